/*
 * Finger at index 9 with a localized label and a default color taken from a theme color resource.
 */
package app.cube.facelet

import app.cube.model.shape.getString2
import app.cube.model.shape.getThemeColor
import com.belnovia.cubelite2.R

object LeftRingFinger : Finger(9) {

    override val defaultColor: Int
        get() = getThemeColor(R.color.md_deep_orange_500)

    override val label: String
        get() = getString2(R.string.left_ring_finger)
}
