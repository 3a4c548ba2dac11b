/*
 * Collects handlers, each pairing a selector from the model, a consumer for results and an
 * optional stream transformer; the builder's own transformer applies to the whole state stream.
 */
package app.state

import io.reactivex.Observable
import io.reactivex.functions.Consumer

class StateBuilder<M : CaseModel, S : Any?> {

    class Handler2<M: CaseModel, S: Any?, R: Any?> {

        /**
         * This field and behavior are lateinit, so reading either before assignment throws.
         */
        lateinit var value: (M) -> S
        lateinit var behavior : Consumer<in R>
        var transformer : ((Observable<S>) -> Observable<S>)? = null

    }

    val handlers = arrayListOf<Handler2<CaseModel, S, Any?>>()

    /**
     * Optional transform applied to the whole state stream.
     */
    var transformer : ((Observable<S>) -> Observable<S>)? = null


}
