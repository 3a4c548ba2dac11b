/*
 * Finger at index 3 with a localized label and the theme default color.
 */
package app.cube.facelet

import app.cube.model.shape.getString2
import com.belnovia.cubelite2.R

object RightMiddleFinger : Finger(3) {

    override val label: String
        get() = getString2(R.string.right_middle_finger)
}
