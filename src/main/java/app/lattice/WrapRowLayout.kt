/*
 * Selects the centers, corners and edges moved by a turn about Axis.AxisVariantB(false), using the
 * same lookups as BoxRowLayout but built around LeftFace. Coordinates with no matching piece in
 * the BeltadexState are dropped, not reported.
 */
package app.lattice

import app.cube.model.shape.SurfaceColors
import app.cube.model.shape.part.Move

/**
 * Turns the whole left layer on the Axis.AxisVariantB(false) axis by amount.
 */
class WrapRowLayout(amount: Int) : AxisLayer(Axis.AxisVariantB(false), amount) {
    override val kind = 310
    override val symbol = "Lw"

    /**
     * Returns three center groups: three LeftFace centers, then two groups that each take one
     * center from TopFace, BackFace and RightFace. The index order differs between the two, for
     * example BackFace 0 with RightFace 2 and then BackFace 2 with RightFace 0.
     */
    override fun collectLeft(model: BeltadexState): List<List<SurfaceColors<*>>> {
        return listOf(
            listOf(createSingle(Face.LeftFace, 0), createSingle(Face.LeftFace, 2), createSingle(Face.LeftFace, 1)),
            listOf(createSingle(Face.TopFace, 0), createSingle(Face.BackFace, 0), createSingle(Face.RightFace, 2)),
            listOf(createSingle(Face.TopFace, 1), createSingle(Face.BackFace, 2), createSingle(Face.RightFace, 0))
        ).map { indexes ->
            indexes.mapNotNull { index -> model.centers.find { it.coordinate == index } }
        }
    }

    /**
     * The three LeftFace corners form a single group, so the outer list always has length one.
     */
    override fun collectMiddle(model: BeltadexState): List<List<SurfaceColors<*>>> {
        return listOf(
            createTriple(Face.LeftFace, Face.TopFace, Face.RightFace),
            createTriple(Face.LeftFace, Face.TopFace, Face.BackFace),
            createTriple(Face.LeftFace, Face.BackFace, Face.RightFace),
        ).mapNotNull { index ->
            model.corners.find { it.coordinate == index }
        }.let(::listOf)
    }

    /**
     * Edges pair LeftFace with TopFace, BackFace and RightFace in one group.
     */
    override fun collectRight(model: BeltadexState): List<List<SurfaceColors<*>>> {
        return listOf(
            createPair(Face.LeftFace, Face.TopFace),
            createPair(Face.LeftFace, Face.BackFace),
            createPair(Face.LeftFace, Face.RightFace)
        ).mapNotNull { index ->
            model.edges.find { it.coordinate == index }
        }.let(::listOf)
    }

    override fun inverse(): Move = WrapRowLayout(-amount)

}
