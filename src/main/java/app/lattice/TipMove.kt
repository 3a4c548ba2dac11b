/*
 * Corner-based move on the D axis variant that picks three specific centers and three specific
 * edges out of the model, matching them by coordinate equality and returning each set as a single
 * group.
 */
package app.lattice

import app.cube.model.shape.part.Move

class TipMove(amount: Int) : CornerBase(Axis.AxisVariantD(true), amount) {

    override fun inverse(): Move = TipMove(-amount)

    override fun collectLeft(model: BeltadexState): List<List<CenterCoordinate>> {
	val all = model.centers
	val targets = arrayOf(
		createSingle(Face.LeftFace, 1),
		createSingle(Face.BackFace, 2),
		createSingle(Face.RightFace, 2)
	)
	// Pieces are matched in target order, Left(1), Back(2), Right(2), and mapNotNull drops any
	// target with no match, so the group can hold fewer than three.
	val matched = targets.mapNotNull { target ->
	    all.firstOrNull { it.coordinate == target }
	}
	return listOf(matched)
    }

    override fun collectRight(model: BeltadexState): List<List<DoubleSurfaceGroup>> {
	val all = model.edges
	val targets = arrayOf(
		createPair(Face.LeftFace, Face.RightFace),
		createPair(Face.LeftFace, Face.BackFace),
		createPair(Face.RightFace, Face.BackFace)
	)
	// The same lookup for edges: LeftRight, LeftBack, RightBack, with any target that is missing
	// skipped.
	val matched = targets.mapNotNull { target ->
	    all.firstOrNull { it.coordinate == target }
	}
	return listOf(matched)
    }

    override val kind: Int get() = throw Exception("not support")

    override val symbol: String get() = ""
}
