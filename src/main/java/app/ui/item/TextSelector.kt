/*
 * Selects the label text from any item's state.
 */
package app.ui.item

object TextSelector : (ItemState<Any?>) -> String {
    override fun invoke(state: ItemState<Any?>) = state.text
}
