/*
 * Describes a turn about Vertex.LeftEdge(false) that moves three corner cycles, five edge cycles
 * and two center cycles, so CycleMove.apply returns ten lists in that order. Each table of state
 * sets is resolved against the model's corners, edges or centers by matching coordinate. Its codes
 * pair kind 514 with the amount, and its symbol is empty.
 */
package app.layout.pattern

import app.cube.model.shape.SurfaceColors
import app.cube.model.shape.part.Move

class RightTurn(amount: Int) : CycleMove(Vertex.LeftEdge(false), amount) {
	
	override val kind: Int get() = 514
	override val symbol: String get() = ""
	override val codes: List<Int> get() = listOf(514, amount)
	override fun inverse(): Move = RightTurn(-amount)
	/**
	 * Only amounts 2 and -2 get a labelled form; every other amount, including 1 and -1, reads
	 * "-".
	 */
	override val text: String get() = when (amount) {
		-2 -> "R--"
		2 -> "R++"
		else -> "-"
	}
	
	/**
	 * Ring one holds the triples with two states from the first center ring (Idle, Streaming,
	 * Retrying, Done, Connected) and one state from the second ring. Ring two holds the triples
	 * with one state from the first ring and two from the second, and ring three holds every
	 * triple containing Stopped. Each set resolves to the first model corner whose coordinate
	 * equals it; mapNotNull drops any set with no match, and a cycle shortened this way cannot be
	 * indexed by reorder for amounts other than 1 or -4 modulo 5.
	 */
	override fun tripleSurfaceCycles(model: Cube): List<List<SurfaceColors<*>>> {
		return listOf(
				listOf(
						tripleSurfaceCycle(
								ProxyState.Idle,
								ProxyState.Connected,
								ProxyState.Error
						),
						tripleSurfaceCycle(
								ProxyState.Idle,
								ProxyState.Streaming,
								ProxyState.Closing
						),
						tripleSurfaceCycle(
								ProxyState.Streaming,
								ProxyState.Retrying,
								ProxyState.Buffering
						),
						tripleSurfaceCycle(
								ProxyState.Connecting,
								ProxyState.Done,
								ProxyState.Retrying
						),
						tripleSurfaceCycle(
								ProxyState.Connected,
								ProxyState.Done,
								ProxyState.Failed
						)
				),
				listOf(
						tripleSurfaceCycle(
								ProxyState.Connected,
								ProxyState.Error,
								ProxyState.Failed
						),
						tripleSurfaceCycle(
								ProxyState.Idle,
								ProxyState.Closing,
								ProxyState.Error
						),
						tripleSurfaceCycle(
								ProxyState.Streaming,
								ProxyState.Closing,
								ProxyState.Buffering
						),
						tripleSurfaceCycle(
								ProxyState.Connecting,
								ProxyState.Retrying,
								ProxyState.Buffering
						),
						tripleSurfaceCycle(
								ProxyState.Connecting,
								ProxyState.Done,
								ProxyState.Failed
						)
				),
				listOf(
						tripleSurfaceCycle(
								ProxyState.Stopped,
								ProxyState.Failed,
								ProxyState.Error
						),
						tripleSurfaceCycle(
								ProxyState.Stopped,
								ProxyState.Error,
								ProxyState.Closing
						),
						tripleSurfaceCycle(
								ProxyState.Stopped,
								ProxyState.Closing,
								ProxyState.Buffering
						),
						tripleSurfaceCycle(
								ProxyState.Stopped,
								ProxyState.Buffering,
								ProxyState.Connecting
						),
						tripleSurfaceCycle(
								ProxyState.Stopped,
								ProxyState.Connecting,
								ProxyState.Failed
						)
				)
		).let { sets ->
			model.corners.let { surfaces ->
				sets.map { set ->
					set.mapNotNull { color ->  surfaces.find { surface -> surface.coordinate == color } }
				}
			}
		}
	}
	
