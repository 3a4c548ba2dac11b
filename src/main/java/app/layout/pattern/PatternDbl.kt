/*
 * The DBL turn is a Pattern2 on Vertex.RightEdge(false) with kind 508 and symbol DBL. Around the
 * anchor it lists one ring of five surfaces, Paused, Done, Connecting, Buffering, Streaming, for
 * both corners and edges in the same order. inverse flips the sign of the amount.
 */
package app.layout.pattern

import app.cube.model.shape.part.Move

/**
 * Single-face turn around ProxyState.Retrying, built on Vertex.RightEdge(false).
 */
class PatternDbl(
    amount: Int,
): Pattern2(Vertex.RightEdge(false), amount) {

    /**
     * The result is the same turn with the opposite amount, for example -2 for 2.
     */
    override fun inverse(): Move {
        return PatternDbl(-amount)
    }

    override fun getAnchor(): ProxyState {
        return ProxyState.Retrying
    }

    /**
     * Each entry is (Retrying, ring[i], ring[i+1]) with the index wrapping, so the fifth entry is
     * (Retrying, Streaming, Paused).
     */
    override fun cornerSlots(): List<List<TripleSurfaceSet>> {
        return listOf(
            listOf(
                tripleSurfaceCycle(ProxyState.Retrying, ProxyState.Paused, ProxyState.Done),
                tripleSurfaceCycle(ProxyState.Retrying, ProxyState.Done, ProxyState.Connecting),
                tripleSurfaceCycle(ProxyState.Retrying, ProxyState.Connecting, ProxyState.Buffering),
                tripleSurfaceCycle(ProxyState.Retrying, ProxyState.Buffering, ProxyState.Streaming),
                tripleSurfaceCycle(ProxyState.Retrying, ProxyState.Streaming, ProxyState.Paused)
            )
        )
    }

    /**
     * Edge i is (Retrying, ring[i]), the surface that comes second in corner i.
     */
    override fun edgeSlots(): List<List<PairSurfaceSet>> {
        return listOf(
            listOf(
                doubleSurfaceCycle(ProxyState.Retrying, ProxyState.Paused),
                doubleSurfaceCycle(ProxyState.Retrying, ProxyState.Done),
                doubleSurfaceCycle(ProxyState.Retrying, ProxyState.Connecting),
                doubleSurfaceCycle(ProxyState.Retrying, ProxyState.Buffering),
                doubleSurfaceCycle(ProxyState.Retrying, ProxyState.Streaming)
            )
        )
    }

    /**
     * The kind is 508, one of eight different constants from 505 to 512.
     */
    override val kind: Int get() {
        return 508
    }

    override val symbol: String get() {
        return "DBL"
    }

}
