/*
 * Finger at index 0 with a localized label, which parse assigns to moves whose row ends in 0.
 */
package app.cube.facelet

import app.cube.model.shape.getString2
import com.belnovia.cubelite2.R

object NoFinger : Finger(0) {

    override val label: String
        get() = getString2(R.string.none)
}
