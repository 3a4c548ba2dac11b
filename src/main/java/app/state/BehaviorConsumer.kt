/*
 * Forwards each received value, unchanged, to the handler's behavior consumer.
 */
package app.state

import io.reactivex.functions.Consumer

class BehaviorConsumer(private val handler: StateBuilder.Handler2<CaseModel, Any?, Any?>) : Consumer<Any?> {

    override fun accept(t: Any?) = handler.behavior.accept(t)

}
