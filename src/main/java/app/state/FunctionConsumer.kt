/*
 * Adapts a Kotlin lambda to an RxJava Consumer by calling it with each value.
 */
package app.state

import io.reactivex.functions.Consumer

class FunctionConsumer<T : Any?>(private val block: (T) -> Unit) : Consumer<T> {

    override fun accept(t: T) = block(t)

}
