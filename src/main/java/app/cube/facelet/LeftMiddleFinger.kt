/*
 * Finger at index 8 with a localized label and the theme default color.
 */
package app.cube.facelet

import app.cube.model.shape.getString2
import com.belnovia.cubelite2.R

object LeftMiddleFinger : Finger(8) {

    override val label: String
        get() = getString2(R.string.left_middle_finger)
}
