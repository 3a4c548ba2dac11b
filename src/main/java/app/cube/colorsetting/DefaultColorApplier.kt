/*
 * Writes a chosen color into ThemeColor.Gray as a side effect of DefaultColorItem's event stream.
 */
package app.cube.colorsetting

import app.cube.model.shape.ThemeColor
import app.quadenia.SetValueEvent
import app.state.Mutation
import app.ui.item.ColorNull

object DefaultColorApplier : io.reactivex.functions.Consumer<Any> {
    override fun accept(t: Any) {
        // Throws ClassCastException for anything not a Mutation; only a SetValueEvent whose
        // ColorNull value has a non-null color changes the theme.
        val mutation = t as Mutation
        if (mutation is SetValueEvent) {
            val value = mutation.value
            if (value is ColorNull) {
                value.color?.also {
                    ThemeColor.Gray.setColor(it)
                }
            }
        }
    }
}
