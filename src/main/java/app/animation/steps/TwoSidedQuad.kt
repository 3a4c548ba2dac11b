/*
 * Builds a single quad mesh from four corners drawn as a triangle strip, with the front flag
 * choosing which of two opposite windings the strip uses.
 */
package app.animation.steps

import android.opengl.GLES20
import org.rajawali3d.Object3D
import org.rajawali3d.math.vector.Vector3

class TwoSidedQuad : Object3D {

    constructor(vector1: Vector3, vector2: Vector3, vector3: Vector3, vector4: Vector3, front: Boolean) : super() {
        drawingMode = GLES20.GL_TRIANGLE_STRIP
        val vArray = listOf(
            vector1.x, vector1.y, vector1.z,
            vector2.x, vector2.y, vector2.z,
            vector3.x, vector3.y, vector3.z,
            vector4.x, vector4.y, vector4.z
        ).map { f -> f.toFloat() }.toFloatArray()
        // The UVs place vector1 at (0,1), vector2 at (1,1), vector3 at (0,0) and vector4 at (1,0).
        // The strip's triangles share the vector2-vector3 edge, so vector1 and vector4 must be
        // opposite corners.
        val uvArray = floatArrayOf(
            0f, 1f, 1f, 1f, 0f, 0f, 1f, 0f
        )
        val indexArray = IntArray(4)
        // Both orders trace the same two triangles with reversed winding, e.g. a first triangle of
        // 0-2-1 versus 0-1-2.
        if (front) {
            indexArray[0] = 0
            indexArray[1] = 2
            indexArray[2] = 1
            indexArray[3] = 3
        } else {
            indexArray[0] = 0
            indexArray[1] = 1
            indexArray[2] = 2
            indexArray[3] = 3
        }
        setData(
            vArray,
            null,
            uvArray, null, indexArray, true
        )
    }

}
