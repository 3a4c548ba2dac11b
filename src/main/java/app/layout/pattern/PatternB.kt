package app.layout.pattern

import app.cube.model.shape.part.Move

/**
 * Single-face turn around State.Buffering; Pattern2 uses the anchor and the slot lists below.
 */
class PatternB(
    amount: Int
): Pattern2(Vertex.front(false), amount) {

    override fun inverse(): Move {
        return PatternB(-amount)
    }

    /**
     * The anchor is the first surface of every slot below, so it stays fixed as its neighbours
     * cycle.
     */
    override fun getAnchor(): State {
        return State.Buffering
    }

    /**
     * One ring of five corners around Buffering, each sharing a neighbour with the next:
     * Streaming, Retrying, Connecting, Stopped, Closing, and back to Streaming.
     */
    override fun cornerSlots(): List<List<TripleSurfaceSet>> {
        return listOf(
            listOf(
                tripleSurfaceCycle(State.Buffering, State.Streaming, State.Retrying),
                tripleSurfaceCycle(State.Buffering, State.Retrying, State.Connecting),
                tripleSurfaceCycle(State.Buffering, State.Connecting, State.Stopped),
                tripleSurfaceCycle(State.Buffering, State.Stopped, State.Closing),
                tripleSurfaceCycle(State.Buffering, State.Closing, State.Streaming),
            )
        )
    }

    /**
     * The five edges follow the same neighbour order as the corners, keeping both rings in step.
     */
    override fun edgeSlots(): List<List<PairSurfaceSet>> {
        return listOf(
            listOf(
                pairSurfaceCycle(State.Buffering, State.Streaming),
                pairSurfaceCycle(State.Buffering, State.Retrying),
                pairSurfaceCycle(State.Buffering, State.Connecting),
                pairSurfaceCycle(State.Buffering, State.Stopped),
                pairSurfaceCycle(State.Buffering, State.Closing),
            )
        )
    }

    override val kind: Int get() {
        return 510
    }

    override val symbol: String get() {
        return "B"
    }

}
