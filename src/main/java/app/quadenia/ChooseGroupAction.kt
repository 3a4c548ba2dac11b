/*
 * Moves a case between groups in AlgorithmRepository.casesByGroup when a dialog list item is
 * chosen. The source list loses the case and the target list gains it at its end. Reload is then
 * posted so the editor redraws.
 */
package app.quadenia

import app.quadenia.events.Reload
import app.cube.model.shape.postEvent
import com.afollestad.materialdialogs.MaterialDialog

/**
 * Dialog list callback that moves the algorithm algorithmId out of groupKey into the group chosen
 * by list index.
 */
class ChooseGroupAction(val groupKey: String, val algorithmId: String) : (MaterialDialog, Int, CharSequence) -> Unit {
    override fun invoke(p1: MaterialDialog, idx: Int, str: CharSequence) {
        // The index is assumed to match AlgorithmRepository.groups order. An out-of-range index
        // throws.
        val group = AlgorithmRepository.groups[idx]
        val algorithms = AlgorithmRepository.casesByGroup[groupKey]
        // An id not found under groupKey, or a choice of the group the case is already in, changes
        // nothing and posts nothing.
        algorithms?.firstOrNull { it.id == algorithmId }?.let { alg ->
            if (group.id != groupKey) {
                AlgorithmRepository.casesByGroup[groupKey] = AlgorithmRepository.casesByGroup[groupKey]?.filter { it.id != algorithmId } ?: emptyList()
                AlgorithmRepository.casesByGroup.let {
                    // The algorithm is appended to the end of the target group, which is created
                    // if it did not exist.
                    val value = (it[group.id] ?: emptyList()) + alg
                    it[group.id] = value
                }
                postEvent(Reload)
            }
        }
    }
}
