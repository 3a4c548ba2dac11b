/*
 * The B turn is a Pattern2 on Vertex.Ring(false) with kind 510 and symbol B. Both slot lists walk
 * one ring of five surfaces in the same order: Streaming, Retrying, Connecting, Stopped, Closing.
 * inverse builds the same turn again with the amount's sign flipped.
 */
package app.layout.pattern

import app.cube.model.shape.part.Move

/**
 * Single-face turn around ProxyState.Buffering; Pattern2 uses the anchor and the slot lists below.
 */
class PatternB(
    amount: Int
): Pattern2(Vertex.Ring(false), amount) {

    /**
     * Only the sign changes, so PatternB(2).inverse() is PatternB(-2), with the same vertex and
     * slots.
     */
    override fun inverse(): Move {
        return PatternB(-amount)
    }

    override fun getAnchor(): ProxyState {
        return ProxyState.Buffering
    }

    /**
     * The single inner list holds five triples. Each is the anchor plus two neighbours next to
     * each other on the ring. The last one, Closing then Streaming, wraps back to where the first
     * begins.
     */
    override fun cornerSlots(): List<List<TripleSurfaceSet>> {
        return listOf(
            listOf(
                tripleSurfaceCycle(ProxyState.Buffering, ProxyState.Streaming, ProxyState.Retrying),
                tripleSurfaceCycle(ProxyState.Buffering, ProxyState.Retrying, ProxyState.Connecting),
                tripleSurfaceCycle(ProxyState.Buffering, ProxyState.Connecting, ProxyState.Stopped),
                tripleSurfaceCycle(ProxyState.Buffering, ProxyState.Stopped, ProxyState.Closing),
                tripleSurfaceCycle(ProxyState.Buffering, ProxyState.Closing, ProxyState.Streaming),
            )
        )
    }

    /**
     * Edge i pairs the anchor with the second surface of corner i, so the two lists stay in step
     * index by index.
     */
    override fun edgeSlots(): List<List<PairSurfaceSet>> {
        return listOf(
            listOf(
                doubleSurfaceCycle(ProxyState.Buffering, ProxyState.Streaming),
                doubleSurfaceCycle(ProxyState.Buffering, ProxyState.Retrying),
                doubleSurfaceCycle(ProxyState.Buffering, ProxyState.Connecting),
                doubleSurfaceCycle(ProxyState.Buffering, ProxyState.Stopped),
                doubleSurfaceCycle(ProxyState.Buffering, ProxyState.Closing),
            )
        )
    }

    /**
     * The kinds of the eight pattern classes here run from 505 to 512, each one different.
     */
    override val kind: Int get() {
        return 510
    }

    override val symbol: String get() {
        return "B"
    }

}
