/*
 * Handles the negative button: it closes the sheet itself when the dialog is not cancelable,
 * because InputDialog then turns off auto-dismiss.
 */
package app.ui.dialog

import com.afollestad.materialdialogs.MaterialDialog

class DismissIfInvalid(private val materialDialog: MaterialDialog, private val dialog: InputDialog, title: String) :
  (MaterialDialog) -> Unit {
  override fun invoke(clickedDialog: MaterialDialog) {
    if (!dialog.isCancelable()) {
      materialDialog.dismiss()
    }
  }
}
