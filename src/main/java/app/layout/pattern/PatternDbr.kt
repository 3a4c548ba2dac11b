package app.layout.pattern

import app.cube.model.shape.part.Move

/**
 * Single-face turn around State.Stopped, built on Vertex.leftCorner(false).
 */
class PatternDbr(
    amount: Int,
): Pattern2(Vertex.leftCorner(false), amount) {

    override fun inverse(): Move {
        return PatternDbr(-amount)
    }

    /**
     * Stopped leads every slot below and stays fixed during the turn.
     */
    override fun getAnchor(): State {
        return State.Stopped
    }

    /**
     * Corner ring around Stopped: Closing, Buffering, Connecting, Failed, Error, then back to
     * Closing.
     */
    override fun cornerSlots(): List<List<TripleSurfaceSet>> {
        return listOf(
            listOf(
                tripleSurfaceCycle(State.Stopped, State.Closing, State.Buffering),
                tripleSurfaceCycle(State.Stopped, State.Buffering, State.Connecting),
                tripleSurfaceCycle(State.Stopped, State.Connecting, State.Failed),
                tripleSurfaceCycle(State.Stopped, State.Failed, State.Error),
                tripleSurfaceCycle(State.Stopped, State.Error, State.Closing)
            )
        )
    }

    /**
     * Edges follow the same neighbour order as the corners.
     */
    override fun edgeSlots(): List<List<PairSurfaceSet>> {
        return listOf(
            listOf(
                pairSurfaceCycle(State.Stopped, State.Closing),
                pairSurfaceCycle(State.Stopped, State.Buffering),
                pairSurfaceCycle(State.Stopped, State.Connecting),
                pairSurfaceCycle(State.Stopped, State.Failed),
                pairSurfaceCycle(State.Stopped, State.Error)
            )
        )
    }

    override val kind: Int get() {
        return 509
    }

    override val symbol: String get() {
        return "DBR"
    }

}
