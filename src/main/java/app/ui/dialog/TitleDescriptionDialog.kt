/*
 * Input dialog over the title/description layout. It carries the hints that show puts on both
 * fields, and it never auto-dismisses.
 */
package app.ui.dialog

import android.content.Context
import com.belnovia.cubelite2.R

open class TitleDescriptionDialog(context: Context, title: String, val titleHint: String, val descriptionHint: String) :
  InputDialog(context, R.layout.sheet_title_description, title) {
  override fun isCancelable(): Boolean {
    return false
  }
}
