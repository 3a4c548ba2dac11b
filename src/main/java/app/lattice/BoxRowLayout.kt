/*
 * Selects from a BeltadexState the centers, corners and edges moved by a turn about
 * Axis.AxisVariantD(false), through AxisLayer's three collect hooks. Each hook builds coordinates
 * with createSingle, createTriple or createPair, finds the piece whose coordinate equals each one,
 * and drops coordinates with no match instead of failing.
 */
package app.lattice

import app.cube.model.shape.SurfaceColors
import app.cube.model.shape.part.Move

/**
 * Turns the whole top layer on the Axis.AxisVariantD(false) axis by amount; the inverse is the same
 * layer with amount negated.
 */
class BoxRowLayout(amount: Int) : AxisLayer(Axis.AxisVariantD(false), amount) {
    override val kind = 309
    override val symbol = "Fw"

    /**
     * Yields three center groups in the order listed: the first has three TopFace centers, and
     * each of the others mixes one RightFace, one BackFace and one LeftFace center. A missing
     * center only shortens its group.
     */
    override fun collectLeft(model: BeltadexState): List<List<SurfaceColors<*>>> {
        return listOf(
            listOf(createSingle(Face.TopFace, 0), createSingle(Face.TopFace, 2), createSingle(Face.TopFace, 1)),
            listOf(createSingle(Face.RightFace, 0), createSingle(Face.BackFace, 1), createSingle(Face.LeftFace, 2)),
            listOf(createSingle(Face.RightFace, 1), createSingle(Face.BackFace, 0), createSingle(Face.LeftFace, 0)),
        ).map { indexes ->
            indexes.mapNotNull { index -> model.centers.find { it.coordinate == index } }
        }
    }

    /**
     * The three TopFace corners come back as one group wrapped by let(::listOf), so the outer list
     * always has exactly one element, which may be empty.
     */
    override fun collectMiddle(model: BeltadexState): List<List<SurfaceColors<*>>> {
        return listOf(
            createTriple(Face.TopFace, Face.LeftFace, Face.RightFace),
            createTriple(Face.TopFace, Face.RightFace, Face.BackFace),
            createTriple(Face.TopFace, Face.BackFace, Face.LeftFace)
        ).mapNotNull { index ->
            model.corners.find { it.coordinate == index }
        }.let(::listOf)
    }

    /**
     * Edges follow the same single-group shape, each pairing TopFace with LeftFace, RightFace or
     * BackFace.
     */
    override fun collectRight(model: BeltadexState): List<List<SurfaceColors<*>>> {
        return listOf(
            createPair(Face.TopFace, Face.LeftFace),
            createPair(Face.TopFace, Face.RightFace),
            createPair(Face.TopFace, Face.BackFace)
        ).mapNotNull { index ->
            model.edges.find { it.coordinate == index }
        }.let(::listOf)
    }

    override fun inverse(): Move = BoxRowLayout(-amount)

}
