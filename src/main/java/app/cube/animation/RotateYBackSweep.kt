/*
 * Rotates about positive Y by the animation angle, then draws the back surface and sliceCount + 1
 * inner Y slices under that rotation, appending every drawn sticker to pieces.
 */
package app.cube.animation

import app.cube2.CubeRenderer
import app.cube2.Face

internal class RotateYBackSweep(
    private val animation: SliceAnimation<*>,
    private val pieces: ArrayList<CubeRenderer>,
    private val sliceCount: Int
) : () -> Unit {
    override fun invoke() {
        animation.gl.glRotatef(animation.angle, 0f, 1f, 0f)
        pieces += animation.collectOnSurface(Face.back)
        // inner slices are counted from the back side
        for (i in 0..sliceCount) {
            // Indices count down from size - 3; with size 5 and sliceCount 1 this collects slices
            // 2 and 1.
            pieces += SliceAnimation.collectYSlice(
                animation,
                animation.cubeModel.size - 3 - i
            )
        }
    }
}
