package app.algorithms.ui

import app.algorithm2.SetPinned
import app.algorithm2.SetStarred
import app.quadenia.ModelHolder
import c.a.a.e
import com.belnovia.cubelite2.ui.algorithms.CaseListFragment

class UnlockRequestAction(
    private val owner: CaseListFragment.Selector,
    private val model: ModelHolder
) : (e, Int, CharSequence) -> Unit {
    override fun invoke(dialog: e, index: Int, text: CharSequence) {
        // Index 0 flips the favorite flag through SetPinned; any other index flips the hidden flag
        // through SetStarred.
        val disposable = if (index == 0) {
            SetPinned(
                model.model.cubeId, !model.model.favorite
            ).request()
        } else {
            SetStarred(model.model.cubeId, !model.model.hidden).request()
        }.subscribe()
        // The subscription is kept in the fragment's disposables so it can be disposed with the
        // fragment.
        owner.fragment.disposables.add(disposable)
    }
}
