/*
 * Dialog callback that always calls AdState.upgrade with the held Activity and ignores the dialog
 * it receives.
 */
package app.ui.v1

import android.app.Activity
import app.quadenia.AdState
import com.afollestad.materialdialogs.MaterialDialog

class ActivityRestartAction(private val activity: Activity) : (MaterialDialog) -> Unit {
    override fun invoke(dialog: MaterialDialog) {
        AdState.upgrade(activity)
    }
}
