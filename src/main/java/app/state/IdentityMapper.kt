package app.state

import io.reactivex.functions.Function

/**
 * Passes the value through with an unchecked cast and performs no conversion.
 */
class IdentityMapper<T : Any, R : Any?>(private val handler: StateBuilder.Handler2<CaseModel, Any?, *>) : Function<T, R> {

    override fun apply(t: T): R = t as R

}
