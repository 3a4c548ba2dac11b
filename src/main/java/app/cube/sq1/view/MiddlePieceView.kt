/*
 * Builds the 3D shape of a Square-1 middle-layer half as a slab from y = -1/3 to 1/3. init turns
 * the piece to its coordinate angle, and turns it over when the coordinate is flipped. The same
 * flipped flag, kept in a field, decides which of the two long sides carries the front colour and
 * which carries the trapezoid face. This keeps the faces matched to the turned-over orientation.
 */
package app.cube.sq1.view

import app.animation.steps.MaterialPair
import app.animation.steps.ModelRenderer
import app.animation.steps.SquareQuadObject
import app.animation.steps.TrapezoidQuadObject
import app.cube.model.shape.ThemeColor as FaceColor
import app.cube.model.shape.Surface
import app.cube.model.sq1.MiddleSQ1Coordinate
import app.cube.model.sq1.MiddleSQ1Piece
import app.cube.model.sq1.Sq1Part
import org.rajawali3d.math.vector.Vector3
import kotlin.math.tan

/**
 * Sq1 큐브의 가운데 조각(MIDDLE)의 모습.
 */
class MiddlePieceView(model: MiddleSQ1Piece, edge: Int, useTexture: Boolean)
    : ModelRenderer(model, edge, useTexture) {
    /**
     * This is read once at construction, and createItem uses this copy instead of reading the
     * coordinate again.
     */
    private val mirrored : Boolean = (model.coordinate as MiddleSQ1Coordinate).flipped

    init {
        val angle = (model.coordinate as MiddleSQ1Coordinate).angle
        // Unlike the corner and edge views, every middle piece gets the angle rotation, and it is
        // added before any flip.
        addRotation(Vector3(0.0, 1.0, 0.0), angle.toDouble())

        // A flipped piece gets two more rotations after the angle: 180 about X, then 30 about Y.
        // For example, angle 180 flipped adds Y 180, X 180, then Y 30.
        if((model.coordinate as MiddleSQ1Coordinate).flipped) {
            addRotation(Vector3(1.0, 0.0, 0.0), 180.0)
            addRotation(Vector3(0.0, 1.0, 0.0), 30.0)
        }
    }

    override fun createItem(surface: Surface): MaterialPair {
        val color = (model as MiddleSQ1Piece).colors[surface] ?: FaceColor.Gray
        return when(surface) {
            // Unflipped, the front is the plane z = -1 from x = TAN_15 to 1. Flipped, it moves to
            // the plane z = 1 from x = -TAN_15 to 1.
            Sq1Part.Sq1Front -> {
                if(!mirrored) {
                    SquareQuadObject(
                        MIDDLE_VERTICES[1],
                        MIDDLE_VERTICES[0],
                        MIDDLE_VERTICES[5],
                        MIDDLE_VERTICES[4],
                        color
                    )
                } else {
                    SquareQuadObject(
                        MIDDLE_VERTICES[3],
                        MIDDLE_VERTICES[2],
                        MIDDLE_VERTICES[7],
                        MIDDLE_VERTICES[6],
                        color
                    )
                }
            }
            // The back face is the plane x = 1 in both orientations.
            Sq1Part.Sq1Back -> {
                SquareQuadObject(
                    MIDDLE_VERTICES[2],
                    MIDDLE_VERTICES[1],
                    MIDDLE_VERTICES[6],
                    MIDDLE_VERTICES[5],
                    color
                )
            }
            else -> {
                // Any other surface is drawn as a trapezoid on the long side the front did not
                // take, so the two faces never share vertices.
                if(!mirrored) {
                    TrapezoidQuadObject(
                        MIDDLE_VERTICES[3],
                        MIDDLE_VERTICES[2],
                        MIDDLE_VERTICES[7],
                        MIDDLE_VERTICES[6],
                        color
                    )
                } else {
                    TrapezoidQuadObject(
                        MIDDLE_VERTICES[1],
                        MIDDLE_VERTICES[0],
                        MIDDLE_VERTICES[5],
                        MIDDLE_VERTICES[4],
                        color
                    )
                }
            }
        }
    }

    companion object {
        private val TAN_15 = tan(0.2617993877991494)
        /**
         * Indices 0 to 3 form the ring at y = 1/3, and 4 to 7 lie below them at y = -1/3. Side 0–1
         * is about 0.732 long and side 3–2 about 1.268, because of the ±TAN_15 x values.
         */
        private val MIDDLE_VERTICES = listOf(
            Vector3(TAN_15, 1.0 / 3, -1.0),
            Vector3(1.0, 1.0 / 3, -1.0),
            Vector3(1.0, 1.0 / 3, 1.0),
            Vector3(-TAN_15, 1.0 / 3, 1.0),
            Vector3(TAN_15, -1.0 / 3, -1.0),
            Vector3(1.0, -1.0 / 3, -1.0),
            Vector3(1.0, -1.0 / 3, 1.0),
            Vector3(-TAN_15, -1.0 / 3, 1.0)
        )
    }
}
