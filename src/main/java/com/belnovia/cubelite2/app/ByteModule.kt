package com.belnovia.cubelite2.app

import android.content.Context
import app.quadenia.ThumbnailLoader
import c.d.a.c_2
import c.d.a.m.u.n
import c.d.a.m.u.o
import c.d.a.m.u.r
import com.bumptech.glide.Registry
import java.io.InputStream

class ByteModule : c.d.a.o.a() {
    override fun registerComponents(context: Context, glide: c_2, registry: Registry) {
        val loaderFactory = StringLoaderFactory()
        // 将 String -> InputStream 的加载器插入到最前面, 然后清空缓存
        registry.prepend(String::class.java, InputStream::class.java, loaderFactory)
    }

    inner class StringLoaderFactory : o<String, InputStream> {

        /**
         * Each call returns a new ThumbnailLoader, so loaders share no state.
         */
        override fun build(multiFactory: r): n<String, InputStream> {
            return ThumbnailLoader()
        }

        override fun teardown() {}
    }

}
