/*
 * View model that gets its store from the owning fragment's createViewModel.
 */
package app.request

import app.state.list.ListStore

class DefaultViewModel<T: ListStore>(owner: BaseListFragment<T>): BaseViewModel<T>() {

    override val store: T = owner.createViewModel()

}
