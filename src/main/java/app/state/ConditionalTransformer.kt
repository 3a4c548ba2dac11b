/*
 * Applies the handler's optional transformer to the stream; when the handler has none, the stream
 * is returned unchanged.
 */
package app.state

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer

class ConditionalTransformer(private val handler: StateBuilder.Handler2<CaseModel, Any?, Any?>) : ObservableTransformer<Any?, Any?> {

    override fun apply(it: Observable<Any?>): ObservableSource<Any?> = handler.transformer?.invoke(it) ?: it

}
