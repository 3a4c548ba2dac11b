package app.quadenia

import app.algorithm.DefaultAlgorithm
import app.algorithm.SessionLoaded
import app.algorithm.SessionState
import io.reactivex.functions.Function

/**
 * Only a SessionLoaded state rebuilds the repository. Any other state leaves it untouched but
 * still maps to Unit.
 */
internal object PuzzleLoader : Function<SessionState, Any> {
  override fun apply(t: SessionState): Any {
    if (t is SessionLoaded) {
      val session = t.session
      // Cleared first, so groups or cases absent from the new session leave no stale entries.
      AlgorithmRepository.clear()
      AlgorithmRepository.groups = session.groups.toMutableList()
      AlgorithmRepository.groups.forEach {
        AlgorithmRepository.casesByGroup[it.id] = it.cases
        // Each case's own algorithms come first, and the default for that case is appended last.
        it.cases.forEach { case ->
          AlgorithmRepository.colorsByCase[case.id] =
              case.data + DefaultAlgorithm.forCase(case.id)
        }
      }
    }
    return Unit
  }
}
