/*
 * Base layer that turns shared lists of vertex vectors into drawable faces for a piece. buildLayer
 * makes one five-vertex face, styled from the piece's first state. computeLayers makes one
 * four-vertex quad per state, taking the states in bitMask order and pairing the i-th state with
 * flag[i]. Both clone the chosen vectors, can mirror them in x, y and z, and reorder the vertices
 * to match. createItem passes each surface to styleFor, which subclasses override; the default
 * returns a gray square around two empty objects.
 */
package app.map.surface

import app.animation.steps.DoublePentagonFace
import app.animation.steps.MaterialPair
import app.animation.steps.ModelRenderer
import app.animation.steps.Shape
import app.animation.steps.SquareQuadObject
import app.cube.model.shape.Surface
import app.cube.model.shape.ThemeColor
import app.cube.model.shape.vector.mirrorX
import app.cube.model.shape.vector.mirrorY
import app.cube.model.shape.vector.mirrorZ
import app.layout.pattern.Piece
import app.layout.pattern.ProxyState as State
import org.rajawali3d.Object3D
import org.rajawali3d.math.vector.Vector3

abstract class SurfaceLayer<T : Piece<*>>(
    model: T,
    renderMode: Int,
    lockRotation: Boolean
) : ModelRenderer(model, renderMode, lockRotation) {

    /**
     * Orders states by ascending bitMask; an element that is not a State throws ClassCastException
     * at the cast.
     */
    private class SurfaceComparator<T> : Comparator<T> {
        override fun compare(o1: T, o2: T): Int = compareValues(
            (o1 as State).bitMask(),
            (o2 as State).bitMask()
        )
    }

    fun buildLayer(
        flag: List<List<Vector3>>,
        index: Int,
        flipX: Boolean = false,
        flipY: Boolean = false,
        flipZ: Boolean = false
    ): MaterialPair {
        // Only the first state of the piece is read; an empty state list throws
        // NoSuchElementException here.
        val input = model.coordinate.pieces.first()
        // Mirroring changes the vectors in place, so cloning leaves the shared flag lists
        // unchanged; flag[index] must hold at least five vectors.
        val vectors = flag[index].map { it.clone() }
        // Each mirror swaps slot 1 with slot 2 and slot 3 with slot 4, so an even number of flips
        // restores the order: flipX then flipY gives [0,2,1,4,3] and then [0,1,2,3,4].
        var positions = listOf(0, 1, 2, 3, 4)
        if (flipX) {
            vectors.forEach { mirrorX(it) }
            positions = listOf(
                positions[0],
                positions[2],
                positions[1],
                positions[4],
                positions[3]
            )
        }
        if (flipY) {
            vectors.forEach { mirrorY(it) }
            positions = listOf(positions[0], positions[2], positions[1], positions[4], positions[3])
        }
        if (flipZ) {
            vectors.forEach { mirrorZ(it) }
            positions = listOf(positions[0], positions[2], positions[1], positions[4], positions[3])
        }
        val v0 = vectors[positions[0]]
        val v1 = vectors[positions[1]]
        val v2 = vectors[positions[2]]
        val v3 = vectors[positions[3]]
        val v4 = vectors[positions[4]]

        return DoublePentagonFace(
            v0,
            v1,
            v2,
            v3,
            v4,
            getStyle(input as State)
        )
    }

    /** The combined mask of the piece's states. */
    val modelIndex get() = model.combinedMask()

    /** computeLayers under the flag names the corner layers use: mirror in x, y and z. */
    fun buildLayers(flag: List<List<Vector3>>, first: Boolean = false, second: Boolean = false, third: Boolean = false) =
        computeLayers(flag, first, second, third)

    /** computeLayers under the flag names the edge layers use: mirror in x, y and z. */
    fun toPairs(flag: List<List<Vector3>>, allEven: Boolean = false, oddEvenPairs: Boolean = false, oddLast: Boolean = false) =
        computeLayers(flag, allEven, oddEvenPairs, oddLast)

    /**
     * flag must hold at least as many lists as the piece has states, each with four vectors, or
     * the indexing throws.
     */
    fun computeLayers(
        flag: List<List<Vector3>>,
        flipX: Boolean = false,
        flipY: Boolean = false,
        flipZ: Boolean = false
    ): List<MaterialPair> = model.coordinate.pieces.sortedWith(SurfaceComparator())
        .mapIndexed { index, input ->
            val vectors = flag[index].map { it.clone() }
            // flipX and flipZ swap slot 0 with 1 and slot 2 with 3, while flipY swaps the pair
            // (0,1) with (2,3); flipX then flipY gives [1,0,3,2] and then [3,2,1,0], while flipX
            // with flipZ returns to [0,1,2,3].
            var positions = listOf(0, 1, 2, 3)
            if (flipX) {
                vectors.forEach { mirrorX(it) }
                positions = listOf(positions[1], positions[0], positions[3], positions[2])
            }
            if (flipY) {
                vectors.forEach { mirrorY(it) }
                positions = listOf(positions[2], positions[3], positions[0], positions[1])
            }
            if (flipZ) {
                vectors.forEach { mirrorZ(it) }
                positions = listOf(positions[1], positions[0], positions[3], positions[2])
            }
            val v0 = vectors[positions[0]]
            val v1 = vectors[positions[1]]
            val v2 = vectors[positions[2]]
            val v3 = vectors[positions[3]]

            SquareQuadObject(
                v0,
                v1,
                v2,
                v3,
                getStyle(input)
            )
        }

    /**
     * A surface that is not a State throws ClassCastException here.
     */
    override fun createItem(surface: Surface) = styleFor(surface as State)

    open fun styleFor(surface: State): MaterialPair = MaterialPair(
        Object3D(),
        Object3D(),
        ThemeColor.Gray,
        Shape.SquareShape
    )

    init {
        // tilt about the x axis
        setRotation(Vector3(1.0, 0.0, 0.0), -31.7175)
    }
}
