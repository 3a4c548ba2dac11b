/*
 * View model that starts in an InitialState and exposes a subclass-provided ListStore.
 */
package app.request

import app.state.list.ListStore

abstract class BaseViewModel<T : ListStore> : BaseEventHandler<InitialState>() {
    override val initialState: InitialState = InitialState()

    abstract val store: T

    val value get() = store
}
