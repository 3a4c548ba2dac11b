/*
 * The DL turn is a Pattern2 on Vertex.LowerRight(false) with kind 506. PatternBr uses the same
 * vertex type with the flag set to true. Its ring around the anchor runs Connected, Failed,
 * Connecting, Retrying, Paused, and the corners and edges share that order.
 */
package app.layout.pattern

import app.cube.model.shape.part.Move

/**
 * Single-face turn around ProxyState.Done, built on Vertex.LowerRight(false).
 */
class PatternDl(
    amount: Int
): Pattern2(Vertex.LowerRight(false), amount) {

    /**
     * The amount is negated, so 1 becomes -1, and the class and slots stay the same.
     */
    override fun inverse(): Move {
        return PatternDl(-amount)
    }

    override fun getAnchor(): ProxyState {
        return ProxyState.Done
    }

    /**
     * Each entry is (Done, ring[i], ring[i+1]) with the index wrapping, so the last entry is
     * (Done, Paused, Connected).
     */
    override fun cornerSlots(): List<List<TripleSurfaceSet>> {
        return listOf(
            listOf(
                tripleSurfaceCycle(ProxyState.Done, ProxyState.Connected, ProxyState.Failed),
                tripleSurfaceCycle(ProxyState.Done, ProxyState.Failed, ProxyState.Connecting),
                tripleSurfaceCycle(ProxyState.Done, ProxyState.Connecting, ProxyState.Retrying),
                tripleSurfaceCycle(ProxyState.Done, ProxyState.Retrying, ProxyState.Paused),
                tripleSurfaceCycle(ProxyState.Done, ProxyState.Paused, ProxyState.Connected),
            )
        )
    }

    /**
     * Edge i is (Done, ring[i]), the second surface of corner i.
     */
    override fun edgeSlots(): List<List<PairSurfaceSet>> {
        return listOf(
            listOf(
                doubleSurfaceCycle(ProxyState.Done, ProxyState.Connected),
                doubleSurfaceCycle(ProxyState.Done, ProxyState.Failed),
                doubleSurfaceCycle(ProxyState.Done, ProxyState.Connecting),
                doubleSurfaceCycle(ProxyState.Done, ProxyState.Retrying),
                doubleSurfaceCycle(ProxyState.Done, ProxyState.Paused)
            )
        )
    }

    /**
     * The kind is 506, one of the eight different kinds from 505 to 512.
     */
    override val kind: Int get() {
        return 506
    }

    override val symbol: String get() {
        return "DL"
    }

}
