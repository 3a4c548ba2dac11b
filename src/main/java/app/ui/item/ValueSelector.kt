/*
 * Selects the icon state, not the value, from any item's state.
 */
package app.ui.item

object ValueSelector : (ItemState<Any?>) -> Int {
    override fun invoke(state: ItemState<Any?>) = state.iconState
}
