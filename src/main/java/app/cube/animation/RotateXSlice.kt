/*
 * Rotates the GL matrix about positive X by the animation angle, then draws one X slice and
 * appends it to pieces.
 */
package app.cube.animation

import app.cube2.CubeRenderer

internal class RotateXSlice(
    private val animation: SliceAnimation<*>,
    private val pieces: ArrayList<CubeRenderer>,
    private val sliceIndex: Int
) : () -> Unit {
    override fun invoke() {
        animation.gl.glRotatef(animation.angle, 1f, 0f, 0f)
        // Must follow the rotation, because collectXSlice draws each sticker under the current
        // matrix.
        pieces += SliceAnimation.collectXSlice(animation, sliceIndex)
    }
}
