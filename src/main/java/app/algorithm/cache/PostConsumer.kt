/*
 * RxJava consumer that posts each entry from the source's items() as a separate event.
 */
package app.algorithm.cache

import app.cube.model.shape.postEvent
import io.reactivex.functions.Consumer

class PostConsumer<T> constructor(private val source: ActionSource<T>): Consumer<T> {
    override fun accept(t: T) {
        source.items(t).forEach {
            postEvent(it)
        }
    }
}
