/*
 * Rotates about positive Y by the animation angle, then draws the front surface and sliceCount + 1
 * inner Y slices, appending every drawn sticker to pieces.
 */
package app.cube.animation

import app.cube2.CubeRenderer
import app.cube2.Face

internal class RotateYFrontSweep(
    private val animation: SliceAnimation<*>,
    private val pieces: ArrayList<CubeRenderer>,
    private val sliceCount: Int
) : () -> Unit {
    override fun invoke() {
        animation.gl.glRotatef(animation.angle, 0f, 1f, 0f)
        pieces += animation.collectOnSurface(Face.front)
        // The range is inclusive, so sliceCount 2 collects slices 0, 1 and 2.
        for (i in 0..sliceCount) {
            pieces += SliceAnimation.collectYSlice(animation, i)
        }
    }
}
