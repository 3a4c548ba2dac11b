/*
 * Reorders a group's cases when a dialog list item picks a new position, stores the list under key
 * and posts UnitEvent.
 */
package app.quadenia

import app.algorithm.AlgorithmCaseModel
import app.cube.model.shape.postEvent
import app.quadenia.events.UnitEvent
import com.afollestad.materialdialogs.MaterialDialog

internal class SortCaseAction(
  private val cases: MutableList<AlgorithmCaseModel>,
  private val fromIndex: Int?,
  private val key: String
) : Function3<MaterialDialog, Int, CharSequence, Unit> {
  override fun invoke(p1: MaterialDialog, index: Int, p3: CharSequence) {
    if (index == fromIndex) return
    // A null fromIndex throws here, while a choice equal to it returned already.
    val element = cases[fromIndex!!]
    // Inserting before removing keeps fromIndex valid. For example, [a,b,c] moving 0 to 2 gives
    // [b,c,a].
    if (index > fromIndex) {
      cases.add(index + 1, element)
      cases.removeAt(fromIndex)
    } else {
      cases.removeAt(fromIndex)
      cases.add(index, element)
    }
    // Stores this same list instance under key.
    AlgorithmRepository.casesByGroup[key] = cases
    postEvent(UnitEvent)
  }
}
