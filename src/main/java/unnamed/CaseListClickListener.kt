/*
 * Handles view clicks for a CaseListFragment held as Any. The kind chooses between the unlock ad
 * for the fragment's case and the app's ad dialog, the same two actions as CaseListActionLambda
 * with the kind numbers swapped.
 */
package unnamed

import android.view.View
import app.ads.reward.AdManager
import app.quadenia.AdState
import com.belnovia.cubelite2.ui.algorithms.CaseListFragment
import com.belnovia.cubelite2.ui.base.BaseActivity

// kind 0 shows the unlock ad for the current case, kind 1 shows the ad dialog
class CaseListClickListener(kind: Int, fragment: Any) : View.OnClickListener {

    val kind = kind
    val fragment = fragment

    /**
     * The clicked view is ignored; any kind other than 0 or 1 throws NullPointerException.
     */
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                AdManager.showUnlockAd(
                    (fragment as CaseListFragment).caseId,
                    true,
                    (fragment as CaseListFragment).activity as BaseActivity<*, *>
                )
            }
            1 -> {
                AdState.showAdDialog((fragment as CaseListFragment).requireActivity())
            }
            else -> throw NullPointerException()
        }
    }

}
