package app.layout.pattern

import app.cube.model.shape.part.Move

/**
 * Single-face turn around State.Closing, built on Vertex.rightEdge(true).
 */
class PatternBr(
    amount: Int,
): Pattern2(Vertex.rightEdge(true), amount) {

    override fun inverse(): Move {
        return PatternBr(-amount)
    }

    /**
     * Every slot below starts with Closing, the face that stays put during the turn.
     */
    override fun getAnchor(): State {
        return State.Closing
    }

    /**
     * Corner ring around Closing: Idle, Streaming, Buffering, Stopped, Error, then back to Idle.
     */
    override fun cornerSlots(): List<List<TripleSurfaceSet>> {
        return listOf(
            listOf(
                tripleSurfaceCycle(State.Closing, State.Idle, State.Streaming),
                tripleSurfaceCycle(State.Closing, State.Streaming, State.Buffering),
                tripleSurfaceCycle(State.Closing, State.Buffering, State.Stopped),
                tripleSurfaceCycle(State.Closing, State.Stopped, State.Error),
                tripleSurfaceCycle(State.Closing, State.Error, State.Idle),
            )
        )
    }

    /**
     * The edge ring uses the same neighbour order as the corner ring, so corners and edges turn
     * together.
     */
    override fun edgeSlots(): List<List<PairSurfaceSet>> {
        return listOf(
            listOf(
                pairSurfaceCycle(State.Closing, State.Idle),
                pairSurfaceCycle(State.Closing, State.Streaming),
                pairSurfaceCycle(State.Closing, State.Buffering),
                pairSurfaceCycle(State.Closing, State.Stopped),
                pairSurfaceCycle(State.Closing, State.Error),
            )
        )
    }

    override val kind: Int get() {
        return 505
    }

    override val symbol: String get() {
        return "BR"
    }

}
