/*
 * Builds the 3D shape of a Square-1 edge piece. It is oriented in the same way as the corner view.
 * createItem maps its surfaces onto six shared vertices: a triangle at y = 1 above a copy of it at
 * y = 1/3.
 */
package app.cube.sq1.view

import app.animation.steps.MaterialPair
import app.animation.steps.ModelRenderer
import app.animation.steps.SquareQuadObject
import app.animation.steps.TriangleObject
import app.cube.model.shape.ThemeColor as FaceColor
import app.cube.model.shape.Surface
import app.cube.model.sq1.EdgeSQ1Coordinate
import app.cube.model.sq1.EdgeSQ1Piece
import app.cube.model.sq1.Sq1Part
import org.rajawali3d.math.vector.Vector3
import kotlin.math.tan

/**
 * Sq1 큐브의 엣지 조각(EDGE)의 모습.
 */
class EdgePieceView(model: EdgeSQ1Piece, edge: Int, useTexture: Boolean)
    : ModelRenderer(model, edge, useTexture) {

    init {
        val angle = (model.coordinate as EdgeSQ1Coordinate).angle

        // 상단 면이 위를 바라보도록 고정한다.
        if(model.hasSurface(Sq1Part.Sq1Top)) addRotation(Vector3(0.0, 1.0, 0.0), angle.toDouble())
        else {
            addRotation(Vector3(1.0, 0.0, 0.0), 180.0)
            // A piece without the top surface is flipped about X, then turned by 30 minus its
            // angle; for example, angle 0 gives a Y turn of 30.
            addRotation(Vector3(0.0, 1.0, 0.0), -angle.toDouble() + 30)
        }
    }

    override fun createItem(surface: Surface): MaterialPair {
        val color = (model as EdgeSQ1Piece).colors[surface] ?: FaceColor.Gray
        return when(surface) {
            // Upper is the only side face, running from vertices 1 and 2 down to 4 and 5. Every
            // other surface becomes the triangle 0, 2, 1 in the plane y = 1.
            Sq1Part.Sq1Upper -> SquareQuadObject(
                EDGE_VERTICES[2],
                EDGE_VERTICES[1],
                EDGE_VERTICES[5],
                EDGE_VERTICES[4],
                color
            )
            else -> TriangleObject(
                EDGE_VERTICES[0],
                EDGE_VERTICES[2],
                EDGE_VERTICES[1],
                color
            )
        }
    }

    companion object {
        private val TAN_15 = tan(0.2617993877991494)
        /**
         * Vertex 0 sits on the central axis. Vertices 3 to 5 lie straight below 0 to 2, at y =
         * 1/3.
         */
        private val EDGE_VERTICES = listOf(
            Vector3(0.0, 1.0, 0.0),
            Vector3(TAN_15, 1.0, -1.0),
            Vector3(0.732, 1.0, -0.732),
            Vector3(0.0, 1.0 / 3, 0.0),
            Vector3(TAN_15, 1.0 / 3, -1.0),
            Vector3(0.732, 1.0 / 3, -0.732)
        )
    }
}
