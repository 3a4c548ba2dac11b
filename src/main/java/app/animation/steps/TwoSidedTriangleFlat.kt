/*
 * Builds one triangle mesh like TwoSidedTriangle but with UVs forming an isosceles triangle:
 * vector1 at (0.5,1), vector2 at (0,0) and vector3 at (1,0).
 */
package app.animation.steps

import org.rajawali3d.Object3D
import org.rajawali3d.math.vector.Vector3

class TwoSidedTriangleFlat : Object3D {

    constructor(vector1: Vector3, vector2: Vector3, vector3: Vector3, front: Boolean) : super() {
        val vArray = listOf(
            vector1.x, vector1.y, vector1.z,
            vector2.x, vector2.y, vector2.z,
            vector3.x, vector3.y, vector3.z
        ).map { f -> f.toFloat() }.toFloatArray()
        val uvArray = floatArrayOf(
            0.5f, 1f,
            0f, 0f,
            1f, 0f
        )
        val indexArray = IntArray(3)
        // Swapping the last two indices when front is false reverses the winding, so the two
        // meshes of a pair face opposite ways.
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
