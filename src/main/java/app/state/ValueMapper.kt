package app.state

import io.reactivex.functions.Function

/**
 * The input must be a CaseModel; any other type fails the cast.
 */
class ValueMapper<T : Any, R : Any?>(private val entry: StateBuilder.Handler2<CaseModel, Any?, Any?>) : Function<T, R> {

    override fun apply(t: T): R = entry.value.invoke(t as CaseModel) as R

}
