/*
 * Builds the case-list fragment for one algorithm session, after clearing the owning activity's
 * busy state and showing the session name as its title.
 */
package app.algorithms.nav

import androidx.fragment.app.Fragment
import app.algorithm.AlgorithmSession
import com.belnovia.cubelite2.ui.MainActivity

class OpenCaseListAction(
    private val entry: AlgorithmSession,
    private val owner: AlgorithmsPage
) : () -> Fragment {
    override fun invoke(): Fragment {
        MainActivity.setBusy(owner.activity, false)
        owner.activity.showTitle(entry.name)
        return caseList(
            entry.id,
            false,
            entry.name
        )
    }
}
