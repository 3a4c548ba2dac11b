/*
 * Calls drawCubesExcept with a new array copied from pieces as it stands when invoked.
 */
package app.cube.animation

import app.cube2.CubeRenderer

internal class SubmitMovesEleven(
    private val animation: SliceAnimation<*>,
    private val pieces: ArrayList<CubeRenderer>
) : () -> Unit {
    override fun invoke() {
        animation.drawCubesExcept(*pieces.toTypedArray())
    }
}
