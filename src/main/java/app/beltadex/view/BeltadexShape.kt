package app.beltadex.view

import app.animation.steps.MaterialPair
import app.animation.steps.ModelRenderer
import app.animation.steps.TriangleObject
import app.cube.model.shape.Surface
import app.lattice.BeltadexPiece as Coordinate
import app.lattice.Face
import org.rajawali3d.math.vector.Vector3

/**
 * Base shape for the Beltadex corner and edge pieces, drawn as a small tetrahedron.
 */
open class BeltadexShape(model: Coordinate<*>, size: Int, clockwise: Boolean) :
    ModelRenderer(model, size, clockwise) {

    /**
     * Creates the triangle for one colored face of the piece.
     *
     * @param surface The colored surface of the piece to be rendered.
     * @return The [TriangleObject] for [surface], styled for that face.
     */
    override fun createItem(surface: Surface): MaterialPair {
        // The cast throws ClassCastException for any surface that is not a Face.
        surface as Face
        // Each triangle's vertex order sets its winding; the back face is the base opposite
        // vertices[0], the apex.
        val shape = when (surface) {
            Face.TopFace -> TriangleObject(
                vertices[0], vertices[1], vertices[3], getStyle(Face.TopFace)
            )
            Face.LeftFace -> TriangleObject(
                vertices[0], vertices[2], vertices[1], getStyle(Face.LeftFace)
            )
            Face.RightFace -> TriangleObject(
                vertices[0], vertices[3], vertices[2], getStyle(Face.RightFace)
            )
            else -> TriangleObject(
                vertices[2], vertices[3], vertices[1], getStyle(Face.BackFace)
            )
        }

        // All four triangles share the same unit tetrahedron vertices, so the piece is drawn at
        // the origin and placed by its own position.
        return shape
    }

    /**
     * The vertices put the tetrahedron's centroid at the origin: apex at 3/4 of tipHeight, base at
     * -1/4, base centroid at z = 0.
     */
    companion object {

        /** Height of a regular tetrahedron with unit edges. */
        @JvmField
        val tipHeight = Math.sqrt(6.0) / 3

        /** Height of an equilateral triangle with unit sides. */
        @JvmField
        val halfBase = Math.sqrt(3.0) / 2

        /**
         * The 4 corner vertices of a regular tetrahedron with unit edges.
         */
        @JvmField
        val vertices = listOf(
            Vector3(0.0, tipHeight * 3 / 4, 0.0),
            Vector3(-0.5, -tipHeight / 4, halfBase / 3),
            Vector3(0.0, -tipHeight / 4, -halfBase * 2 / 3),
            Vector3(0.5, -tipHeight / 4, halfBase / 3)
        )
    }
}
