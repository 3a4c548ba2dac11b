/*
 * Builds a fixed set of 3D points once, in a companion object: eight cube corners and three
 * golden-ratio rectangles, which together are the 20 vertices of a regular dodecahedron, then
 * vertex, mid and edge points blended from them. Interpolator does all blending with weights out
 * of 10. weighted7 over weighted5 gives 0.7 of one anchor plus 0.15 of each of two others, and
 * weighted6 gives a point 40 percent along a segment. Companion properties initialise top to
 * bottom, so each list must be declared above any point that reads it, and TileSet reads these
 * points to build its quads.
 */
package app.map.surface

import app.cube.model.shape.mirrorZ
import org.rajawali3d.math.vector.Vector3
import kotlin.math.sqrt

class PolytopeData {

    companion object {

        private val interpolator = Interpolator()
        /**
         * About 1.618, so 1/goldenRatio is about 0.618 and gives the short half-side of each
         * rectangle. This value and the interpolator sit above every point definition because
         * companion properties initialise in declaration order.
         */
        private val goldenRatio: Double = (sqrt(5.0) + 1) / 2

        // Cube vertices
        val cubeVertices: List<Vector3> = listOf(
                Vector3(-1.0, 1.0, 1.0),  // Vertex 0
                Vector3(-1.0, 1.0, -1.0),  // Vertex 1
                Vector3(1.0, 1.0, -1.0),  // Vertex 2
                Vector3(1.0, 1.0, 1.0),  // Vertex 3
                Vector3(-1.0, -1.0, 1.0),  // Vertex 4
                Vector3(-1.0, -1.0, -1.0),  // Vertex 5
                Vector3(1.0, -1.0, -1.0),  // Vertex 6
                Vector3(1.0, -1.0, 1.0)   // Vertex 7
        )

        // Golden ratio rectangles in the three coordinate planes
        val goldenRectXY: List<Vector3> = listOf(
                Vector3(-1.0 / goldenRatio, goldenRatio, 0.0),
                Vector3(1.0 / goldenRatio, goldenRatio, 0.0),
                Vector3(-1.0 / goldenRatio, -goldenRatio, 0.0),
                Vector3(1.0 / goldenRatio, -goldenRatio, 0.0)
        )
        val goldenRectYZ: List<Vector3> = listOf(
                Vector3(0.0, 1.0 / goldenRatio, goldenRatio),
                Vector3(0.0, 1.0 / goldenRatio, -goldenRatio),
                Vector3(0.0, -1.0 / goldenRatio, goldenRatio),
                Vector3(0.0, -1.0 / goldenRatio, -goldenRatio)
        )
        val goldenRectXZ: List<Vector3> = listOf(
                Vector3(-goldenRatio, 0.0, -1.0 / goldenRatio),
                Vector3(goldenRatio, 0.0, -1.0 / goldenRatio),
                Vector3(-goldenRatio, 0.0, 1.0 / goldenRatio),
                Vector3(goldenRatio, 0.0, 1.0 / goldenRatio)
        )

        // Vertex definitions
        val blueVertex0 = interpolator.weighted7(goldenRectXY[0], interpolator.weighted5(goldenRectYZ[1], cubeVertices[2]))
        /**
         * The clone keeps the shared blueVertex0 as it is, and mirrorZ acts only on the copy.
         * blueVertex0 works out to about (-0.283, 1.375, -0.393): weighted5 gives (0.5, 0.809,
         * -1.309), and 0.7 * (-0.618, 1.618, 0) plus 0.3 of that gives the result.
         */
        val blueVertex1 = blueVertex0.clone().apply { mirrorZ() }
        /**
         * goldenRectXZ[0] and [2] both have x = -goldenRatio, so their midpoint is (-1.618, 0, 0),
         * and blueMid0 is about (-0.918, 1.133, 0).
         */
        val blueMid0 = interpolator.weighted7(goldenRectXY[0], interpolator.weighted5(goldenRectXZ[0], goldenRectXZ[2]))

        val redMid0 = interpolator.weighted7(cubeVertices[1], interpolator.weighted5(goldenRectXY[1], cubeVertices[2]))
        val redMid1 = interpolator.weighted7(cubeVertices[1], interpolator.weighted5(cubeVertices[0], goldenRectXZ[2]))

        val greenMid0 = interpolator.weighted7(cubeVertices[1], interpolator.weighted5(cubeVertices[5], goldenRectYZ[3]))

        val greenMid1 = interpolator.weighted7(goldenRectYZ[1], interpolator.weighted5(goldenRectXY[0], goldenRectXY[1]))
        /**
         * greenMid1, greenVertex0 and greenVertex1 all take 0.7 of goldenRectYZ[1], so they differ
         * only in the 0.3 share.
         */
        val greenVertex0 = interpolator.weighted7(goldenRectYZ[1], interpolator.weighted5(cubeVertices[5], goldenRectXZ[0]))
        val greenVertex1 = interpolator.weighted7(goldenRectYZ[1], interpolator.weighted5(cubeVertices[6], goldenRectXZ[1]))

        /**
         * All three red vertices take 0.7 of goldenRectXZ[0] and differ only in the two points
         * that share the remaining 0.3.
         */
        val redVertex0 = interpolator.weighted7(goldenRectXZ[0], interpolator.weighted5(goldenRectXY[0], cubeVertices[0]))
        val redVertex1 = interpolator.weighted7(goldenRectXZ[0], interpolator.weighted5(goldenRectYZ[1], goldenRectYZ[3]))
        val redVertex2 = interpolator.weighted7(goldenRectXZ[0], interpolator.weighted5(cubeVertices[4], goldenRectXY[2]))

        val blueVertex2 = interpolator.weighted7(cubeVertices[0], interpolator.weighted5(cubeVertices[4], goldenRectYZ[2]))

        // Edge definitions
        val redEdge0 = interpolator.weighted6(cubeVertices[1], goldenRectXY[0])
        /**
         * weighted6 is not symmetric, so swapping the arguments gives the other point on the same
         * segment. redEdge0 is about (-0.847, 1.247, -0.6), 40 percent of the way from
         * cubeVertices[1] to goldenRectXY[0]. redEdge1 is about (-0.771, 1.371, -0.4), 60 percent
         * of the way.
         */
        val redEdge1 = interpolator.weighted6(goldenRectXY[0], cubeVertices[1])

        /**
         * Each colour's edge points come in such swapped pairs; greenEdge5 and greenEdge6, and
         * redEdge2 and redEdge3, follow the same pattern.
         */
        val blueEdge0 = interpolator.weighted6(goldenRectXY[0], goldenRectXY[1])
        val blueEdge1 = interpolator.weighted6(goldenRectXY[1], goldenRectXY[0])

        val blueEdge2 = interpolator.weighted6(goldenRectXY[1], cubeVertices[2])
        val blueEdge3 = interpolator.weighted6(goldenRectXY[0], cubeVertices[0])

        val greenEdge0 = interpolator.weighted6(cubeVertices[1], goldenRectXZ[0])
        val greenEdge1 = interpolator.weighted6(goldenRectXZ[0], cubeVertices[5])

        val greenEdge2 = interpolator.weighted6(goldenRectYZ[1], cubeVertices[2])
        val greenEdge3 = interpolator.weighted6(cubeVertices[1], goldenRectYZ[1])
        val greenEdge4 = interpolator.weighted6(goldenRectYZ[1], cubeVertices[1])
        val greenEdge5 = interpolator.weighted6(goldenRectYZ[1], goldenRectYZ[3])
        val greenEdge6 = interpolator.weighted6(goldenRectYZ[3], goldenRectYZ[1])

        val redEdge2 = interpolator.weighted6(goldenRectXZ[2], goldenRectXZ[0])
        val redEdge3 = interpolator.weighted6(goldenRectXZ[0], goldenRectXZ[2])
        val redEdge4 = interpolator.weighted6(goldenRectXZ[0], cubeVertices[1])

        // Points of the centre stickers under the names SurfaceStyleLayer gives them
        val upOrange1 get() = redMid0
        /**
         * Each getter returns the same Vector3 instance as the property it names, not a copy, so a
         * change made through either name shows under both.
         */
        val upBlue0 get() = blueVertex0
        val up2Orange1 get() = redMid1
        val up2Red0 get() = redVertex0
        val up3Red0 get() = redVertex1
        val up3Green1 get() = greenVertex0
        val up3Orange1 get() = greenMid0
    }

