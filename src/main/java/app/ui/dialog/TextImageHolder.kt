/*
 * A bottom-sheet grid item with an empty title. Its icon is loaded from the serialization string,
 * centered, and shrunk only if it is larger than the view.
 */
package app.ui.dialog

import android.widget.ImageView
import android.widget.TextView
import app.cube.model.shape.loadImage
import com.afollestad.materialdialogs.bottomsheets.GridItem

class TextImageHolder(private val serialization: String) :
  GridItem {
  override val title = ""
  override fun configureTitle(textView: TextView) {
    textView.text = title
  }

  override fun populateIcon(imageView: ImageView) {
    imageView.scaleType = ImageView.ScaleType.CENTER_INSIDE
    imageView.loadImage(serialization)
  }
}
