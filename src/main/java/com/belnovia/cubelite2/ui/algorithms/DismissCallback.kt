package com.belnovia.cubelite2.ui.algorithms

import app.quadenia.PrefSetting

import com.afollestad.materialdialogs.MaterialDialog

/**
 * Dialog callback that records the old-CFOP tip as shown. Kinds 0 and 1 both set the same
 * preference. The two shared instances act as that tip's button click and its dismiss listener.
 */
class DismissCallback(private val kind: Int) : (MaterialDialog) -> Unit {

    override fun invoke(it: MaterialDialog) {
        when (kind) {
            0 -> {
                PrefSetting.OLD_CFOP_TIP_SHOWN.preference.setValue(true)
            }

            1 -> {
                PrefSetting.OLD_CFOP_TIP_SHOWN.preference.setValue(true)
            }

            else -> {
                throw NullPointerException()
            }
        }
    }

    companion object {

        val DEFAULT_DISMISS = DismissCallback(0)

        val FLAG_DISMISS = DismissCallback(1)


    }

}
