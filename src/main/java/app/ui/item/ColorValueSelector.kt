/*
 * Selects the ColorNull value from a color item's state.
 */
package app.ui.item

object ColorValueSelector : (ItemState<ColorNull>) -> ColorNull {
    override fun invoke(state: ItemState<ColorNull>) = state.value
}
