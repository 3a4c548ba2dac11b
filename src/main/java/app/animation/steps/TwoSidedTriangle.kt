/*
 * Builds one triangle mesh whose UVs cover half of a square texture: vector1 at (0,1), vector2 at
 * (0,0) and vector3 at (1,1).
 */
package app.animation.steps

import org.rajawali3d.Object3D
import org.rajawali3d.math.vector.Vector3

class TwoSidedTriangle : Object3D {

    constructor(vector1: Vector3, vector2: Vector3, vector3: Vector3, front: Boolean) : super() {
        val vArray = listOf(
            vector1.x, vector1.y, vector1.z,
            vector2.x, vector2.y, vector2.z,
            vector3.x, vector3.y, vector3.z
        ).map { f -> f.toFloat() }.toFloatArray()
        val uvArray = floatArrayOf(
            0f, 1f,
            0f, 0f,
            1f, 1f
        )
        val indexArray = IntArray(3)
        // When front is true the order stays 0-1-2; otherwise 0-2-1 reverses the winding, so under
        // face culling the mesh faces the other way.
        if (front) {
            indexArray[0] = 0
            indexArray[1] = 1
            indexArray[2] = 2
        } else {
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
