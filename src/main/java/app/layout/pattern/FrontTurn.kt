package app.layout.pattern

import app.cube.model.shape.part.Move

/**
 * Every corner and edge cycle below contains Connected, the same state centerSurface returns, so
 * each listed piece lies on this turn's face.
 */
class FrontTurn(amount: Int) : FaceTurn(Vertex.Ring(true), amount) {
	
	override val symbol: Int get() = 501
	override val move: String get() = "F"
	/**
	 * The inverse turns the same face by the negated amount, so applying a turn and then its
	 * inverse cancels out.
	 */
	override val inverse: Move get() = FrontTurn(-amount)
	
	override fun centerSurface(): ProxyState = ProxyState.Connected
	
	/**
	 * A single cycle of five corners. Consecutive entries share a neighbouring surface, so the
	 * list walks round the face in order.
	 */
	override fun cornerCycles(): List<List<TripleSurfaceSet>> {
		return listOf(
				listOf(
						cornerCycle(
								ProxyState.Connected,
								ProxyState.Idle,
								ProxyState.Paused
						),
						cornerCycle(
								ProxyState.Connected,
								ProxyState.Error,
								ProxyState.Idle
						),
						cornerCycle(
								ProxyState.Connected,
								ProxyState.Error,
								ProxyState.Failed
						),
						cornerCycle(
								ProxyState.Connected,
								ProxyState.Done,
								ProxyState.Failed
						),
						cornerCycle(
								ProxyState.Connected,
								ProxyState.Done,
								ProxyState.Paused
						)
				)
		)
	}
	
	/**
	 * The edge cycle matches the corner cycle: its second surfaces follow the same order, Idle,
	 * Error, Failed, Done, Paused.
	 */
	override fun edgeCycles(): List<List<PairSurfaceSet>> {
		return listOf(
				listOf(
						edgeCycle(
								ProxyState.Connected,
								ProxyState.Idle
						),
						edgeCycle(
								ProxyState.Connected,
								ProxyState.Error
						),
						edgeCycle(
								ProxyState.Connected,
								ProxyState.Failed
						),
						edgeCycle(
								ProxyState.Connected,
								ProxyState.Done
						),
						edgeCycle(
								ProxyState.Connected,
								ProxyState.Paused
						)
				)
		)
	}
}
