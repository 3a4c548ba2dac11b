/*
 * Rotates the GL matrix about positive Z by the animation angle, then draws one Z slice and
 * appends it to pieces.
 */
package app.cube.animation

import app.cube2.CubeRenderer

internal class RotateZSlice(
    private val animation: SliceAnimation<*>,
    private val pieces: ArrayList<CubeRenderer>,
    private val sliceIndex: Int
) : () -> Unit {
    override fun invoke() {
        animation.gl.glRotatef(animation.angle, 0f, 0f, 1f)
        // Must follow the rotation, because collectZSlice draws each sticker under the current
        // matrix.
        pieces += SliceAnimation.collectZSlice(animation, sliceIndex)
    }
}
