/*
 * Gives MainOwner the name of the algorithms area and builds the case-list screen. caseList puts
 * id, noRefresh and name into the fragment's arguments under the keys Data, Data1 and Data2, and
 * CaseListFragment must read them under those same keys.
 */
package app.algorithms.nav

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.belnovia.cubelite2.ui.algorithms.CaseListFragment

/**
 * An alias only; it adds nothing to unnamed.MainOwner.
 */
typealias AlgorithmsPage = unnamed.MainOwner

/** The case list of a session, with the arguments that CaseListFragment reads. */
fun caseList(id: String?, noRefresh: Boolean, name: String?): Fragment =
    CaseListFragment().apply { arguments = bundleOf("Data" to id, "Data1" to noRefresh, "Data2" to name) }
