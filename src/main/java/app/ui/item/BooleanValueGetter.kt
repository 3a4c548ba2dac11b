/*
 * Extracts the Boolean value from an ItemState, for use as a value getter.
 */
package app.ui.item

object BooleanValueGetter : (ItemState<Boolean>) -> Boolean {
    override fun invoke(item: ItemState<Boolean>) = item.value
}
