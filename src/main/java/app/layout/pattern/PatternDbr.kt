/*
 * The DBR turn is a Pattern2 on Vertex.LeftEdge(false) with kind 509. The ring around its anchor
 * runs Closing, Buffering, Connecting, Failed, Error. The corner and edge lists both follow that
 * order, so index i lines up between them. inverse negates the amount and keeps everything else.
 */
package app.layout.pattern

import app.cube.model.shape.part.Move

/**
 * Single-face turn around ProxyState.Stopped, built on Vertex.LeftEdge(false).
 */
class PatternDbr(
    amount: Int,
): Pattern2(Vertex.LeftEdge(false), amount) {

    /**
     * For example, PatternDbr(4) inverts to PatternDbr(-4).
     */
    override fun inverse(): Move {
        return PatternDbr(-amount)
    }

    override fun getAnchor(): ProxyState {
        return ProxyState.Stopped
    }

    /**
     * Each entry is (Stopped, ring[i], ring[i+1]). The fifth entry, Error then Closing, wraps back
     * to the first surface.
     */
    override fun cornerSlots(): List<List<TripleSurfaceSet>> {
        return listOf(
            listOf(
                tripleSurfaceCycle(ProxyState.Stopped, ProxyState.Closing, ProxyState.Buffering),
                tripleSurfaceCycle(ProxyState.Stopped, ProxyState.Buffering, ProxyState.Connecting),
                tripleSurfaceCycle(ProxyState.Stopped, ProxyState.Connecting, ProxyState.Failed),
                tripleSurfaceCycle(ProxyState.Stopped, ProxyState.Failed, ProxyState.Error),
                tripleSurfaceCycle(ProxyState.Stopped, ProxyState.Error, ProxyState.Closing)
            )
        )
    }

    /**
     * Edge i pairs Stopped with ring[i], the second surface of corner i.
     */
    override fun edgeSlots(): List<List<PairSurfaceSet>> {
        return listOf(
            listOf(
                doubleSurfaceCycle(ProxyState.Stopped, ProxyState.Closing),
                doubleSurfaceCycle(ProxyState.Stopped, ProxyState.Buffering),
                doubleSurfaceCycle(ProxyState.Stopped, ProxyState.Connecting),
                doubleSurfaceCycle(ProxyState.Stopped, ProxyState.Failed),
                doubleSurfaceCycle(ProxyState.Stopped, ProxyState.Error)
            )
        )
    }

    /**
     * The kind is 509, which differs from every other turn class in this package.
     */
    override val kind: Int get() {
        return 509
    }

    override val symbol: String get() {
        return "DBR"
    }

}
