/*
 * Holds loaded algorithm data in process-wide mutable state: each group's cases keyed by group id,
 * and each case's data keyed by case id. PuzzleLoader fills these maps after clearing them, and
 * findCase searches across all groups.
 */
package app.quadenia

import app.algorithm.AlgorithmCaseModel
import app.algorithm.AlgorithmDataModel
import app.algorithm.AlgorithmGroupModel

internal object AlgorithmRepository {
  var groups: MutableList<AlgorithmGroupModel> = mutableListOf()
  var casesByGroup: MutableMap<String, List<AlgorithmCaseModel>> = mutableMapOf()
  var colorsByCase: MutableMap<String, List<AlgorithmDataModel>> = mutableMapOf()
  var selectedId: String = ""
  var currentPuzzleId: String = ""
  /**
   * These getters return the colorsByCase map itself rather than a copy, so a write through any of
   * them changes that one map.
   */
  val caseData get() = colorsByCase
  val puzzle get() = currentPuzzleId
  var selectedName by ::selectedId
  val dataByCase get() = colorsByCase
  val removedIds get() = colorsByCase
  val algorithms get() = groups
  val byId get() = casesByGroup

  fun getCurrentSessionId() = currentPuzzleId

  fun setCurrentSessionId(id: String) {
    currentPuzzleId = id
  }

  /**
   * Empties the collections, so the next read loads the current session from the store.
   */
  fun reload() = clear()

  /**
   * Only the three collections are emptied; selectedId and currentPuzzleId keep their values.
   */
  fun clear() {
    groups.clear()
    casesByGroup.clear()
    colorsByCase.clear()
  }

  /**
   * Returns the first case with that id from any group, paired with its data or an empty list, or
   * null when no case matches.
   */
  fun findCase(id: String): Pair<AlgorithmCaseModel, List<AlgorithmDataModel>>? {
    val case = casesByGroup.values.flatten().find { it.id == id }
    return case?.let {
      case to (colorsByCase[case.id] ?: emptyList())
    }
  }
}
