/*
 * Reorders AlgorithmRepository.groups when a dialog list item picks a new position, then posts
 * UnitEvent so the list redraws.
 */
package app.quadenia

import app.cube.model.shape.postEvent
import app.quadenia.events.UnitEvent
import com.afollestad.materialdialogs.MaterialDialog

internal class SortCallback(private val fromPosition: Int) :
    Function3<MaterialDialog, Int, CharSequence, Unit> {
  override fun invoke(p1: MaterialDialog, position: Int, p3: CharSequence) {
    if (position == fromPosition) return
    // Reorders the repository list in place, and the later assignment stores the same list.
    val value = AlgorithmRepository.groups
    val group = value[fromPosition]
    // Moving later, [a,b,c] from 0 to 2 yields [b,c,a].
    if (position > fromPosition) {
      value.add(position + 1, group)
      value.removeAt(fromPosition)
    } else {
      value.removeAt(fromPosition)
      value.add(position, group)
    }
    AlgorithmRepository.groups = value
    postEvent(UnitEvent)
  }
}
