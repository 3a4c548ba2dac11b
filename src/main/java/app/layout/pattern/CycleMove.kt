/*
 * Builds, for a Cube model, the piece cycles a turn moves. Subclasses list their corner, edge and
 * center cycles as sets made with the three helper builders. apply joins those lists in that order
 * and reorders each cycle according to the turn amount.
 */
package app.layout.pattern

import app.cube.model.shape.AlgorithmApplier
import app.cube.model.shape.SurfaceColors
import app.cube.model.shape.part.Move

sealed class CycleMove(axis: Vertex, amount: Int) : Move(axis, amount) {
	
	abstract fun tripleSurfaceCycles(model: Cube): List<List<SurfaceColors<*>>>
	abstract fun doubleSurfaceCycles(model: Cube): List<List<SurfaceColors<*>>>
	abstract fun singleSurfaceCycles(model: Cube): List<List<SurfaceColors<*>>>
	
	fun singleSurfaceCycle(
			surface: ProxyState
	): SingleSurfaceSet = SingleSurfaceSet(
			surface
	)
	
	fun tripleSurfaceCycle(
			surface1: ProxyState,
			surface2: ProxyState,
			surface3: ProxyState,
	): TripleSurfaceSet = TripleSurfaceSet(
			surface1,
			surface2,
			surface3
	)
	
	fun doubleSurfaceCycle(
			surface1: ProxyState,
			surface2: ProxyState,
	): PairSurfaceSet = PairSurfaceSet(
			surface1,
			surface2
	)
	
	/**
	 * A non-Cube model gives an empty list, and so does any amount that is a multiple of 5.
	 * Kotlin's % keeps the sign, so 7 and -3 both land on the 2 row, which turns [a, b, c, d, e]
	 * into [a, c, e, b, d]. reorder reads indexes up to 4, so every cycle longer than one needs
	 * five members.
	 */
	override fun apply(model: AlgorithmApplier<*, *>): List<List<SurfaceColors<*>>> {
		return if (model !is Cube) emptyList() else {
			(tripleSurfaceCycles(model) + doubleSurfaceCycles(model) + singleSurfaceCycles(model))
					.let { surfaces: List<List<SurfaceColors<*>>> ->
						when (amount % 5) {
							1, -4 -> surfaces
							2, -3 -> reorder(surfaces, 0, 2, 4, 1, 3)
							3, -2 -> reorder(surfaces, 0, 3, 1, 4, 2)
							4, -1 -> reorder(surfaces, 0, 4, 3, 2, 1)
							else -> listOf()
						}
					}
		}
	}
	
	// Cycles with more than one member get their members picked in the given index order
	private fun reorder(models: List<List<SurfaceColors<*>>>, vararg order: Int): List<List<SurfaceColors<*>>> =
			models.map { units -> if (units.size > 1) order.map { units[it] } else units }
}
