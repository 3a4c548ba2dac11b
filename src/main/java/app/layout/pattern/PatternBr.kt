/*
 * The BR turn is a Pattern2 on Vertex.LowerRight(true) with kind 505. PatternDl uses the same
 * vertex type with the flag set to false. Its ring around the anchor runs Idle, Streaming,
 * Buffering, Stopped, Error, and the corner and edge lists both follow that order. inverse negates
 * the amount.
 */
package app.layout.pattern

import app.cube.model.shape.part.Move

/**
 * Single-face turn around ProxyState.Closing, built on Vertex.LowerRight(true).
 */
class PatternBr(
    amount: Int,
): Pattern2(Vertex.LowerRight(true), amount) {

    /**
     * For example, PatternBr(1) inverts to PatternBr(-1). Nothing else differs between the two.
     */
    override fun inverse(): Move {
        return PatternBr(-amount)
    }

    override fun getAnchor(): ProxyState {
        return ProxyState.Closing
    }

    /**
     * Each entry is (Closing, ring[i], ring[i+1]) with the index wrapping, so the fifth entry is
     * (Closing, Error, Idle).
     */
    override fun cornerSlots(): List<List<TripleSurfaceSet>> {
        return listOf(
            listOf(
                tripleSurfaceCycle(ProxyState.Closing, ProxyState.Idle, ProxyState.Streaming),
                tripleSurfaceCycle(ProxyState.Closing, ProxyState.Streaming, ProxyState.Buffering),
                tripleSurfaceCycle(ProxyState.Closing, ProxyState.Buffering, ProxyState.Stopped),
                tripleSurfaceCycle(ProxyState.Closing, ProxyState.Stopped, ProxyState.Error),
                tripleSurfaceCycle(ProxyState.Closing, ProxyState.Error, ProxyState.Idle),
            )
        )
    }

    /**
     * Edge i is (Closing, ring[i]), the same surface that comes second in corner i.
     */
    override fun edgeSlots(): List<List<PairSurfaceSet>> {
        return listOf(
            listOf(
                doubleSurfaceCycle(ProxyState.Closing, ProxyState.Idle),
                doubleSurfaceCycle(ProxyState.Closing, ProxyState.Streaming),
                doubleSurfaceCycle(ProxyState.Closing, ProxyState.Buffering),
                doubleSurfaceCycle(ProxyState.Closing, ProxyState.Stopped),
                doubleSurfaceCycle(ProxyState.Closing, ProxyState.Error),
            )
        )
    }

    /**
     * A constant that differs from the kinds of the other turns in this package.
     */
    override val kind: Int get() {
        return 505
    }

    override val symbol: String get() {
        return "BR"
    }

}
