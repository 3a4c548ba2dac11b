/*
 * Gives callers that go through CommonUtils access to top-level view helpers.
 */
package app.cube.core.puzzle.common

import androidx.appcompat.widget.SwitchCompat
import app.cube.model.shape.setSwitchAccentColor

object CommonUtils {

    /**
     * The package-qualified name calls the top-level function, not this member.
     */
    fun getString2(resId: Int) = app.cube.model.shape.getString2(resId)

    /**
     * Forwards to the SwitchCompat extension with the same colour.
     */
    fun setSwitchAccentColor(switch: SwitchCompat, color: Int) = switch.setSwitchAccentColor(color)
}
