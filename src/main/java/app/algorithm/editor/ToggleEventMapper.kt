/*
 * Tells the owner that the flag toggled, then wraps the new checked value in a SetFlagEvent.
 */
package app.algorithm.editor

import app.quadenia.SetFlagEvent
import app.state.Event

class ToggleEventMapper(private val holder: CaseColorDialogAction) : (Boolean) -> Event {
    override fun invoke(p1: Boolean): Event {
        holder.owner.onFlagToggled()
        return SetFlagEvent(p1)
    }

}
