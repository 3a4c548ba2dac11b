package app.scene.surface

import app.animation.steps.MaterialPair
import app.animation.steps.ModelRenderer
import app.animation.steps.SquareTriangleObject
import app.cube.model.Orientation
import app.cube.model.TripleSurfaceSpec
import app.cube.model.shape.Surface
import app.cube.model.shape.combineFlags
import j0.b.l.f.a

class CornerCubeShape(
    model: TripleSurfaceSpec,
    style: Int, isAnimated: Boolean
) : ModelRenderer(model, style, isAnimated) {
    /**
     * Corner pieces are drawn as three triangles in a unit cube centred on the origin, each
     * triangle then shifted by the corner's offset.
     */
    companion object {
        val CUBE_VERTICES = listOf(
            a(-0.5, 0.5, 0.5),   // v0: front top left
            a(-0.5, 0.5, -0.5),  // v1: back top left
            a(0.5, 0.5, -0.5),   // v2: back top right
            a(0.5, 0.5, 0.5),    // v3: front top right
            a(-0.5, -0.5, 0.5),  // v4: front bottom left
            a(-0.5, -0.5, -0.5), // v5: back bottom left
            a(0.5, -0.5, -0.5),  // v6: back bottom right
            a(0.5, -0.5, 0.5),   // v7: front bottom right
        )

        // Corner surface mask -> (offset of the corner, triangle vertices for each of its surfaces)
        val FACE_LOOKUP = hashMapOf(
            combineFlags(Orientation.Step4, Orientation.Step1, Orientation.Step16) to Pair(
                a(-0.5, 0.5, 0.5),
                hashMapOf(
                    Orientation.Step4 to listOf(CUBE_VERTICES[0], CUBE_VERTICES[3], CUBE_VERTICES[1]),
                    Orientation.Step1 to listOf(CUBE_VERTICES[0], CUBE_VERTICES[4], CUBE_VERTICES[3]),
                    Orientation.Step16 to listOf(CUBE_VERTICES[0], CUBE_VERTICES[1], CUBE_VERTICES[4]),
                )
            ),
            combineFlags(Orientation.Step4, Orientation.Step16, Orientation.Step32) to Pair(
                a(-0.5, 0.5, -0.5),
                hashMapOf(
                    Orientation.Step4 to listOf(CUBE_VERTICES[1], CUBE_VERTICES[0], CUBE_VERTICES[2]),
                    Orientation.Step16 to listOf(CUBE_VERTICES[1], CUBE_VERTICES[5], CUBE_VERTICES[0]),
                    Orientation.Step32 to listOf(CUBE_VERTICES[1], CUBE_VERTICES[2], CUBE_VERTICES[5]),
                )
            ),
            combineFlags(Orientation.Step4, Orientation.Step32, Orientation.Step2) to Pair(
                a(0.5, 0.5, -0.5),
                hashMapOf(
                    Orientation.Step4 to listOf(CUBE_VERTICES[2], CUBE_VERTICES[1], CUBE_VERTICES[3]),
                    Orientation.Step32 to listOf(CUBE_VERTICES[2], CUBE_VERTICES[6], CUBE_VERTICES[1]),
                    Orientation.Step2 to listOf(CUBE_VERTICES[2], CUBE_VERTICES[3], CUBE_VERTICES[6]),
                )
            ),
            combineFlags(Orientation.Step4, Orientation.Step2, Orientation.Step1) to Pair(
                a(0.5, 0.5, 0.5),
                hashMapOf(
                    Orientation.Step4 to listOf(CUBE_VERTICES[3], CUBE_VERTICES[2], CUBE_VERTICES[0]),
                    Orientation.Step2 to listOf(CUBE_VERTICES[3], CUBE_VERTICES[7], CUBE_VERTICES[2]),
                    Orientation.Step1 to listOf(CUBE_VERTICES[3], CUBE_VERTICES[0], CUBE_VERTICES[7]),
                )
            ),
            combineFlags(Orientation.Step8, Orientation.Step1, Orientation.Step16) to Pair(
                a(-0.5, -0.5, 0.5),
                hashMapOf(
                    Orientation.Step8 to listOf(CUBE_VERTICES[4], CUBE_VERTICES[5], CUBE_VERTICES[7]),
                    Orientation.Step1 to listOf(CUBE_VERTICES[4], CUBE_VERTICES[7], CUBE_VERTICES[0]),
                    Orientation.Step16 to listOf(CUBE_VERTICES[4], CUBE_VERTICES[0], CUBE_VERTICES[5]),
                )
            ),
            combineFlags(Orientation.Step8, Orientation.Step16, Orientation.Step32) to Pair(
                a(-0.5, -0.5, -0.5),
                hashMapOf(
                    Orientation.Step8 to listOf(CUBE_VERTICES[5], CUBE_VERTICES[6], CUBE_VERTICES[4]),
                    Orientation.Step16 to listOf(CUBE_VERTICES[5], CUBE_VERTICES[4], CUBE_VERTICES[1]),
                    Orientation.Step32 to listOf(CUBE_VERTICES[5], CUBE_VERTICES[1], CUBE_VERTICES[6]),
                )
            ),
            combineFlags(Orientation.Step8, Orientation.Step32, Orientation.Step2) to Pair(
                a(0.5, -0.5, -0.5),
                hashMapOf(
                    Orientation.Step8 to listOf(CUBE_VERTICES[6], CUBE_VERTICES[7], CUBE_VERTICES[5]),
                    Orientation.Step32 to listOf(CUBE_VERTICES[6], CUBE_VERTICES[5], CUBE_VERTICES[2]),
                    Orientation.Step2 to listOf(CUBE_VERTICES[6], CUBE_VERTICES[2], CUBE_VERTICES[7]),
                )
            ),
            combineFlags(Orientation.Step8, Orientation.Step2, Orientation.Step1) to Pair(
                a(0.5, -0.5, 0.5),
                hashMapOf(
                    Orientation.Step8 to listOf(CUBE_VERTICES[7], CUBE_VERTICES[4], CUBE_VERTICES[6]),
                    Orientation.Step2 to listOf(CUBE_VERTICES[7], CUBE_VERTICES[6], CUBE_VERTICES[3]),
                    Orientation.Step1 to listOf(CUBE_VERTICES[7], CUBE_VERTICES[3], CUBE_VERTICES[4]),
                )
            )
        )
    }

    /**
     * A model whose mask has no entry gets a default-constructed offset rather than a failure.
     */
    val offset: a =
        FACE_LOOKUP[(model as TripleSurfaceSpec).combinedMask()]?.first ?: a()


    override fun createItem(surface: Surface): MaterialPair = (surface as Orientation).let {
        // A mask or surface missing from the table yields an empty list, so the indexing below
        // throws.
        val data = FACE_LOOKUP[(model as TripleSurfaceSpec).combinedMask()]?.second?.get(it) ?: listOf()

        SquareTriangleObject(
            data[0].clone().a(offset),
            data[1].clone().a(offset),
            data[2].clone().a(offset),
            getStyle(it)
        )
    }

}
