/*
 * When the sheet is dismissed, this disposes the dialog's subscriptions and then runs the optional
 * callback given to InputDialog.
 */
package app.ui.dialog

import android.content.DialogInterface

class DismissListener(private val dialog: InputDialog, title: String) :
  DialogInterface.OnDismissListener {
  override fun onDismiss(dialogInterface: DialogInterface?) {
    dialog.disposables.dispose()
    dialog.onDismissCallback?.invoke()
  }
}
