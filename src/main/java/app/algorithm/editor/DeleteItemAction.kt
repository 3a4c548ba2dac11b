/*
 * Removes one case from its group in AlgorithmRepository, drops its id from removedIds, then posts
 * DataChanged so listeners reload.
 */
package app.algorithm.editor

import app.cube.cases.GroupedCaseModel
import app.cube.model.shape.postEvent
import app.quadenia.AlgorithmRepository
import app.quadenia.ThemeEvents

class DeleteItemAction(private val item: GroupedCaseModel): () -> Unit {
    override fun invoke() {
        val groupId = item.groupId
        val caseId = item.caseId
        // If the group had no list, it is stored as an empty list instead of staying absent.
        AlgorithmRepository.casesByGroup[groupId] = AlgorithmRepository.casesByGroup[groupId]?.filter { c -> c.id != caseId } ?: emptyList()
        AlgorithmRepository.removedIds.remove(caseId)
        postEvent(ThemeEvents.DataChanged)
    }
}
