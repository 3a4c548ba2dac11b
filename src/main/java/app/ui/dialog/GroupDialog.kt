/*
 * Edits the name and remark of the group with groupId. show fills the fields from the stored
 * group, and OK validates both texts, writes them back and posts GroupUpdated.
 */
package app.ui.dialog

import android.content.Context
import app.cube.model.shape.catchErrors
import app.cube.model.shape.getString2
import app.cube.model.shape.postEvent
import app.quadenia.AlgorithmRepository
import app.quadenia.FieldValidator
import app.quadenia.InputRange
import app.quadenia.ThemeEvents
import com.belnovia.cubelite2.R
import io.reactivex.Observable
import kotlinx.android.synthetic.main.sheet_title_description.view.*

class GroupDialog(context: Context, private val groupId: String) :
  TitleDescriptionDialog(context, getString2(R.string.edit), getString2(R.string.group), getString2(R.string.remark)) {
  // The group may be at most 40 characters and the remark at most 40.
  override fun onAction() {
    // The fields are read when OK is pressed, so the text typed since show is what gets validated.
    val title = customView.title.text.toString()
    val remark = customView.description.text.toString()
    val disposable = Observable.merge(
      FieldValidator.validate(title, InputRange(getString2(R.string.group), 0, 40), 2),
      FieldValidator.validate(remark, InputRange(getString2(R.string.remark), 0, 40), 0)
    )
      .catchErrors(true).subscribe({
        // The group may have been removed since show, so the lookup is repeated here.
        val group = AlgorithmRepository.groups.firstOrNull { it.id == groupId }
        // The assignments go to the group object the lookup returned; success only records whether
        // that object existed.
        val success = group?.apply {
          name = title
          this.remark = remark
          postEvent(ThemeEvents.GroupUpdated)
        } != null
        // The dialog stays open with a toast when the group no longer exists.
        if (success) {
          dialog.dismiss()
        } else {
          postEvent(ThemeEvents.ToastEvent(getString2(R.string.create_group_failed)))
        }
      })
    // The dialog's disposables own the validation subscription from here on.
    disposables.add(disposable)
  }

  override fun show() {
    // With no matching group, nothing is filled in and the dialog never appears.
    AlgorithmRepository.groups.firstOrNull { it.id == groupId }?.let { group ->
      customView.apply {
        // Because the fields start from the stored values, an OK without edits writes them back
        // unchanged.
        title.setText(group.name)
        description.setText(group.remark)
      }
      super.show()
    }
  }
}
