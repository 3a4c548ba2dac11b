/*
 * Holds the puzzle's center, edge and corner pieces and registers each one in the inherited
 * childModels map, keyed by its coordinate, so that pieces can be looked up by position. The
 * one-argument constructor supplies the default set of four corners, six edges and twelve centers.
 */
package app.lattice

import app.cube.model.shape.AlgorithmApplier

class BeltadexState(z: Boolean, centers: List<CenterCoordinate>,
		    edges: List<DoubleSurfaceGroup>,
		    corners: List<TripleGroupMove>) :
		AlgorithmApplier<BeltadexPiece<*>, Face>(z, ) {

    constructor(z: Boolean) : this(z,
	defaultCenters(),
	defaultEdges(),
	defaultCorners()
    )

    override val jsonVersion = 6

    val centers: List<CenterCoordinate> = centers
    val edges: List<DoubleSurfaceGroup> = edges
    val corners: List<TripleGroupMove> = corners

    /**
     * Init blocks and property initializers run in declaration order, so indexing has to come
     * after the three list properties are assigned; run earlier, the lists would still be null.
     */
    init {
	indexPieces()
    }

    /**
     * Corners go in first, then edges, then centers. Any entry whose coordinate equals an earlier
     * key replaces that entry in the map.
     */
    fun indexPieces() {
	for (corner in corners) childModels[corner.coordinate] = corner
	for (edge in edges) childModels[edge.coordinate] = edge
	for (center in centers) childModels[center.coordinate] = center
    }

    companion object {
	private fun defaultCorners(): List<TripleGroupMove> {
	    return listOf(
		TripleGroupMove(Face.LeftFace, Face.RightFace, Face.TopFace, null),
		TripleGroupMove(Face.TopFace, Face.BackFace, Face.LeftFace, null),
		TripleGroupMove(Face.LeftFace, Face.RightFace, Face.BackFace, null),
		TripleGroupMove(Face.TopFace, Face.RightFace, Face.BackFace, null)
	    )
	}

	private fun defaultEdges(): List<DoubleSurfaceGroup> {
	    return listOf(
		DoubleSurfaceGroup(Face.TopFace, Face.LeftFace),
		DoubleSurfaceGroup(Face.LeftFace, Face.RightFace),
		DoubleSurfaceGroup(Face.TopFace, Face.RightFace),
		DoubleSurfaceGroup(Face.LeftFace, Face.BackFace),
		DoubleSurfaceGroup(Face.RightFace, Face.BackFace),
		DoubleSurfaceGroup(Face.TopFace, Face.BackFace)
	    )
	}

	/**
	 * Gives three turn values, 0 to 2, for each of the four faces: TopFace 0 to 2, then LeftFace 0
	 * to 2, and so on, for twelve centers.
	 */
	private fun defaultCenters(): List<CenterCoordinate> {
	    return listOf(Face.TopFace, Face.LeftFace, Face.RightFace, Face.BackFace)
		.flatMap { face -> (0..2).map { turns -> CenterCoordinate(face, turns) } }
	}
    }
}
