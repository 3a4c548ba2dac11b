/*
 * Builds the three triangular stickers of one cube corner piece. The model's combined surface mask
 * selects one entry of FACE_LOOKUP, which gives the corner's offset and, for each of its three
 * surfaces, three vertices of a unit cube centered at the origin. createItem is called with one of
 * those surfaces. It clones the vertices, shifts them by the offset and wraps them, with that
 * surface's style, in a SquareTriangleObject. The offset and the triangles must come from the same
 * entry, so both lookups use combinedMask().
 */
package app.scene.surface

import app.animation.steps.MaterialPair
import app.animation.steps.ModelRenderer
import app.animation.steps.SquareTriangleObject
import app.cube.model.Orientation
import app.cube.model.TripleSurfaceSpec
import app.cube.model.shape.Surface
import app.cube.model.shape.combineFlags
import org.rajawali3d.math.vector.Vector3

class CornerCubeShape(
    model: TripleSurfaceSpec,
    style: Int, isAnimated: Boolean
) : ModelRenderer(model, style, isAnimated) {
    /**
     * Each FACE_LOOKUP key joins the three Orientations that meet at one corner, and its offset
     * equals that corner's own cube vertex. Each triangle starts at that vertex, followed by its
     * two neighbours on the face. For v0 and Step4, (v3−v0)×(v1−v0) = (1,0,0)×(0,0,−1) = (0,1,0),
     * which points out of the top face.
     */
    companion object {
        /**
         * Cube of half-size 0.5 centered at the origin, and the vN comments give the index used in
         * FACE_LOOKUP. The entries are shared by every corner, so callers clone them before
         * changing them.
         */
        val CUBE_VERTICES = listOf(
            Vector3(-0.5, 0.5, 0.5),   // v0: front top left
            Vector3(-0.5, 0.5, -0.5),  // v1: back top left
            Vector3(0.5, 0.5, -0.5),   // v2: back top right
            Vector3(0.5, 0.5, 0.5),    // v3: front top right
            Vector3(-0.5, -0.5, 0.5),  // v4: front bottom left
            Vector3(-0.5, -0.5, -0.5), // v5: back bottom left
            Vector3(0.5, -0.5, -0.5),  // v6: back bottom right
            Vector3(0.5, -0.5, 0.5),   // v7: front bottom right
        )

        // Corner surface mask -> (offset of the corner, triangle vertices for each of its surfaces)
        val FACE_LOOKUP = hashMapOf(
            combineFlags(Orientation.Step4, Orientation.Step1, Orientation.Step16) to Pair(
                Vector3(-0.5, 0.5, 0.5),
                hashMapOf(
                    Orientation.Step4 to listOf(CUBE_VERTICES[0], CUBE_VERTICES[3], CUBE_VERTICES[1]),
                    Orientation.Step1 to listOf(CUBE_VERTICES[0], CUBE_VERTICES[4], CUBE_VERTICES[3]),
                    Orientation.Step16 to listOf(CUBE_VERTICES[0], CUBE_VERTICES[1], CUBE_VERTICES[4]),
                )
            ),
            combineFlags(Orientation.Step4, Orientation.Step16, Orientation.Step32) to Pair(
                Vector3(-0.5, 0.5, -0.5),
                hashMapOf(
                    Orientation.Step4 to listOf(CUBE_VERTICES[1], CUBE_VERTICES[0], CUBE_VERTICES[2]),
                    Orientation.Step16 to listOf(CUBE_VERTICES[1], CUBE_VERTICES[5], CUBE_VERTICES[0]),
                    Orientation.Step32 to listOf(CUBE_VERTICES[1], CUBE_VERTICES[2], CUBE_VERTICES[5]),
                )
            ),
            combineFlags(Orientation.Step4, Orientation.Step32, Orientation.Step2) to Pair(
                Vector3(0.5, 0.5, -0.5),
                hashMapOf(
                    Orientation.Step4 to listOf(CUBE_VERTICES[2], CUBE_VERTICES[1], CUBE_VERTICES[3]),
                    Orientation.Step32 to listOf(CUBE_VERTICES[2], CUBE_VERTICES[6], CUBE_VERTICES[1]),
                    Orientation.Step2 to listOf(CUBE_VERTICES[2], CUBE_VERTICES[3], CUBE_VERTICES[6]),
                )
            ),
            combineFlags(Orientation.Step4, Orientation.Step2, Orientation.Step1) to Pair(
                Vector3(0.5, 0.5, 0.5),
                hashMapOf(
                    Orientation.Step4 to listOf(CUBE_VERTICES[3], CUBE_VERTICES[2], CUBE_VERTICES[0]),
                    Orientation.Step2 to listOf(CUBE_VERTICES[3], CUBE_VERTICES[7], CUBE_VERTICES[2]),
                    Orientation.Step1 to listOf(CUBE_VERTICES[3], CUBE_VERTICES[0], CUBE_VERTICES[7]),
                )
            ),
            combineFlags(Orientation.Step8, Orientation.Step1, Orientation.Step16) to Pair(
                Vector3(-0.5, -0.5, 0.5),
                hashMapOf(
                    Orientation.Step8 to listOf(CUBE_VERTICES[4], CUBE_VERTICES[5], CUBE_VERTICES[7]),
                    Orientation.Step1 to listOf(CUBE_VERTICES[4], CUBE_VERTICES[7], CUBE_VERTICES[0]),
                    Orientation.Step16 to listOf(CUBE_VERTICES[4], CUBE_VERTICES[0], CUBE_VERTICES[5]),
                )
            ),
            combineFlags(Orientation.Step8, Orientation.Step16, Orientation.Step32) to Pair(
                Vector3(-0.5, -0.5, -0.5),
                hashMapOf(
                    Orientation.Step8 to listOf(CUBE_VERTICES[5], CUBE_VERTICES[6], CUBE_VERTICES[4]),
                    Orientation.Step16 to listOf(CUBE_VERTICES[5], CUBE_VERTICES[4], CUBE_VERTICES[1]),
                    Orientation.Step32 to listOf(CUBE_VERTICES[5], CUBE_VERTICES[1], CUBE_VERTICES[6]),
                )
            ),
            combineFlags(Orientation.Step8, Orientation.Step32, Orientation.Step2) to Pair(
                Vector3(0.5, -0.5, -0.5),
                hashMapOf(
                    Orientation.Step8 to listOf(CUBE_VERTICES[6], CUBE_VERTICES[7], CUBE_VERTICES[5]),
                    Orientation.Step32 to listOf(CUBE_VERTICES[6], CUBE_VERTICES[5], CUBE_VERTICES[2]),
                    Orientation.Step2 to listOf(CUBE_VERTICES[6], CUBE_VERTICES[2], CUBE_VERTICES[7]),
                )
            ),
            combineFlags(Orientation.Step8, Orientation.Step2, Orientation.Step1) to Pair(
                Vector3(0.5, -0.5, 0.5),
                hashMapOf(
                    Orientation.Step8 to listOf(CUBE_VERTICES[7], CUBE_VERTICES[4], CUBE_VERTICES[6]),
                    Orientation.Step2 to listOf(CUBE_VERTICES[7], CUBE_VERTICES[6], CUBE_VERTICES[3]),
                    Orientation.Step1 to listOf(CUBE_VERTICES[7], CUBE_VERTICES[3], CUBE_VERTICES[4]),
                )
            )
        )
    }

    /**
     * Adding the corner's own vertex doubles it, which puts the outer corner at ±1 on every axis.
     * For the Step4/Step1/Step16 corner, v0+offset = (−1,1,1), and its Step4 triangle spans
     * (−1,1,1), (0,1,1) and (−1,1,0), a corner triangle of the top of a cube of side 2. A mask
     * that is not in the table gives a zero offset.
     */
    val offset: Vector3 =
        FACE_LOOKUP[(model as TripleSurfaceSpec).combinedMask()]?.first ?: Vector3()


    override fun createItem(surface: Surface): MaterialPair = (surface as Orientation).let {
        // A surface that is not one of the corner's three, or a mask that is not in the table,
        // gives an empty list, and data[0] then throws IndexOutOfBoundsException.
        val data = FACE_LOOKUP[(model as TripleSurfaceSpec).combinedMask()]?.second?.get(it) ?: listOf()

        // Rajawali's Vector3.add changes the vector it is called on, so each vertex is cloned
        // first to keep the shared CUBE_VERTICES unchanged. getStyle picks the look for this
        // surface.
        SquareTriangleObject(
            data[0].clone().add(offset),
            data[1].clone().add(offset),
            data[2].clone().add(offset),
            getStyle(it)
        )
    }

}
