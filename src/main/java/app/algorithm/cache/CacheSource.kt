/*
 * Base for list sources; observe() may emit any type, and mode selects ModeTransformer's error
 * handling.
 */
package app.algorithm.cache

import io.reactivex.Observable

abstract class CacheSource<T>{
    abstract fun observe(): Observable<*>
    open fun getDefaultItems(): List<T> {
        return emptyList()
    }
    open var mode: Int = 1
    var data: Any? = null
}
