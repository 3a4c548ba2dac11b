/*
 * Rotates the animation's matrix about +x, then adds the left face and slices 0 through shift to
 * okCases.
 */
package app.cube.animation

import app.cube2.CubeRenderer
import app.cube2.Face

class FaceRotateTask(val animation: SliceAnimation<*>,
                     val okCases: ArrayList<CubeRenderer>,
                     val shift:Int) :
    () -> Unit {

    override fun invoke() {
        with(animation) {
            // With no push/pop, this rotation stays on the matrix for whatever the caller draws
            // next.
            gl.glRotatef(angle, 1f, 0f, 0f)

            okCases.addAll(collectOnSurface(Face.left))

            for (s in 0..shift) {
                okCases.addAll(SliceAnimation.collectXSlice(this, s))
            }

        }
    }
}
