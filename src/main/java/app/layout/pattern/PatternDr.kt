package app.layout.pattern

import app.cube.model.shape.part.Move

/**
 * Single-face turn around State.Failed, built on Vertex.leftEdge(false).
 */
class PatternDr(
    amount: Int
): Pattern2(Vertex.leftEdge(false), amount) {

    override fun inverse(): Move {
        return PatternDr(-amount)
    }

    /**
     * Failed leads every slot below and stays fixed during the turn.
     */
    override fun getAnchor(): State {
        return State.Failed
    }

    /**
     * Corner ring around Failed: Error, Stopped, Connecting, Done, Connected, then back to Error.
     */
    override fun cornerSlots(): List<List<TripleSurfaceSet>> {
        return listOf(
            listOf(
                tripleSurfaceCycle(State.Failed, State.Error, State.Stopped),
                tripleSurfaceCycle(State.Failed, State.Stopped, State.Connecting),
                tripleSurfaceCycle(State.Failed, State.Connecting, State.Done),
                tripleSurfaceCycle(State.Failed, State.Done, State.Connected),
                tripleSurfaceCycle(State.Failed, State.Connected, State.Error),
            )
        )
    }

    /**
     * Edges follow the same neighbour order as the corners.
     */
    override fun edgeSlots(): List<List<PairSurfaceSet>> {
        return listOf(
            listOf(
                pairSurfaceCycle(State.Failed, State.Error),
                pairSurfaceCycle(State.Failed, State.Stopped),
                pairSurfaceCycle(State.Failed, State.Connecting),
                pairSurfaceCycle(State.Failed, State.Done),
                pairSurfaceCycle(State.Failed, State.Connected)
            )
        )
    }

    override val kind: Int get() {
        return 507
    }

    override val symbol: String get() {
        return "DR"
    }

}
