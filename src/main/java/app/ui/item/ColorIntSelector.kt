/*
 * Selects the icon state from a color item's state.
 */
package app.ui.item

object ColorIntSelector : (ItemState<ColorNull>) -> Int {
    override fun invoke(state: ItemState<ColorNull>) = state.iconState
}
