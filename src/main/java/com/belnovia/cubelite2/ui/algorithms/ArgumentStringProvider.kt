/*
 * Reads one of the fragment's string arguments chosen by kind: ID reads "Data" and SECONDARY_ID
 * reads "Data2". A missing bundle or key yields an empty string.
 */
package com.belnovia.cubelite2.ui.algorithms

class ArgumentStringProvider(private val kind: Int, private val fragment: CaseListFragment) {

    companion object {

        val ID = 0

        val SECONDARY_ID = 1

    }

    fun getValue(): String {
        return when (kind) {
            ID -> {
                fragment.arguments?.getString("Data") ?: ""
            }

            SECONDARY_ID -> {
                fragment.arguments?.getString("Data2") ?: ""
            }

            else -> {
                throw NullPointerException()
            }
        }
    }

}
