/*
 * A Finger built with 2. Its default color and label come from app resources and are looked up
 * again on each access.
 */
package app.cube.facelet

import app.cube.model.shape.getString2
import app.cube.model.shape.getThemeColor
import com.belnovia.cubelite2.R

object RightIndexFinger : Finger(2) {
    override val defaultColor get() = getThemeColor(R.color.md_amber_500)
    override val label get() = getString2(R.string.right_index_finger)
}
