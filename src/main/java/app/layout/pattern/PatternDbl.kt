package app.layout.pattern

import app.cube.model.shape.part.Move

/**
 * Single-face turn around State.Retrying, built on Vertex.rightCorner(false).
 */
class PatternDbl(
    amount: Int,
): Pattern2(Vertex.rightCorner(false), amount) {

    override fun inverse(): Move {
        return PatternDbl(-amount)
    }

    /**
     * Retrying is the first surface of every slot below and does not move.
     */
    override fun getAnchor(): State {
        return State.Retrying
    }

    /**
     * Corner ring around Retrying: Paused, Done, Connecting, Buffering, Streaming, then back to
     * Paused.
     */
    override fun cornerSlots(): List<List<TripleSurfaceSet>> {
        return listOf(
            listOf(
                tripleSurfaceCycle(State.Retrying, State.Paused, State.Done),
                tripleSurfaceCycle(State.Retrying, State.Done, State.Connecting),
                tripleSurfaceCycle(State.Retrying, State.Connecting, State.Buffering),
                tripleSurfaceCycle(State.Retrying, State.Buffering, State.Streaming),
                tripleSurfaceCycle(State.Retrying, State.Streaming, State.Paused)
            )
        )
    }

    /**
     * The edge ring follows the same neighbour order as the corner ring.
     */
    override fun edgeSlots(): List<List<PairSurfaceSet>> {
        return listOf(
            listOf(
                pairSurfaceCycle(State.Retrying, State.Paused),
                pairSurfaceCycle(State.Retrying, State.Done),
                pairSurfaceCycle(State.Retrying, State.Connecting),
                pairSurfaceCycle(State.Retrying, State.Buffering),
                pairSurfaceCycle(State.Retrying, State.Streaming)
            )
        )
    }

    override val kind: Int get() {
        return 508
    }

    override val symbol: String get() {
        return "DBL"
    }

}
