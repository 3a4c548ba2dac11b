/*
 * Describes the L turn: a face turn about Vertex.LeftEdge(true) with kind 502 and Paused as its
 * center. It lists the five corner triples and five edge pairs around Paused, and its inverse
 * negates the amount.
 */
package app.layout.pattern

import app.cube.model.shape.part.Move

class LeftTurn(amount: Int) : FaceTurn(Vertex.LeftEdge(true), amount) {
	
	override val kind: Int get() = 502
	override val symbol: String get() = "L"
	override fun inverse(): Move = LeftTurn(-amount)
	
	override fun centerSurface(): ProxyState = ProxyState.Paused
	
	/**
	 * The triples walk the ring Idle, Connected, Done, Retrying, Streaming, so corner i sits
	 * between edges i and i+1 of edgeCycles, and the last corner wraps to Idle. The Idle–Connected
	 * and Connected–Done corners hold the same state triples that FrontTurn lists.
	 */
	override fun cornerCycles(): List<List<TripleSurfaceSet>> {
		return listOf(
				listOf(
						tripleSurfaceCycle(
								ProxyState.Paused,
								ProxyState.Idle,
								ProxyState.Connected
						),
						tripleSurfaceCycle(
								ProxyState.Paused,
								ProxyState.Connected,
								ProxyState.Done
						),
						tripleSurfaceCycle(
								ProxyState.Paused,
								ProxyState.Done,
								ProxyState.Retrying
						),
						tripleSurfaceCycle(
								ProxyState.Paused,
								ProxyState.Retrying,
								ProxyState.Streaming
						),
						tripleSurfaceCycle(
								ProxyState.Paused,
								ProxyState.Streaming,
								ProxyState.Idle
						)
				)
		)
	}
	
	/**
	 * The edges use the corners' ring order, starting at Idle. The Paused–Connected pair also
	 * appears among FrontTurn's edges.
	 */
	override fun edgeCycles(): List<List<PairSurfaceSet>> {
		return listOf(
				listOf(
						doubleSurfaceCycle(
								ProxyState.Paused,
								ProxyState.Idle
						),
						doubleSurfaceCycle(
								ProxyState.Paused,
								ProxyState.Connected
						),
						doubleSurfaceCycle(
								ProxyState.Paused,
								ProxyState.Done
						),
						doubleSurfaceCycle(
								ProxyState.Paused,
								ProxyState.Retrying
						),
						doubleSurfaceCycle(
								ProxyState.Paused,
								ProxyState.Streaming
						)
				)
		)
	}
}
