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
    override fun b(context: Context, glide: c_2, registry: Registry) {
        val loaderFactory = StringLoaderFactory()
        // 将 String -> InputStream 的加载器插入到最前面, 然后清空缓存
        val loaderRegistry = registry.a_4
        // The registry lock is taken before the factory lock. Other code locking both must use the
        // same order.
        synchronized(loaderRegistry) {
            val multiModelFactory = loaderRegistry.a
            synchronized(multiModelFactory) {
                // Inserting at index 0 puts this String to InputStream loader ahead of any loader
                // for the same types registered earlier.
                multiModelFactory.a.add(0, r.b(String::class.java, InputStream::class.java, loaderFactory))
            }
            // Factories cached before the insert would bypass the new loader, so the cache is
            // cleared.
            loaderRegistry.b.a.clear()
        }
    }

    inner class StringLoaderFactory : o<String, InputStream> {

        /**
         * Each call returns a new ThumbnailLoader, so loaders share no state.
         */
        override fun b(multiFactory: r): n<String, InputStream> {
            return ThumbnailLoader()
        }
    }

}
