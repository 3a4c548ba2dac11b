/*
 * Rotates about negative Z by the animation angle, then draws the down surface and sliceCount + 1
 * inner Z slices under that rotation, appending every drawn sticker to pieces.
 */
package app.cube.animation

import app.cube2.CubeRenderer
import app.cube2.Face

internal class RotateZNegDownSweep(
    private val animation: SliceAnimation<*>,
    private val pieces: ArrayList<CubeRenderer>,
    private val sliceCount: Int
) : () -> Unit {
    override fun invoke() {
        animation.gl.glRotatef(animation.angle, 0f, 0f, -1f)
        pieces += animation.collectOnSurface(Face.down)
        // inner slices are counted from the down side
        for (i in 0..sliceCount) {
            // Indices count down from size - 3; with size 6 and sliceCount 2 this collects slices
            // 3, 2 and 1.
            pieces += SliceAnimation.collectZSlice(
                animation,
                animation.cubeModel.size - 3 - i
            )
        }
    }
}
