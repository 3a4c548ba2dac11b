/*
 * The D turn is a Pattern2 on Vertex.Apex(false). PatternY is built on Vertex.Apex(true). The
 * corners walk the ring Done, Failed, Stopped, Buffering, Retrying around the anchor. The edge
 * list follows the same ring but starts at Failed. kind is 511 and inverse negates the amount.
 */
package app.layout.pattern

import app.cube.model.shape.part.Move

/**
 * Single-face turn around ProxyState.Connecting, opposite the apex axis used by PatternY.
 */
class PatternD(
    amount: Int
): Pattern2(Vertex.Apex(false), amount) {

    /**
     * The turn is rebuilt with -amount, so an amount of 3 becomes -3.
     */
    override fun inverse(): Move {
        return PatternD(-amount)
    }

    override fun getAnchor(): ProxyState {
        return ProxyState.Connecting
    }

    /**
     * Each entry is (Connecting, ring[i], ring[i+1]). The last entry, Retrying then Done, closes
     * the loop back to the first.
     */
    override fun cornerSlots(): List<List<TripleSurfaceSet>> {
        return listOf(
            listOf(
                tripleSurfaceCycle(ProxyState.Connecting, ProxyState.Done, ProxyState.Failed),
                tripleSurfaceCycle(ProxyState.Connecting, ProxyState.Failed, ProxyState.Stopped),
                tripleSurfaceCycle(ProxyState.Connecting, ProxyState.Stopped, ProxyState.Buffering),
                tripleSurfaceCycle(ProxyState.Connecting, ProxyState.Buffering, ProxyState.Retrying),
                tripleSurfaceCycle(ProxyState.Connecting, ProxyState.Retrying, ProxyState.Done),
            )
        )
    }

    /**
     * The edges run Failed, Stopped, Buffering, Retrying, Done. Edge i therefore pairs the anchor
     * with the third surface of corner i, not the second.
     */
    override fun edgeSlots(): List<List<PairSurfaceSet>> {
        return listOf(
            listOf(
                doubleSurfaceCycle(ProxyState.Connecting, ProxyState.Failed),
                doubleSurfaceCycle(ProxyState.Connecting, ProxyState.Stopped),
                doubleSurfaceCycle(ProxyState.Connecting, ProxyState.Buffering),
                doubleSurfaceCycle(ProxyState.Connecting, ProxyState.Retrying),
                doubleSurfaceCycle(ProxyState.Connecting, ProxyState.Done)
            )
        )
    }

    /**
     * The kind is 511, one below PatternY's 512.
     */
    override val kind: Int get() {
        return 511
    }

    override val symbol: String get() {
        return "D"
    }

}