	/**
	 * The first cycle holds the adjacent pairs of the first center ring. The next two cycles split
	 * each first-ring state's two links to the second ring, for example Connected with Error, then
	 * Connected with Failed. The fourth holds Stopped's five edges, and the last holds the
	 * adjacent pairs of the second ring. Each set resolves against model.edges under the corners'
	 * rule: the first match is used and a set with no match is dropped.
	 */
	override fun doubleSurfaceCycles(model: Cube): List<List<SurfaceColors<*>>> {
		return listOf(
				listOf(
						doubleSurfaceCycle(
								ProxyState.Connected,
								ProxyState.Idle
						),
						doubleSurfaceCycle(
								ProxyState.Idle,
								ProxyState.Streaming
						),
						doubleSurfaceCycle(
								ProxyState.Streaming,
								ProxyState.Retrying
						),
						doubleSurfaceCycle(
								ProxyState.Retrying,
								ProxyState.Done
						),
						doubleSurfaceCycle(
								ProxyState.Done,
								ProxyState.Connected
						)
				),
				listOf(
						doubleSurfaceCycle(
								ProxyState.Connected,
								ProxyState.Error
						),
						doubleSurfaceCycle(
								ProxyState.Idle,
								ProxyState.Closing
						),
						doubleSurfaceCycle(
								ProxyState.Streaming,
								ProxyState.Buffering
						),
						doubleSurfaceCycle(
								ProxyState.Retrying,
								ProxyState.Connecting
						),
						doubleSurfaceCycle(
								ProxyState.Done,
								ProxyState.Failed
						)
				),
				listOf(
						doubleSurfaceCycle(
								ProxyState.Connected,
								ProxyState.Failed
						),
						doubleSurfaceCycle(
								ProxyState.Idle,
								ProxyState.Error
						),
						doubleSurfaceCycle(
								ProxyState.Streaming,
								ProxyState.Closing
						),
						doubleSurfaceCycle(
								ProxyState.Retrying,
								ProxyState.Buffering
						),
						doubleSurfaceCycle(
								ProxyState.Done,
								ProxyState.Connecting
						)
				),
				listOf(
						doubleSurfaceCycle(
								ProxyState.Stopped,
								ProxyState.Error
						),
						doubleSurfaceCycle(
								ProxyState.Stopped,
								ProxyState.Closing
						),
						doubleSurfaceCycle(
								ProxyState.Stopped,
								ProxyState.Buffering
						),
						doubleSurfaceCycle(
								ProxyState.Stopped,
								ProxyState.Connecting
						),
						doubleSurfaceCycle(
								ProxyState.Stopped,
								ProxyState.Failed
						)
				),
				listOf(
						doubleSurfaceCycle(
								ProxyState.Failed,
								ProxyState.Error
						),
						doubleSurfaceCycle(
								ProxyState.Error,
								ProxyState.Closing
						),
						doubleSurfaceCycle(
								ProxyState.Closing,
								ProxyState.Buffering
						),
						doubleSurfaceCycle(
								ProxyState.Buffering,
								ProxyState.Connecting
						),
						doubleSurfaceCycle(
								ProxyState.Connecting,
								ProxyState.Failed
						)
				)
		).let { sets ->
			model.edges.let { surfaces ->
				sets.map { set ->
					set.mapNotNull { color ->  surfaces.find { surface -> surface.coordinate == color } }
				}
			}
		}
	}
	
	/**
	 * Stopped has no entry here, so its center appears in none of the returned lists. Slot k of
	 * the first ring and slot k of the second ring form one pair of the third edge cycle, for
	 * example Idle with Error and Connected with Failed.
	 */
	override fun singleSurfaceCycles(model: Cube): List<List<SurfaceColors<*>>> {
		return listOf(
				listOf(
						singleSurfaceCycle(
								ProxyState.Idle
						),
						singleSurfaceCycle(
								ProxyState.Streaming
						),
						singleSurfaceCycle(
								ProxyState.Retrying
						),
						singleSurfaceCycle(
								ProxyState.Done
						),
						singleSurfaceCycle(
								ProxyState.Connected
						)
				),
				listOf(
						singleSurfaceCycle(
								ProxyState.Error
						),
						singleSurfaceCycle(
								ProxyState.Closing
						),
						singleSurfaceCycle(
								ProxyState.Buffering
						),
						singleSurfaceCycle(
								ProxyState.Connecting
						),
						singleSurfaceCycle(
								ProxyState.Failed
						)
				)
		).let { sets ->
			model.centers.let { centers ->
				sets.map { set ->
					set.mapNotNull { color ->  centers.find { center -> center.coordinate == color } }
				}
			}
		}
	}
}
