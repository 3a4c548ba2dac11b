/*
 * Handles a long-press dialog choice by sending a request, keyed by the case id, that sets the
 * learned or favourite flag to the opposite of its current value.
 */
package app.algorithms.ui

import app.algorithm.request.ModifyFavoriteRequest
import app.algorithm.request.ModifyProgressRequest
import app.cube.lite.util.LongPressCase
import com.afollestad.materialdialogs.MaterialDialog
import com.belnovia.cubelite2.ui.algorithms.CaseListFragment

class UnlockRequestAction(
    private val owner: CaseListFragment,
    private val model: LongPressCase
) : (MaterialDialog, Int, CharSequence) -> Unit {
    override fun invoke(dialog: MaterialDialog, index: Int, text: CharSequence) {
        // Index 0 flips the learned flag, any other index the favourite flag, as the dialog's items
        // read.
        val disposable = if (index == 0) {
            ModifyProgressRequest(
                model.caseInfo.caseId, !model.caseInfo.learned
            ).request()
        } else {
            ModifyFavoriteRequest(model.caseInfo.caseId, !model.caseInfo.favorite).request()
        }.subscribe()
        // The subscription is added to the fragment's disposables, so its release follows whatever
        // clears that container.
        owner.disposables.add(disposable)
    }
}
