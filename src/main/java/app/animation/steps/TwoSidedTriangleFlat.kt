package app.animation.steps

import org.rajawali3d.Object3D
import org.rajawali3d.math.vector.Vector3
import j0.b.l.f.*

class TwoSidedTriangleFlat : Object3D {

    constructor(vector1: Vector3, vector2: Vector3, vector3: Vector3, front: Boolean) : super() {
        val vArray = listOf(
            vector1.d, vector1.e, vector1.f,
            vector2.d, vector2.e, vector2.f,
            vector3.d, vector3.e, vector3.f
        ).map { f -> f.toFloat() }.toFloatArray()
        // UVs put the first vertex at the top middle of the texture and the other two at the
        // bottom corners.
        val uvArray = floatArrayOf(
            0.5f, 1f,
            0f, 0f,
            1f, 0f
        )
        val indexArray = IntArray(3)
        if (front) {
            indexArray[0] = 0
            indexArray[1] = 1
            indexArray[2] = 2
        } else {
            // Back ordering swaps the last two vertices so its winding is opposite the front.
            indexArray[0] = 0
            indexArray[1] = 2
            indexArray[2] = 1
        }

        setData(
            vArray,
            null,
            uvArray, null, indexArray, true
        )
    }
}
