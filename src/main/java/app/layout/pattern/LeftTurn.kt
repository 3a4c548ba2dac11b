package app.layout.pattern

import app.cube.model.shape.part.Move

/**
 * Every cycle below contains Paused, the state centerSurface returns, so all listed pieces sit on
 * the turned face.
 */
class LeftTurn(amount: Int) : FaceTurn(Vertex.LeftEdge(true), amount) {
	
	override val symbol: Int get() = 502
	override val move: String get() = "L"
	/**
	 * Negating the amount gives the opposite turn of the same face.
	 */
	override val inverse: Move get() = LeftTurn(-amount)
	
	override fun centerSurface(): ProxyState = ProxyState.Paused
	
	/**
	 * The five corners run in ring order: each entry's last surface is the next entry's middle
	 * surface, and the ring wraps from Streaming back to Idle.
	 */
	override fun cornerCycles(): List<List<TripleSurfaceSet>> {
		return listOf(
				listOf(
						cornerCycle(
								ProxyState.Paused,
								ProxyState.Idle,
								ProxyState.Connected
						),
						cornerCycle(
								ProxyState.Paused,
								ProxyState.Connected,
								ProxyState.Done
						),
						cornerCycle(
								ProxyState.Paused,
								ProxyState.Done,
								ProxyState.Retrying
						),
						cornerCycle(
								ProxyState.Paused,
								ProxyState.Retrying,
								ProxyState.Streaming
						),
						cornerCycle(
								ProxyState.Paused,
								ProxyState.Streaming,
								ProxyState.Idle
						)
				)
		)
	}
	
	/**
	 * The second surfaces follow the order Idle, Connected, Done, Retrying, Streaming, the same
	 * ring as the corner cycle.
	 */
	override fun edgeCycles(): List<List<PairSurfaceSet>> {
		return listOf(
				listOf(
						edgeCycle(
								ProxyState.Paused,
								ProxyState.Idle
						),
						edgeCycle(
								ProxyState.Paused,
								ProxyState.Connected
						),
						edgeCycle(
								ProxyState.Paused,
								ProxyState.Done
						),
						edgeCycle(
								ProxyState.Paused,
								ProxyState.Retrying
						),
						edgeCycle(
								ProxyState.Paused,
								ProxyState.Streaming
						)
				)
		)
	}
}
