package app.layout.pattern

import app.cube.model.shape.part.Move

/**
 * Single-face turn around State.Done, built on Vertex.rightEdge(false).
 */
class PatternDl(
    amount: Int
): Pattern2(Vertex.rightEdge(false), amount) {

    override fun inverse(): Move {
        return PatternDl(-amount)
    }

    /**
     * Done leads every slot below and stays fixed during the turn.
     */
    override fun getAnchor(): State {
        return State.Done
    }

    /**
     * Corner ring around Done: Connected, Failed, Connecting, Retrying, Paused, then back to
     * Connected.
     */
    override fun cornerSlots(): List<List<TripleSurfaceSet>> {
        return listOf(
            listOf(
                tripleSurfaceCycle(State.Done, State.Connected, State.Failed),
                tripleSurfaceCycle(State.Done, State.Failed, State.Connecting),
                tripleSurfaceCycle(State.Done, State.Connecting, State.Retrying),
                tripleSurfaceCycle(State.Done, State.Retrying, State.Paused),
                tripleSurfaceCycle(State.Done, State.Paused, State.Connected),
            )
        )
    }

    /**
     * The edge ring uses the corners' neighbour order.
     */
    override fun edgeSlots(): List<List<PairSurfaceSet>> {
        return listOf(
            listOf(
                pairSurfaceCycle(State.Done, State.Connected),
                pairSurfaceCycle(State.Done, State.Failed),
                pairSurfaceCycle(State.Done, State.Connecting),
                pairSurfaceCycle(State.Done, State.Retrying),
                pairSurfaceCycle(State.Done, State.Paused)
            )
        )
    }

    override val kind: Int get() {
        return 506
    }

    override val symbol: String get() {
        return "DL"
    }

}
