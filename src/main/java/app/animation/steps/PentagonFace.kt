/*
 * Builds a single pentagon mesh from five corners, with fixed texture coordinates. A flag picks
 * the vertex index order.
 */
package app.animation.steps

import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.tan
import org.rajawali3d.Object3D
import org.rajawali3d.math.vector.Vector3

class PentagonFace(
    vector1: Vector3,
    vector2: Vector3,
    vector3: Vector3,
    vector4: Vector3,
    vector5: Vector3,
    positive: Boolean
) : Object3D() {
    companion object {
        /**
         * These values are fixed at class load and only feed the texture coordinates below.
         */
        val R = (1 - ((tan((2 * PI)/10) / 2))).toFloat()
        val Ts = abs(PI / 10)
    }

    init {
        drawingMode = 5
        val vertices = listOf(
            vector1.x,
            vector1.y,
            vector1.z,
            vector2.x,
            vector2.y,
            vector2.z,
            vector3.x,
            vector3.y,
            vector3.z,
            vector4.x,
            vector4.y,
            vector4.z,
            vector5.x,
            vector5.y,
            vector5.z
        )
        // The texture coordinates form five u,v pairs, one per corner, starting at (0.5, 0).
        // Positive lists the corners 0..4 in order. Negative swaps the second and third, and the
        // fourth and fifth, which is the order used for the back face in DoublePentagonFace.
        setData(
            vertices.map { it.toFloat() }.toFloatArray(),
            null,
            floatArrayOf(
                0.5f,
                0.0f,
                0.0f, R.toDouble().let { 1 - it }.toFloat(), 1.0f,
                R.toDouble().let { 1 - it }.toFloat(),
                (Ts * R).toFloat(),
                1.0f,
                1.0f - (Ts * R).toFloat(),
                1.0f
            ),
            null,
            if (positive) intArrayOf(0, 1, 2, 3, 4) else intArrayOf(0, 2, 1, 4, 3),
            true
        )
    }
}
