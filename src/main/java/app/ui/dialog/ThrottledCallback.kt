package app.ui.dialog

import com.afollestad.materialdialogs.MaterialDialog

class ThrottledCallback(private val dialog: InputDialog, title: String) :
  (MaterialDialog) -> Unit {
  override fun invoke(materialDialog: MaterialDialog) {
    // The first click is also throttled, because lastClickTime starts at dialog creation.
    val now = System.currentTimeMillis()
    // Ignore clicks that come within 250 ms of the previous one
    if (now - dialog.lastClickTime > 250) {
      // The time is read again here, so it can be slightly later than now.
      dialog.lastClickTime = System.currentTimeMillis()
      dialog.onAction()
    }
  }
}
