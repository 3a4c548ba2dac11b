/*
 * Configures a ViewSpec: it sets the spec's initializer from this scope and appends a click
 * binding for the scope's view whose handler is built around this scope.
 */
package app.state

import android.view.View
import io.reactivex.Observable

class ViewScope<T, V : View>(
    val block: V.() -> Observable<T>,
    private val view: V,
    val action: () -> Unit
) : (ViewSpec<T, V>) -> Unit {

    override fun invoke(p1: ViewSpec<T, V>) {
        p1.initialize(ViewInitializer(this))
        p1.children += ClickBinding<T, V>().apply {
            view = this@ViewScope.view
            handler = ClickHandler(ClickAction(this@ViewScope))
        }
    }

}
