/*
 * Rotates about negative Y by the animation angle, then draws the back surface and sliceCount + 1
 * inner Y slices, appending every drawn sticker to pieces.
 */
package app.cube.animation

import app.cube2.CubeRenderer
import app.cube2.Face

internal class RotateYNegBackSweep(
    private val animation: SliceAnimation<*>,
    private val pieces: ArrayList<CubeRenderer>,
    private val sliceCount: Int
) : () -> Unit {
    override fun invoke() {
        animation.gl.glRotatef(animation.angle, 0f, -1f, 0f)
        pieces += animation.collectOnSurface(Face.back)
        // inner slices are counted from the back side
        for (i in 0..sliceCount) {
            // With size 5 and sliceCount 1 the indices are 2, then 1.
            pieces += SliceAnimation.collectYSlice(animation, animation.cubeModel.size - 3 - i)
        }
    }
}
