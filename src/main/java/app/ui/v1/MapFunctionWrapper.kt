/*
 * Adapts a Kotlin function to RxJava's Function interface by forwarding apply.
 */
package app.ui.v1

import io.reactivex.functions.Function

class MapFunctionWrapper<T, R>(private val function: (T) -> R) : Function<T, R> {
    override fun apply(t: T): R {
        return function(t)
    }
}
