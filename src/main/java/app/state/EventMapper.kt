/*
 * Turns each value into an event with the source's event function; the source must be a
 * ClickableView, or the cast throws.
 */
package app.state

import android.view.View
import io.reactivex.functions.Function

class EventMapper<T : Any, R : Any?>(private val source: ViewWrapper<*, *>) : Function<T, R> {

    override fun apply(t: T) : R {
        val converter = source as ClickableView<T, View>
        return converter.event(t) as R
    }

}
