package app.animation.steps

import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.tan
import org.rajawali3d.Object3D
import j0.b.l.f.*

class PentagonFace(
    vector1: j0.b.l.f.a,
    vector2: j0.b.l.f.a,
    vector3: j0.b.l.f.a,
    vector4: j0.b.l.f.a,
    vector5: j0.b.l.f.a,
    positive: Boolean
) : Object3D() {
    companion object {
        /**
         * tan(36 degrees) is about 0.7265, so R is about 1 - 0.363, which is about 0.637.
         */
        val R = (1 - ((tan((2 * PI)/10) / 2))).toFloat()
        val Ts = abs(PI / 10)
    }

    init {
        // Set to 5 because the face has five vertices.
        drawingMode = 5
        val vertices = listOf(
            vector1.d,
            vector1.e,
            vector1.f,
            vector2.d,
            vector2.e,
            vector2.f,
            vector3.d,
            vector3.e,
            vector3.f,
            vector4.d,
            vector4.e,
            vector4.f,
            vector5.d,
            vector5.e,
            vector5.f
        )
        // The texture coordinates put the first vertex at the top middle (0.5, 0). The two pairs
        // that follow go down the sides, placed using R and Ts.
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
