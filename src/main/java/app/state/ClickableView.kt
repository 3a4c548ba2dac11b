/*
 * Wraps a view with a function that turns each emitted value into an IEvent.
 */
package app.state

import android.view.View

class ClickableView<T, V : View> : ViewWrapper<T, V>() {
    lateinit var event: (T) -> IEvent
}
