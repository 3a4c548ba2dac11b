/*
 * Lets callers start a Glide request from a view through GlideApp.with.
 */
package app.cube.lite.glide

import android.view.View
import com.bumptech.glide.Glide

/**
 * Entry to Glide with the app's module, as Glide's annotation processor would generate it.
 */
object GlideApp {
    fun with(view: View) = Glide.with(view)
}
