/*
 * Names 24 slice objects: six axes, each in a 72-degree thin and a 144-degree thick form, turned
 * clockwise or counterclockwise. The companion exposes every object again, typed as Slice2.
 * fromAxis maps an axis and a turn amount onto one of those companion values.
 */
package app.layout.pattern

import app.cube.model.shape.ColorProvider

sealed class Slice2(
	axis: Vertex,
	degrees: Int,
	clockwise: Boolean
) : ColorProvider<Vertex> {
	
	/**
	 * 72 degrees is one fifth of a full turn and 144 degrees is two fifths. Three fifths clockwise
	 * (216 degrees) equals two fifths counterclockwise, so it maps to the thick counterclockwise
	 * form.
	 */
	object XAxisThickCw : Slice2(Vertex.Apex(true), 144, true)
	object XAxisThinCw : Slice2(Vertex.Apex(true), 72, true)
	object XAxisThickCcw : Slice2(Vertex.Apex(true), 144, false)
	object XAxisThinCcw : Slice2(Vertex.Apex(true), 72, false)
	
	object YAxisThickCw : Slice2(Vertex.Ring(true), 144, true)
	object YAxisThinCw : Slice2(Vertex.Ring(true), 72, true)
	object YAxisThickCcw : Slice2(Vertex.Ring(true), 144, false)
	object YAxisThinCcw : Slice2(Vertex.Ring(true), 72, false)
	
	object ZAxisThickCw : Slice2(Vertex.LeftEdge(true), 144, true)
	object ZAxisThinCw : Slice2(Vertex.LeftEdge(true), 72, true)
	object ZAxisThickCcw : Slice2(Vertex.LeftEdge(true), 144, false)
	object ZAxisThinCcw : Slice2(Vertex.LeftEdge(true), 72, false)
	
	object MAxisThickCw : Slice2(Vertex.LowerLeft(true), 144, true)
	object MAxisThinCw : Slice2(Vertex.LowerLeft(true), 72, true)
	object MAxisThickCcw : Slice2(Vertex.LowerLeft(true), 144, false)
	object MAxisThinCcw : Slice2(Vertex.LowerLeft(true), 72, false)
	
	object EAxisThickCw : Slice2(Vertex.LowerRight(true), 144, true)
	object EAxisThinCw : Slice2(Vertex.LowerRight(true), 72, true)
	object EAxisThickCcw : Slice2(Vertex.LowerRight(true), 144, false)
	object EAxisThinCcw : Slice2(Vertex.LowerRight(true), 72, false)
	
	object SAxisThickCw : Slice2(Vertex.RightEdge(true), 144, true)
	object SAxisThinCw : Slice2(Vertex.RightEdge(true), 72, true)
	object SAxisThickCcw : Slice2(Vertex.RightEdge(true), 144, false)
	object SAxisThinCcw : Slice2(Vertex.RightEdge(true), 72, false)
	
	/**
	 * The letters map to vertices as X to Apex, Y to Ring, Z to LeftEdge, M to LowerLeft, E to
	 * LowerRight and S to RightEdge, each built with true.
	 */
	companion object {
		val xAxisThinCw: Slice2 = XAxisThinCw
		val xAxisThinCcw: Slice2 = XAxisThinCcw
		val xAxisThickCw: Slice2 = XAxisThickCw
		val xAxisThickCcw: Slice2 = XAxisThickCcw
		
		val yAxisThinCw: Slice2 = YAxisThinCw
		val yAxisThinCcw: Slice2 = YAxisThinCcw
		val yAxisThickCw: Slice2 = YAxisThickCw
		val yAxisThickCcw: Slice2 = YAxisThickCcw
		
		val zAxisThinCw: Slice2 = ZAxisThinCw
		val zAxisThinCcw: Slice2 = ZAxisThinCcw
		val zAxisThickCw: Slice2 = ZAxisThickCw
		val zAxisThickCcw: Slice2 = ZAxisThickCcw
		
		val mAxisThinCw: Slice2 = MAxisThinCw
		val mAxisThinCcw: Slice2 = MAxisThinCcw
		val mAxisThickCw: Slice2 = MAxisThickCw
		val mAxisThickCcw: Slice2 = MAxisThickCcw
		
		val eAxisThinCw: Slice2 = EAxisThinCw
		val eAxisThinCcw: Slice2 = EAxisThinCcw
		val eAxisThickCw: Slice2 = EAxisThickCw
		val eAxisThickCcw: Slice2 = EAxisThickCcw
		
		val sAxisThinCw: Slice2 = SAxisThinCw
		val sAxisThinCcw: Slice2 = SAxisThinCcw
		val sAxisThickCw: Slice2 = SAxisThickCw
		val sAxisThickCcw: Slice2 = SAxisThickCcw
		
		// Amounts outside -4..4 are reduced modulo 5 and looked up again
		fun fromAxis(axis: Vertex, amount: Int): Slice2 {
			// When the axis is not valid, direction flips the sign, so amount 1 on such an axis
			// selects the thin counterclockwise slice instead of the thin clockwise one.
			val direction: Int = if (axis.isValid) 1 else -1
			val shared: Int = amount * direction
			// The check runs before any lookup, so a multiple of 5, including 0, throws
			// IllegalArgumentException rather than recursing without end.
			require(amount % 5 != 0) { "amount must not be a multiple of 5, got $amount" }
			
			// The when has no else, so it compiles only while these six branches cover every
			// Vertex subtype. For example, amount 7 on a valid Apex gives shared 7, recurses with
			// 2 and returns xAxisThickCw; on an invalid Apex, shared -7 recurses with 2, giving
			// shared -2 and xAxisThickCcw. One recursion is always enough, because amount % 5 is
			// nonzero and within -4..4.
			return when (axis) {
				is Vertex.Apex -> when (shared) {
					// n and n − 5 are the same number of fifths turned the other way, so each row
					// accepts both.
					1, -4 -> xAxisThinCw
					2, -3 -> xAxisThickCw
					3, -2 -> xAxisThickCcw
					4, -1 -> xAxisThinCcw
					else -> fromAxis(axis, amount % 5)
				}
				is Vertex.Ring -> when (shared) {
					1, -4 -> yAxisThinCw
					2, -3 -> yAxisThickCw
					3, -2 -> yAxisThickCcw
					4, -1 -> yAxisThinCcw
					else -> fromAxis(axis, amount % 5)
				}
				is Vertex.LeftEdge -> when (shared) {
					1, -4 -> zAxisThinCw
					2, -3 -> zAxisThickCw
					3, -2 -> zAxisThickCcw
					4, -1 -> zAxisThinCcw
					else -> fromAxis(axis, amount % 5)
				}
				is Vertex.LowerLeft -> when (shared) {
					1, -4 -> mAxisThinCw
					2, -3 -> mAxisThickCw
					3, -2 -> mAxisThickCcw
					4, -1 -> mAxisThinCcw
					else -> fromAxis(axis, amount % 5)
				}
				is Vertex.LowerRight -> when (shared) {
					1, -4 -> eAxisThinCw
					2, -3 -> eAxisThickCw
					3, -2 -> eAxisThickCcw
					4, -1 -> eAxisThinCcw
					else -> fromAxis(axis, amount % 5)
				}
				is Vertex.RightEdge -> when (shared) {
					1, -4 -> sAxisThinCw
					2, -3 -> sAxisThickCw
					3, -2 -> sAxisThickCcw
					4, -1 -> sAxisThinCcw
					else -> fromAxis(axis, amount % 5)
				}
			}
		}
	}
}
