/*
 * Writes a chosen color into ThemeColor.Grey800 as a side effect of AlgorithmTextColorItem's event
 * stream.
 */
package app.cube.colorsetting

import app.cube.model.shape.ThemeColor
import app.quadenia.SetValueEvent
import app.state.Mutation
import app.ui.item.ColorNull

object AlgorithmTextColorApplier : io.reactivex.functions.Consumer<Any> {
    override fun accept(t: Any) {
        // Throws ClassCastException for anything not a Mutation; only a SetValueEvent whose
        // ColorNull value has a non-null color changes the theme.
        val mutation = t as Mutation
        if (mutation is SetValueEvent) {
            val value = mutation.value
            if (value is ColorNull) {
                value.color?.also {
                    ThemeColor.Grey800.setColor(it)
                }
            }
        }
    }
}