    /**
     * Holds no state; the companion keeps one shared instance. blendWeighted does not clamp w, so
     * a weight outside 0 to 10 lands beyond the segment between v1 and v2.
     */
    class Interpolator {

        // Interpolator for controlled blend of two vectors

        // w is the weight of v1 out of 10, the rest goes to v2
        fun blendWeighted(v1: Vector3, v2: Vector3, w: Float): Vector3 {
            // Each component is (v1 * w + v2 * (10 - w)) / 10, so w = 10 gives v1, w = 0 gives v2
            // and w = 5 gives the midpoint. Example: v1.x = 2, v2.x = 0, w = 6 gives 1.2.
            return Vector3(
                    (v1.x * w + v2.x * (10 - w)) / 10.0,
                    (v1.y * w + v2.y * (10 - w)) / 10.0,
                    (v1.z * w + v2.z * (10 - w)) / 10.0
            )
        }

        // Fixed-weight interpolations

        fun weighted6(v1: Vector3, v2: Vector3) = blendWeighted(v1, v2, 6f)
        /**
         * weighted5 is symmetric and gives the midpoint, while weighted6 and weighted7 favour v1,
         * so for those two the argument order decides the point.
         */
        fun weighted5(v1: Vector3, v2: Vector3) = blendWeighted(v1, v2, 5f)
        fun weighted7(v1: Vector3, v2: Vector3) = blendWeighted(v1, v2, 7f)

    }
}
