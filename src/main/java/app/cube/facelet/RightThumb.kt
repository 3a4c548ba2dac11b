/*
 * Finger at index 1 with a localized label and a default color from a theme color resource.
 */
package app.cube.facelet

import app.cube.model.shape.getString2
import app.cube.model.shape.getThemeColor
import com.belnovia.cubelite2.R

object RightThumb : Finger(1) {

    override val defaultColor: Int
        get() = getThemeColor(R.color.md_blue_500)

    override val label: String
        get() = getString2(R.string.right_thumb)
}
