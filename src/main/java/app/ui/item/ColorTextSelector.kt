/*
 * Selects the label text from a color item's state.
 */
package app.ui.item

object ColorTextSelector : (ItemState<ColorNull>) -> String {
    override fun invoke(state: ItemState<ColorNull>) = state.text
}
