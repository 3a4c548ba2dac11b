/*
 * View model that gets its store from the owning list activity's createModel.
 */
package app.request

import app.state.list.ListStore
import com.belnovia.cubelite2.ui.base.BaseListActivity

class DelegatedViewModel<T : ListStore>(owner: BaseListActivity<T>): BaseViewModel<T>() {

    override val store: T = owner.createModel()

}
