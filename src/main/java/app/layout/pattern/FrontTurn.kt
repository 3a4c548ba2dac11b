/*
 * Describes the F turn: a face turn about Vertex.Ring(true) with kind 501 and Connected as its
 * center. It lists the five corner triples and five edge pairs that surround Connected, and its
 * inverse is the same turn with the amount negated.
 */
package app.layout.pattern

import app.cube.model.shape.part.Move

class FrontTurn(amount: Int) : FaceTurn(Vertex.Ring(true), amount) {
	
	override val kind: Int get() = 501
	override val symbol: String get() = "F"
	override fun inverse(): Move = FrontTurn(-amount)
	
	override fun centerSurface(): ProxyState = ProxyState.Connected
	
	/**
	 * Each triple joins Connected with two adjacent edge states. The walk starts at the
	 * Paused–Idle corner, so corner i sits between edges i−1 and i of edgeCycles, and the first
	 * corner wraps back to the last edge.
	 */
	override fun cornerCycles(): List<List<TripleSurfaceSet>> {
		return listOf(
				listOf(
						tripleSurfaceCycle(
								ProxyState.Connected,
								ProxyState.Idle,
								ProxyState.Paused
						),
						tripleSurfaceCycle(
								ProxyState.Connected,
								ProxyState.Error,
								ProxyState.Idle
						),
						tripleSurfaceCycle(
								ProxyState.Connected,
								ProxyState.Error,
								ProxyState.Failed
						),
						tripleSurfaceCycle(
								ProxyState.Connected,
								ProxyState.Done,
								ProxyState.Failed
						),
						tripleSurfaceCycle(
								ProxyState.Connected,
								ProxyState.Done,
								ProxyState.Paused
						)
				)
		)
	}
	
	/**
	 * Lists the neighbours of Connected in the ring order Idle, Error, Failed, Done, Paused, which
	 * is the same order the corner walk above follows.
	 */
	override fun edgeCycles(): List<List<PairSurfaceSet>> {
		return listOf(
				listOf(
						doubleSurfaceCycle(
								ProxyState.Connected,
								ProxyState.Idle
						),
						doubleSurfaceCycle(
								ProxyState.Connected,
								ProxyState.Error
						),
						doubleSurfaceCycle(
								ProxyState.Connected,
								ProxyState.Failed
						),
						doubleSurfaceCycle(
								ProxyState.Connected,
								ProxyState.Done
						),
						doubleSurfaceCycle(
								ProxyState.Connected,
								ProxyState.Paused
						)
				)
		)
	}
}
