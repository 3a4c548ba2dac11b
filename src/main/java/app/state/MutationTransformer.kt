/*
 * Hands the mutation stream to the owner feature's transformMutations, which in Feature returns it
 * unchanged unless overridden.
 */
package app.state

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer

class MutationTransformer<Upstream, Downstream>(private val owner: CaseColorOwner) : ObservableTransformer<Mutation, Mutation> {

    override fun apply(it: Observable<Mutation>): ObservableSource<Mutation> = owner.feature.transformMutations(it)

}
