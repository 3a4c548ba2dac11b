package app.request

import app.state.list.ListItem
import app.state.list.SetItems
import io.reactivex.functions.Function

/**
 * The constructor's function argument is never used; every list is wrapped by ListResultFactory.
 */
class WrapListFunction(function: (List<ListItem<*>>) -> SetItems): Function<Any, SetItems> {
    /**
     * Throws ClassCastException if the upstream value is not a list.
     */
    override fun apply(it: Any): SetItems = ListResultFactory(it as List<ListItem<*>>)
}
