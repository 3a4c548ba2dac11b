/*
 * Registers ThumbnailLoader with Glide as the first choice for loading String models as
 * InputStreams. Its factory builds a new ThumbnailLoader each time Glide asks, and there is
 * nothing to release on teardown.
 */
package com.belnovia.cubelite2.app

import android.content.Context
import app.quadenia.ThumbnailLoader
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.module.AppGlideModule
import java.io.InputStream

class ByteModule : AppGlideModule() {
    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        val loaderFactory = StringLoaderFactory()
        // 将 String -> InputStream 的加载器插入到最前面, 然后清空缓存
        registry.prepend(String::class.java, InputStream::class.java, loaderFactory)
    }

    inner class StringLoaderFactory : ModelLoaderFactory<String, InputStream> {

        override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<String, InputStream> {
            return ThumbnailLoader()
        }

        override fun teardown() {}
    }

}
