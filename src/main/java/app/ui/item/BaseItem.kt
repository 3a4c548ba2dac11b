/*
 * Base list item that keeps one ItemState built from its constructor arguments. Events carrying a
 * Context go to contextEvents, which subclasses override to produce mutations. reduce applies
 * SetValue and ClearValueEvent by writing the state's value in place.
 */
package app.ui.item

import android.content.Context
import app.quadenia.ClearValueEvent
import app.quadenia.ContextHolder
import app.quadenia.SetValue
import app.state.CaseModel
import app.state.Event
import app.state.Mutation
import app.state.list.ListItem
import io.reactivex.Observable

open class BaseItem<T> constructor(id: String, text: String, t: T, iconState: Int) : ListItem<ItemState<T>>() {

    open fun stringify(t: T): String = t.toString()

    override val state: ItemState<T> = ItemState(id, text, t, iconState)


    /**
     * ContextHolder events go to contextEvents with their Context. Any other event is passed to
     * the superclass handler, and this method then returns no mutations.
     */
    override fun handleEvent(event: Event): Observable<Mutation> {
        if (event is ContextHolder) {
            return contextEvents(event.context)
        }
        super.handleEvent(event)
        return Observable.empty()
    }

    open fun contextEvents(context: Context): Observable<Mutation> = Observable.empty()

    /**
     * Returns the stream unchanged by default. transformMutations routes through it, so a subclass
     * can reshape the mutation stream by overriding this.
     */
    open fun applyMutation(mutation: Observable<Mutation>) = mutation

    override fun transformMutations(mutation: Observable<Mutation>) = applyMutation(mutation)

    /**
     * Writes into the given model and returns that same instance. Mutations other than SetValue
     * and ClearValueEvent leave it unchanged, and SetValue's payload is cast unchecked to T.
     */
    override fun reduce(model: ItemState<T>, mutation: Mutation): ItemState<T> {
        model as ItemState<T>
        when (mutation) {
            is SetValue<*> -> {
                model.value = mutation.value as T
            }
            is ClearValueEvent -> {
                model.value = null as T
            }
        }
        return model
    }


    /**
     * Returns the one ItemState built at construction, not a fresh copy.
     */
    override val initialState: ItemState<T> get() = state
}
