/*
 * Fills a handler from a component: the selector calls stateMapper, the transformer applies the
 * component's optional transformer or passes the stream through, and the behavior calls action.
 */
package app.state

class StoreInitializer(private val component: Component<*, *>) : (StateBuilder.Handler2<CaseModel, Any?, *>) -> Unit {

    override fun invoke(p1: StateBuilder.Handler2<CaseModel, Any?, *>) {
        p1.value = { component.stateMapper(it) }
        p1.transformer = { it.run { component.transformer?.invoke(this) ?: this } }
        p1.behavior = FunctionConsumer<Any?> { component.action(it) }
    }

}
