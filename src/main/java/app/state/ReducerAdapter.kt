/*
 * Exposes the owner feature's reduce as an RxJava BiFunction, casting the model and mutation
 * arguments.
 */
package app.state

import io.reactivex.functions.BiFunction

class ReducerAdapter<T1, T2, R>(private val owner: CaseColorOwner): BiFunction<T1, T2, R> {

    override fun apply(t1: T1, t2: T2): R = owner.feature.reduce(t1 as CaseModel, t2 as Mutation) as R

}
