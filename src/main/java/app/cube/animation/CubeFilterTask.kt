/*
 * Draws every piece of the animation's cube except those gathered in okCases, using the current
 * matrix.
 */
package app.cube.animation

import app.cube2.CubeRenderer

class CubeFilterTask(val animation: SliceAnimation<*>,
                     val okCases: ArrayList<CubeRenderer>) :
    () -> Unit {

    override fun invoke() {


        val all = okCases.toTypedArray()
        with(animation) {
            drawCubesExcept(*all)
        }


    }
}
