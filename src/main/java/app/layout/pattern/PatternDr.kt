/*
 * The DR turn is a Pattern2 on Vertex.LowerLeft(false) with kind 507. Around the anchor it lists
 * the ring Error, Stopped, Connecting, Done, Connected. The corner and edge lists use that same
 * order, so index i matches between them.
 */
package app.layout.pattern

import app.cube.model.shape.part.Move

/**
 * Single-face turn around ProxyState.Failed, built on Vertex.LowerLeft(false).
 */
class PatternDr(
    amount: Int
): Pattern2(Vertex.LowerLeft(false), amount) {

    /**
     * For example, PatternDr(2).inverse() is PatternDr(-2).
     */
    override fun inverse(): Move {
        return PatternDr(-amount)
    }

    override fun getAnchor(): ProxyState {
        return ProxyState.Failed
    }

    /**
     * Each entry is (Failed, ring[i], ring[i+1]). The fifth entry, Connected then Error, closes
     * the loop.
     */
    override fun cornerSlots(): List<List<TripleSurfaceSet>> {
        return listOf(
            listOf(
                tripleSurfaceCycle(ProxyState.Failed, ProxyState.Error, ProxyState.Stopped),
                tripleSurfaceCycle(ProxyState.Failed, ProxyState.Stopped, ProxyState.Connecting),
                tripleSurfaceCycle(ProxyState.Failed, ProxyState.Connecting, ProxyState.Done),
                tripleSurfaceCycle(ProxyState.Failed, ProxyState.Done, ProxyState.Connected),
                tripleSurfaceCycle(ProxyState.Failed, ProxyState.Connected, ProxyState.Error),
            )
        )
    }

    /**
     * Edge i pairs Failed with ring[i], matching the second surface of corner i.
     */
    override fun edgeSlots(): List<List<PairSurfaceSet>> {
        return listOf(
            listOf(
                doubleSurfaceCycle(ProxyState.Failed, ProxyState.Error),
                doubleSurfaceCycle(ProxyState.Failed, ProxyState.Stopped),
                doubleSurfaceCycle(ProxyState.Failed, ProxyState.Connecting),
                doubleSurfaceCycle(ProxyState.Failed, ProxyState.Done),
                doubleSurfaceCycle(ProxyState.Failed, ProxyState.Connected)
            )
        )
    }

    /**
     * The kind is 507, different from the other turn classes here.
     */
    override val kind: Int get() {
        return 507
    }

    override val symbol: String get() {
        return "DR"
    }

}
