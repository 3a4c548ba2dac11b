/*
 * Builds the 3D shape of a Square-1 corner piece. The constructor orients the piece from its
 * coordinate angle and its layer. createItem turns each surface into a coloured quad taken from
 * one shared table of eight vertices: a top ring at y = 1 and a lower ring at y = 1/3.
 */
package app.cube.sq1.view

import app.animation.steps.MaterialPair
import app.animation.steps.ModelRenderer
import app.animation.steps.SquareQuadObject
import app.cube.model.shape.ThemeColor as FaceColor
import app.cube.model.shape.Surface
import app.cube.model.sq1.CornerSQ1Coordinate
import app.cube.model.sq1.CornerSQ1Piece
import app.cube.model.sq1.Sq1Part
import org.rajawali3d.math.vector.Vector3
import kotlin.math.tan

/**
 * Sq1 큐브의 코너 조각(CORNER)의 모습.
 */
class CornerPieceView(model: CornerSQ1Piece, edge: Int, useTexture: Boolean)
    : ModelRenderer(model, edge, useTexture) {
    init {
        val angle = (model.coordinate as CornerSQ1Coordinate).angle

        // 상단 면이 위를 바라보도록 고정한다.
        if(model.hasSurface(Sq1Part.Sq1Top)) addRotation(Vector3(0.0, 1.0, 0.0), angle.toDouble())
        else {
            // A piece without the top surface is flipped about X first, then turned about Y by 30
            // minus its angle; for example, angle 90 gives a Y turn of -60.
            addRotation(Vector3(1.0, 0.0, 0.0), 180.0)
            addRotation(Vector3(0.0, 1.0, 0.0), -angle.toDouble() + 30)
        }
    }

    override fun createItem(surface: Surface): MaterialPair {
        // A surface that has no colour in the model is drawn grey.
        val color = (model as CornerSQ1Piece).colors[surface] ?: FaceColor.Gray
        return when(surface) {
            Sq1Part.Sq1Top -> SquareQuadObject(
                CORNER_VERTICES[1],
                CORNER_VERTICES[2],
                CORNER_VERTICES[0],
                CORNER_VERTICES[3],
                color
            )
            // The two side faces meet at the outer corner, vertices 2 and 6. Upper lies in the
            // plane z = -1 and Lower in the plane x = 1. Any other surface falls back to the top
            // quad.
            Sq1Part.Sq1Upper -> SquareQuadObject(
                CORNER_VERTICES[2],
                CORNER_VERTICES[1],
                CORNER_VERTICES[6],
                CORNER_VERTICES[5],
                color
            )
            Sq1Part.Sq1Lower -> SquareQuadObject(
                CORNER_VERTICES[3],
                CORNER_VERTICES[2],
                CORNER_VERTICES[7],
                CORNER_VERTICES[6],
                color
            )
            else -> SquareQuadObject(
                CORNER_VERTICES[1],
                CORNER_VERTICES[2],
                CORNER_VERTICES[0],
                CORNER_VERTICES[3],
                color
            )
        }
    }

    companion object {
        /**
         * The argument is in radians, so TAN_15 is about 0.268. It is used as the x or z offset of
         * vertices 1, 3, 5 and 7.
         */
        private val TAN_15 = tan(0.2617993877991494)
        /**
         * Indices 0 to 3 form the ring at y = 1, and 4 to 7 repeat them at y = 1/3, so index i + 4
         * lies straight below index i.
         */
        private val CORNER_VERTICES = listOf(
            Vector3(0.0, 1.0, 0.0),
            Vector3(TAN_15, 1.0, -1.0),
            Vector3(1.0, 1.0, -1.0),
            Vector3(1.0, 1.0, -TAN_15),
            Vector3(0.0, 2.0 / 6, 0.0),
            Vector3(TAN_15, 2.0 / 6, -1.0),
            Vector3(1.0, 2.0 / 6, -1.0),
            Vector3(1.0, 2.0 / 6, -TAN_15)
        )
    }
}
