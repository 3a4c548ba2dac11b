package app.layout.pattern

import app.cube.model.shape.part.Move

/**
 * Single-face turn around State.Connecting, opposite the apex axis used by PatternY.
 */
class PatternD(
    amount: Int
): Pattern2(Vertex.apex(false), amount) {

    override fun inverse(): Move {
        return PatternD(-amount)
    }

    /**
     * Connecting leads every slot below and stays fixed during the turn.
     */
    override fun getAnchor(): State {
        return State.Connecting
    }

    /**
     * Corner ring around Connecting: Done, Failed, Stopped, Buffering, Retrying, then back to
     * Done.
     */
    override fun cornerSlots(): List<List<TripleSurfaceSet>> {
        return listOf(
            listOf(
                tripleSurfaceCycle(State.Connecting, State.Done, State.Failed),
                tripleSurfaceCycle(State.Connecting, State.Failed, State.Stopped),
                tripleSurfaceCycle(State.Connecting, State.Stopped, State.Buffering),
                tripleSurfaceCycle(State.Connecting, State.Buffering, State.Retrying),
                tripleSurfaceCycle(State.Connecting, State.Retrying, State.Done),
            )
        )
    }

    /**
     * The edge ring starts at Failed rather than Done, so its list is offset by one from the
     * corner ring.
     */
    override fun edgeSlots(): List<List<PairSurfaceSet>> {
        return listOf(
            listOf(
                pairSurfaceCycle(State.Connecting, State.Failed),
                pairSurfaceCycle(State.Connecting, State.Stopped),
                pairSurfaceCycle(State.Connecting, State.Buffering),
                pairSurfaceCycle(State.Connecting, State.Retrying),
                pairSurfaceCycle(State.Connecting, State.Done)
            )
        )
    }

    override val kind: Int get() {
        return 511
    }

    override val symbol: String get() {
        return "D"
    }

}
