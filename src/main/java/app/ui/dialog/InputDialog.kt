/*
 * Base for bottom-sheet input dialogs. It inflates a layout and wraps it in a MaterialDialog, then
 * wires the buttons and dismissal: the positive button runs onAction through ThrottledCallback,
 * the negative button uses DismissIfInvalid, and DismissListener handles dismissal. Subclasses
 * supply isCancelable and onAction. show applies the theme and hints, then shows the sheet.
 */
package app.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import androidx.annotation.LayoutRes
import app.ui.v1.ThemeUtils
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import kotlinx.android.synthetic.main.sheet_title_description.view.*

open class InputDialog(context: Context, @LayoutRes layout: Int, title: String = "", onDismissCallback: (() -> Unit)? = null) {
  val disposables by lazy(DisposablesFactory)
  val customView = LayoutInflater.from(context).inflate(layout, null, false)

  open fun isCancelable(): Boolean {
    throw NullPointerException()
  }

  open fun onAction() {
    throw NullPointerException()
  }

  val dialog = MaterialDialog(context, BottomSheet(LayoutMode.WRAP_CONTENT)).apply {
    if (title.isNotEmpty()) {
      title(text = title)
    }
    // isCancelable is called here while the object is still being built, before subclass fields
    // are set, so an override must not read them. When it returns false, button clicks no longer
    // close the sheet on their own.
    if (!isCancelable()) {
      noAutoDismiss()
    }
    customView(view = customView, scrollable = false)
    setOnDismissListener(DismissListener(this@InputDialog, title))
    positiveButton(click = ThrottledCallback(this@InputDialog, title))
    negativeButton(click = DismissIfInvalid(this, this@InputDialog, title))
  }
  val onDismissCallback = onDismissCallback
  // This starts at construction time, so positive clicks within 250 ms of creating the dialog are
  // ignored.
  var lastClickTime = System.currentTimeMillis()

  open fun show() {
    customView.apply {
      ThemeUtils.observeThemeDefault(applier = StyleApplier(customView))
      // The hints are only defined by the title/description dialog
      (this@InputDialog as TitleDescriptionDialog).apply {
        title.hint = titleHint
        description.hint = descriptionHint
      }
    }
    dialog.show()
  }
}
