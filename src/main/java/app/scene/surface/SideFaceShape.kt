/*
 * Builds the single square sticker of a center piece. The offset, chosen from the model's first
 * piece, moves the face one unit outward along its axis. createItem turns the shared FACE_VECTORS
 * square into that face's plane before adding the offset.
 */
package app.scene.surface

import app.animation.steps.MaterialPair
import app.animation.steps.ModelRenderer
import app.animation.steps.SquareQuadObject
import app.cube.model.Orientation
import app.cube.model.SingleSurfaceSpec
import app.cube.model.shape.Surface
import org.rajawali3d.math.vector.Vector3
import kotlin.math.PI

class SideFaceShape(model: SingleSurfaceSpec, style: Int, isAnimated: Boolean) :
    ModelRenderer(model, style, isAnimated) {

        val offset: Vector3 = when(model.coordinate.pieces.first()) {
            Orientation.Step4 -> Vector3(0.0, 1.0, 0.0)
            Orientation.Step8 -> Vector3(0.0, -1.0, 0.0)
            Orientation.Step1 -> Vector3(0.0, 0.0, 1.0)
            Orientation.Step2 -> Vector3(1.0, 0.0, 0.0)
            Orientation.Step16 -> Vector3(-1.0, 0.0, 0.0)
            Orientation.Step32 -> Vector3(0.0, 0.0, -1.0)
        }

    companion object {
            /**
             * Square in the y=0 plane with its corners on the axes at distance 1. After the offset
             * it touches the midpoints of the face's edges, for example (0,1,−1) for Step4, which
             * leaves the face corners to the CornerCubeShape triangles.
             */
            val FACE_VECTORS = listOf(Vector3(0.0, 0.0, -1.0), Vector3(1.0, 0.0, 0.0), Vector3(0.0, 0.0, 1.0), Vector3(-1.0, 0.0, 0.0))
    }

    override fun createItem(surface: Surface): MaterialPair = (surface as Orientation).let {
        val data = when (it) {
            Orientation.Step4 -> FACE_VECTORS.map { it.clone().add(offset) }
            Orientation.Step8 -> FACE_VECTORS.map { it.clone().rotateX(PI).add(offset) }
            Orientation.Step1 -> FACE_VECTORS.map { it.clone().rotateX(PI / 2).add(offset) }
            Orientation.Step2 -> FACE_VECTORS.map { it.clone().rotateZ(-PI / 2).add(offset) }
            Orientation.Step16 -> FACE_VECTORS.map { it.clone().rotateZ(PI / 2).add(offset) }
            Orientation.Step32 -> FACE_VECTORS.map { it.clone().rotateX(-PI / 2).add(offset) }
        }

        SquareQuadObject(
            data[0],
            data[1],
            data[3],
            data[2],
            getStyle(it)
        )
    }
}
