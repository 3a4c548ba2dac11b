/*
 * Base for the cube's pieces: it turns one model face into a coloured square placed in the scene.
 * It holds a unit cube's eight corners and the start and end cell centres for the cube size.
 * Subclasses supply offset, and createItem shifts the four corners of the asked face by that
 * offset to make a quad. Cells are one unit wide, and the whole cube is centred on the origin.
 */
package app.cube.piece

import app.animation.steps.MaterialPair
import app.animation.steps.ModelRenderer
import app.animation.steps.SquareQuadObject
import app.cube.algorithm2.Surface
import app.cube.algorithm2.SurfaceGroup
import org.rajawali3d.math.vector.Vector3

open class PieceShape(model: SurfaceGroup<*>, size: Int, stickerIndex: Int, flip: Boolean) :
    ModelRenderer(model, stickerIndex, flip) {

    /**
     * Centre of the first cell, so the cells sit around the origin: -1.0 for size 3 and -1.5 for
     * size 4.
     */
    val start = -size / 2.0 + 0.5
    /**
     * Centre of the last cell; end - start = size - 1, so it gives 1.0 for size 3.
     */
    val end = size - 1.0 + start

    // Position of the piece; each piece type supplies its own.
    open val offset: Vector3
        get() = throw NullPointerException()

    /**
     * Each face lists its corners the same way, as seen from outside that face: the two upper ones
     * left to right, then the two lower ones.
     */
    override fun createItem(surface: app.cube.model.shape.Surface): app.animation.steps.MaterialPair {
        // Read once, because offset is a computed getter that would otherwise be run again for
        // each corner.
        val offset = offset
        // The shape Surface is cast to the algorithm Surface. The when has no else, so it covers
        // all six faces; a value of any other type throws ClassCastException.
        return when (surface as Surface) {
            // Each corner is cloned because Rajawali's Vector3.add changes the vector it is called
            // on, and the shared corner list must stay unchanged.
            Surface.Front -> SquareQuadObject(
                vectors[0].clone().add(offset),
                vectors[3].clone().add(offset),
                vectors[4].clone().add(offset),
                vectors[7].clone().add(offset),
                getStyle(surface)
            )
            Surface.Back -> SquareQuadObject(
                vectors[2].clone().add(offset),
                vectors[1].clone().add(offset),
                vectors[6].clone().add(offset),
                vectors[5].clone().add(offset),
                getStyle(surface)
            )
            Surface.Left -> SquareQuadObject(
                vectors[1].clone().add(offset),
                vectors[0].clone().add(offset),
                vectors[5].clone().add(offset),
                vectors[4].clone().add(offset),
                getStyle(surface)
            )
            Surface.Right -> SquareQuadObject(
                vectors[3].clone().add(offset),
                vectors[2].clone().add(offset),
                vectors[7].clone().add(offset),
                vectors[6].clone().add(offset),
                getStyle(surface)
            )
            Surface.Top -> SquareQuadObject(
                vectors[1].clone().add(offset),
                vectors[2].clone().add(offset),
                vectors[0].clone().add(offset),
                vectors[3].clone().add(offset),
                getStyle(surface)
            )
            Surface.Bottom -> SquareQuadObject(
                vectors[4].clone().add(offset),
                vectors[7].clone().add(offset),
                vectors[5].clone().add(offset),
                vectors[6].clone().add(offset),
                getStyle(surface)
            )
        }
    }

    /**
     * The corners are shared by all pieces and only read. Index bit patterns: 0 to 3 have y = 0.5
     * and 4 to 7 have y = -0.5, and i and i + 4 share x and z.
     */
    companion object {
        // Unit cube corners: the four top ones, then the four bottom ones.
        val vectors: List<Vector3> = listOf(
            Vector3(-0.5, 0.5, 0.5),
            Vector3(-0.5, 0.5, -0.5),
            Vector3(0.5, 0.5, -0.5),
            Vector3(0.5, 0.5, 0.5),
            Vector3(-0.5, -0.5, 0.5),
            Vector3(-0.5, -0.5, -0.5),
            Vector3(0.5, -0.5, -0.5),
            Vector3(0.5, -0.5, 0.5)
        )
    }

}
