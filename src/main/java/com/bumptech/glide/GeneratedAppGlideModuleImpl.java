/*
 * Forwards every Glide hook to one ByteModule instance: options, component registration and the
 * manifest-parsing flag all come from it, and no module classes are excluded.
 */
package com.bumptech.glide;

import android.content.Context;
import androidx.annotation.NonNull;
import com.belnovia.cubelite2.app.ByteModule;
import java.util.Collections;
import java.util.Set;

/**
 * The class Glide looks up for the app's module, written as its annotation processor would make it.
 */
@SuppressWarnings("unused")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
  /**
   * One instance serves every call, so any state ByteModule keeps is shared across them.
   */
  private final ByteModule appGlideModule = new ByteModule();

  /**
   * The context is not used; the module is created with the field.
   */
  GeneratedAppGlideModuleImpl(Context context) {}

  @Override
  public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
    appGlideModule.applyOptions(context, builder);
  }

  @Override
  public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
    appGlideModule.registerComponents(context, glide, registry);
  }

  @Override
  public boolean isManifestParsingEnabled() {
    return appGlideModule.isManifestParsingEnabled();
  }

  @NonNull
  @Override
  Set<Class<?>> getExcludedModuleClasses() {
    return Collections.emptySet();
  }
}
