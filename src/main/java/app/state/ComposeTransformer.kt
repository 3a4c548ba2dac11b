package app.state

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer

/**
 * Applies the builder's transformer to the stream, or passes the stream through unchanged
 */
class ComposeTransformer<Upstream : CaseModel>(private val builder: StateBuilder<Upstream, Any?>, feature: Feature<Upstream>?) : ObservableTransformer<Any?, Any?> {

    /**
     * With no transformer set, the stream is returned as is.
     */
    override fun apply(it: Observable<Any?>)  : ObservableSource<Any?>
            = builder.transformer?.invoke(it) ?: it
}
