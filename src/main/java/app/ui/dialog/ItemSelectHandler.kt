/*
 * Maps a tapped grid index to the entry at the same index in values and passes it to onSelect.
 * items is not read here.
 */
package app.ui.dialog

import com.afollestad.materialdialogs.MaterialDialog

class ItemSelectHandler<out T : Any, T2> internal constructor(
  val items: List<T2>,
  private val onSelect: (T) -> Unit,
  private val values: List<T>
) :
  (MaterialDialog, Int, TextImageHolder) -> Unit {
  override fun invoke(materialDialog: MaterialDialog, index: Int, holder: TextImageHolder) {
    onSelect.invoke(values[index])
  }
}
