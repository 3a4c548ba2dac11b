/*
 * Holds a view's value-stream factory, which stays null until initialize is called, and a list of
 * child wrappers.
 */
package app.state

import android.view.View
import io.reactivex.Observable

class ViewSpec<T : Any?, V : View> {

    var initializer: ((V) -> Observable<T>)? = null
    val children = arrayListOf<ViewWrapper<T, V>>()

    fun initialize(init: (V) -> Observable<T>) {
        initializer = init
    }

}
