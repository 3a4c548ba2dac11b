/*
 * Finger at index 7 with a localized label and a default color taken from a theme color resource.
 */
package app.cube.facelet

import app.cube.model.shape.getString2
import app.cube.model.shape.getThemeColor
import com.belnovia.cubelite2.R

object LeftIndexFinger : Finger(7) {

    override val defaultColor: Int
        get() = getThemeColor(R.color.md_green_500)

    override val label: String
        get() = getString2(R.string.left_index_finger)
}
