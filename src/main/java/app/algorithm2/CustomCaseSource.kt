/*
 * Builds the editing list for a session's custom cases. Construction makes sessionId the
 * repository's current session and reloads it. observe() loads the session only when the
 * repository holds no groups. It then walks every group in repository order, emitting a header,
 * one row per case and an add-case row, and ends with a single add-group row.
 */
package app.algorithm2

import app.algorithm.SessionRepository
import app.algorithm.cache.CacheSource
import app.algorithm.cache.ListResult
import app.cube.cases.AddCaseModel
import app.cube.cases.AddGroupModel
import app.cube.cases.EditGroupViewModel
import app.cube.cases.GroupEpoxyModel
import app.quadenia.AlgorithmRepository
import app.quadenia.PuzzleLoader as ResultMapper
import app.quadenia.UnitMapper
import io.reactivex.Observable
import io.reactivex.functions.Function

/**
 * Use for creating/updating custom cases
 */
class CustomCaseSource constructor(
        private val sessionId: String,
        private val sort: Int
        ): CacheSource<DisplayItem>() {

    /**
     * Runs before any observe call, so the list is built against this session's freshly reloaded
     * data.
     */
    init {
        val currentId = AlgorithmRepository.getCurrentSessionId()
        if(currentId != sessionId){
            AlgorithmRepository.setCurrentSessionId(sessionId)
        }

        AlgorithmRepository.reload()
    }
    override fun observe() : Observable<ListResult<DisplayItem>>{
        // When no groups are held, the session is loaded first; the value that reaches the map
        // below is ignored, because the list is read from repository state.
        val items = if(AlgorithmRepository.groups.isEmpty()){
            AlgorithmRepository.getCurrentSessionId().let {
                SessionRepository.loadSession(it, true, null)
                        .map(ResultMapper)
                        .map(UnitMapper)
            }
        }else{
            Observable.just(Unit)
        }

        return items.map(object : Function<Any, ListResult<DisplayItem>>{
            override fun apply(t: Any): ListResult<DisplayItem> {
                val result = ArrayList<DisplayItem>()
                // A case with no entry in dataByCase, or an empty one, gets null as its first data
                // item; every case row gets the same sort.
                AlgorithmRepository.groups.forEach { group ->
                    result += DisplayItem.FingerItem(EditGroupViewModel(
                            group.id,
                            group.name,
                            group.remark
                    ))

                    // count ends as the number of cases plus one and is passed to AddCaseModel: 3
                    // cases give 4, an empty group gives 1.
                    var count = 0
                    (AlgorithmRepository.casesByGroup[group.id] ?: emptyList()).forEach { case ->
                        count++
                        result += DisplayItem.CaseGroupItem(
                                GroupEpoxyModel(
                                        sort, group.id,case,
                                        AlgorithmRepository.dataByCase[case.id]?.firstOrNull()))
                    }

                    count++
                    result += DisplayItem.CountItem(AddCaseModel(group.id, count))
                }

                // Added once after all groups, so a repository with no groups still yields a
                // single add-group row.
                result += DisplayItem.ResultItem(AddGroupModel())

                return ListResult(result, null)
            }
        })
    }
}
