package com.belnovia.cubelite2.ui.algorithms

import androidx.fragment.app.Fragment
import app.algorithm.AlgorithmSession

/** Interim: an empty case-list page, until src/main/java's CaseListFragment compiles. */
class CaseListFragment : Fragment() {
    companion object {
        @JvmStatic
        fun newInstance(session: AlgorithmSession?) = CaseListFragment()
    }
}
