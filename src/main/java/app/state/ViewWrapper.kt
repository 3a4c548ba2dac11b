/*
 * Sealed base that pairs a lateinit view, which must be set before it is read.
 */
package app.state

import android.view.View

sealed class ViewWrapper<T : Any?, V : View> {

    lateinit var view: V

}
