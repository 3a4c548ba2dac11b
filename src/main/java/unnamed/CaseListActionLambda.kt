/*
 * Runs a MaterialDialog callback for a CaseListFragment held as Any. Depending on kind, it opens
 * the app's ad dialog on the fragment's activity or the unlock ad for the fragment's case. The
 * dialog passed in is never read.
 */
package unnamed

import app.ads.reward.AdManager
import app.quadenia.AdState
import com.belnovia.cubelite2.ui.algorithms.CaseListFragment
import com.belnovia.cubelite2.ui.base.BaseActivity
import com.afollestad.materialdialogs.MaterialDialog

// kind 0 shows the ad dialog, kind 1 shows the unlock ad for the current case
class CaseListActionLambda(kind: Int, fragment: Any) : (MaterialDialog) -> Unit {

    val kind = kind
    /**
     * Kept untyped and cast to CaseListFragment only when invoked, so a wrong type fails at click
     * time.
     */
    val fragment = fragment

    override fun invoke(dialog: MaterialDialog) {
        when (kind) {
            0 -> {
                AdState.showAdDialog((fragment as CaseListFragment).requireActivity())
            }
            1 -> {
                // Passes caseId, true and the fragment's activity cast to BaseActivity; a detached
                // fragment has no activity, so the cast fails.
                AdManager.showUnlockAd(
                    (fragment as CaseListFragment).caseId,
                    true,
                    (fragment as CaseListFragment).activity as BaseActivity<*, *>)
            }
            else -> throw NullPointerException()
        }
    }

}
