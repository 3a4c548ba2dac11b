/*
 * Turns a session state into case-list rows, once per subscription. For a loaded session, each
 * group with cases left to show yields an optional title row, then one row per case carrying the
 * session's puzzle. Any other state yields an empty list. The list is emitted once, then the
 * stream completes.
 */
package app.algorithm2

import app.algorithm.SessionLoaded
import app.algorithm.SessionState
import app.algorithm.cache.ListResult
import app.cube.cases.CaseModelHolder
import app.quadenia.PrefSetting
import app.ui.item.TitleViewModel
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class CustomItemEmitter(
        private val owner: ReadAlgorithm,
        private val state: SessionState) : ObservableOnSubscribe<ListResult<CaseItem>> {

    override fun subscribe(emitter: ObservableEmitter<ListResult<CaseItem>>) {
        val session = (state as? SessionLoaded)?.session
        val result = ArrayList<CaseItem>()
        session?.let {
            // Learned cases are hidden only when the FILTER_LEARNED setting is on and the owner is
            // not forcing a reload.
            val isLearn = PrefSetting.FILTER_LEARNED.getBoolean() && !owner.getForceReload()
            it.groups.forEach { group ->
                /**
                 * filter algorithms
                 */
                var list = group.cases
                // With cases A (learned) and B, filtering leaves [B]; if every case is learned,
                // the group is skipped entirely.
                if(isLearn){
                    list = group.cases.filterNot {
                        it.learned
                    }
                }
                /**
                 * Filter algorithms end
                 */
                if(list.isNotEmpty()){
                    // A group with an empty name gets no title row, so its cases follow straight
                    // after the previous group's rows.
                    if(group.name.isNotEmpty()){
                        result.add(CaseItem.GroupItem(TitleViewModel(group.name)))
                    }
                    list.forEach { case ->
                        result.add(CaseItem.SessionItem(CaseModelHolder(it.puzzle, case)))
                    }
                }
            }
        }

        // Also reached when the state is not loaded, which gives one empty result.
        emitter.onNext(ListResult(result, null))
        emitter.onComplete()
    }
}
