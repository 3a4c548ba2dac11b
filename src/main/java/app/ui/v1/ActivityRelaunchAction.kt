/*
 * Dialog callback that calls AdState.upgrade with the context, but only when the context is an
 * Activity; otherwise invoking it does nothing.
 */
package app.ui.v1

import android.app.Activity
import android.content.Context
import app.quadenia.AdState
import com.afollestad.materialdialogs.MaterialDialog

class ActivityRelaunchAction(val context: Context, data: String) : (MaterialDialog) -> Unit {
    override fun invoke(dialog: MaterialDialog) {
        if (context is Activity) {
            AdState.upgrade(context)
        }
    }
}
