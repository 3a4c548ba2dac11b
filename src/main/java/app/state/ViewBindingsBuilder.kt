/*
 * ViewBindingsBuilder collects ViewSpecs, ObservableBinding fills a spec with a stream and a
 * clickable child, and Component adds a state handler to a StateBuilder. Value and view types are
 * erased to Any and View so that differently typed specs share one list.
 */
package app.state

import android.view.View
import io.reactivex.Observable
import io.reactivex.functions.Consumer

/** The view bindings declared in a Feature's p block: one spec for each view added. */
class ViewBindingsBuilder {

    val specs = arrayListOf<ViewSpec<Any, View>>()

    @Suppress("UNCHECKED_CAST")
    fun <T, V : View> add(init: (ViewSpec<T, V>) -> Unit) {
        // init configures the new spec before it is added. The cast is unchecked, so no runtime
        // check happens here.
        specs += ViewSpec<T, V>().also(init) as ViewSpec<Any, View>
    }
}

typealias BindingSpec<T> = ViewWrapper<T, View>

/** The spec's stream of values for its view. */
val <T, V : View> ViewSpec<T, V>.observable get() = initializer!!

/** A view whose values become events (e0.s.a): the stream made by observable, each value mapped by action. */
class ObservableBinding<T, V : View>(
    private val observable: V.() -> Observable<T>,
    private val widget: V,
    private val action: T.() -> IEvent
) : (ViewSpec<T, V>) -> Unit {

    /**
     * The stream is set before the child is added, and the child pairs the widget with the action
     * that turns each value into an event.
     */
    override fun invoke(p1: ViewSpec<T, V>) {
        p1.initialize(observable)
        p1.children += ClickableView<T, V>().apply {
            view = widget
            event = action
        }
    }
}

/** A view whose values run an action (ViewScope); the handler gets each value. */
class ClickBinding<T, V : View> : ViewWrapper<T, V>() {
    /**
     * Must be set before action is read; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var handler: Consumer<Any?>
    val action get() = handler
}

typealias ActionBinding<T> = ClickBinding<T, *>

/** The scope's stream of values for a view. */
class ViewInitializer<T, V : View>(private val scope: ViewScope<T, V>) : (V) -> Observable<T> {
    override fun invoke(p1: V) = scope.block(p1)
}

/** Runs the scope's action. */
class ClickAction(private val scope: ViewScope<*, *>) : () -> Unit {
    override fun invoke() = scope.action()
}

/** Runs the action for each value, whatever it is. */
class ClickHandler(private val action: () -> Unit) : Consumer<Any?> {
    override fun accept(t: Any?) = action()
}

/** Maps a clicked value to its event through the view's event function. */
fun ViewBindingAction(child: ViewWrapper<*, *>) = EventMapper<Any, IEvent>(child)

/** One value binding of a ReducerList (e0.s.b): each state through stateMapper and transformer to action. */
@Suppress("UNCHECKED_CAST")
class Component<M : CaseModel, T>(
    data: M.() -> T,
    transformer: ((Observable<T>) -> Observable<T>)?,
    action: T.() -> Unit
) : (StateBuilder<M, Any?>) -> Unit {

    // The three functions are cast to erased types so the handler made in invoke can hold them
    // whatever M and T are.
    val stateMapper = data as (CaseModel) -> Any?
    val transformer = transformer as ((Observable<Any?>) -> Observable<Any?>)?
    val action = action as (Any?) -> Unit

    override fun invoke(p1: StateBuilder<M, Any?>) {
        p1.handlers += StateBuilder.Handler2<CaseModel, Any?, Any?>().also(StoreInitializer(this))
    }
}

/** The feature's states, for the bindings of its o block. */
val <M : CaseModel> Feature<M>.states get() = getStates()
