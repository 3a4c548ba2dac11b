/*
 * Returns the first RotateOp angle in the model's extras with a degree sign, or "" when there is
 * none.
 */
package app.algorithm.editor

import app.cube.algorithm.RotateOp

object JoinDegreesMapper : (SetCaseColorModel) -> String {
    override fun invoke(p1: SetCaseColorModel): String {
        return p1.extras.filterIsInstance<RotateOp>().map { r -> "${r.angle}°" }.firstOrNull() ?: ""
    }
}
