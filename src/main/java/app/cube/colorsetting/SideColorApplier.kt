/*
 * Writes a chosen color into ThemeColor.PrimaryTextDay for SideColorItem, then announces the
 * change with a ColorChangedEvent.
 */
package app.cube.colorsetting

import app.cube.model.shape.ThemeColor
import app.cube.model.shape.postEvent
import app.quadenia.ColorChangedEvent
import app.quadenia.SetValueEvent
import app.state.Mutation
import app.ui.item.ColorNull

object SideColorApplier : io.reactivex.functions.Consumer<Any> {
    override fun accept(t: Any) {
        // Throws ClassCastException for anything not a Mutation; only a SetValueEvent with a
        // non-null ColorNull color gets this far.
        val mutation = t as Mutation
        if (mutation is SetValueEvent) {
            val value = mutation.value
            if (value is ColorNull) {
                value.color?.also {
                    ThemeColor.PrimaryTextDay.setColor(it)
                    // Posted after setColor, so listeners that read the theme see the new side
                    // color.
                    postEvent(ColorChangedEvent.event)
                }
            }
        }
    }
}
