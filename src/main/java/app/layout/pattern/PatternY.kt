package app.layout.pattern

import app.cube.model.shape.part.Move

/**
 * Whole-puzzle rotation about the apex axis; unlike the single-face patterns it moves centers,
 * corners and edges in every layer, so it overrides all three cycle lists instead of supplying
 * slots to Pattern2.
 */
class PatternY(
    amount: Int
): CycleMove(Vertex.apex(true), amount) {

    /**
     * The code pair is the kind 512 followed by the turn amount, so a serialized move keeps both
     * its type and its signed size.
     */
    override val codes: List<Int> get() {
        return listOf(512, amount)
    }

    /**
     * Negating the amount reverses every cycle; a zero amount yields another zero-amount move.
     */
    override fun inverse(): Move {
        return PatternY(-amount)
    }

    /**
     * Two rings of five centers, each listed in the order the rotation carries one center to the
     * next; reordering a ring changes where pieces land.
     */
    override fun getSingleSurfaceCycles(model: Cube): List<List<SingleSurface>> {
        // The rings are State.Connected..State.Error around one side and State.Done..State.Failed
        // around the other; Idle and Connecting sit on the axis and are not listed.
        return listOf(
            listOf(
                singleSurfaceCycle(State.Connected),
                singleSurfaceCycle(State.Paused),
                singleSurfaceCycle(State.Streaming),
                singleSurfaceCycle(State.Closing),
                singleSurfaceCycle(State.Error),
            ),
            listOf(
                singleSurfaceCycle(State.Done),
                singleSurfaceCycle(State.Retrying),
                singleSurfaceCycle(State.Buffering),
                singleSurfaceCycle(State.Stopped),
                singleSurfaceCycle(State.Failed),
            ),
        ).map {
            // Only the model's pieces whose arrangement is in the cycle are kept
            it.mapNotNull { tile ->
                model.centers.firstOrNull { piece -> piece.arrangement == tile }
            }
        }
    }

    /**
     * Four rings of five corners: the ring around Idle, two middle rings, and the ring around
     * Connecting, each in rotation order.
     */
    override fun tripleSurfaceCycles(model: Cube): List<List<TripleSurface>> {
        return listOf(
            listOf(
                tripleSurfaceCycle(State.Idle, State.Connected, State.Paused),
                tripleSurfaceCycle(State.Idle, State.Paused, State.Streaming),
                tripleSurfaceCycle(State.Idle, State.Streaming, State.Closing),
                tripleSurfaceCycle(State.Idle, State.Closing, State.Error),
                tripleSurfaceCycle(State.Idle, State.Error, State.Connected),
            ),
            listOf(
                tripleSurfaceCycle(State.Connected, State.Paused, State.Done),
                tripleSurfaceCycle(State.Paused, State.Streaming, State.Retrying),
                tripleSurfaceCycle(State.Streaming, State.Closing, State.Buffering),
                tripleSurfaceCycle(State.Closing, State.Error, State.Stopped),
                tripleSurfaceCycle(State.Error, State.Connected, State.Failed),
            ),
            listOf(
                tripleSurfaceCycle(State.Connected, State.Failed, State.Done),
                tripleSurfaceCycle(State.Paused, State.Done, State.Retrying),
                tripleSurfaceCycle(State.Streaming, State.Retrying, State.Buffering),
                tripleSurfaceCycle(State.Closing, State.Buffering, State.Stopped),
                tripleSurfaceCycle(State.Error, State.Stopped, State.Failed),
            ),
            listOf(
                tripleSurfaceCycle(State.Connecting, State.Done, State.Retrying),
                tripleSurfaceCycle(State.Connecting, State.Retrying, State.Buffering),
                tripleSurfaceCycle(State.Connecting, State.Buffering, State.Stopped),
                tripleSurfaceCycle(State.Connecting, State.Stopped, State.Failed),
                tripleSurfaceCycle(State.Connecting, State.Failed, State.Done),
            ),
        ).map {
            // Only slots that match a model corner by arrangement are kept, so a ring shortens
            // silently when the model lacks one of them.
            it.mapNotNull { tile ->
                model.corners.firstOrNull { piece -> piece.arrangement == tile }
            }
        }
    }

    /**
     * Six rings of five edges, from the ring touching Idle through the ring touching Connecting,
     * each listed in rotation order.
     */
    override fun pairSurfaceCycles(model: Cube): List<List<PairSurface>> {
        return listOf(
            listOf(
                pairSurfaceCycle(State.Idle, State.Connected),
                pairSurfaceCycle(State.Idle, State.Paused),
                pairSurfaceCycle(State.Idle, State.Streaming),
                pairSurfaceCycle(State.Idle, State.Closing),
                pairSurfaceCycle(State.Idle, State.Error),
            ),
            listOf(
                pairSurfaceCycle(State.Connected, State.Paused),
                pairSurfaceCycle(State.Paused, State.Streaming),
                pairSurfaceCycle(State.Streaming, State.Closing),
                pairSurfaceCycle(State.Closing, State.Error),
                pairSurfaceCycle(State.Error, State.Connected),
            ),
            listOf(
                pairSurfaceCycle(State.Connected, State.Done),
                pairSurfaceCycle(State.Paused, State.Retrying),
                pairSurfaceCycle(State.Streaming, State.Buffering),
                pairSurfaceCycle(State.Closing, State.Stopped),
                pairSurfaceCycle(State.Error, State.Failed),
            ),
            listOf(
                pairSurfaceCycle(State.Connected, State.Failed),
                pairSurfaceCycle(State.Paused, State.Done),
                pairSurfaceCycle(State.Streaming, State.Retrying),
                pairSurfaceCycle(State.Closing, State.Buffering),
                pairSurfaceCycle(State.Error, State.Stopped),
            ),
            listOf(
                pairSurfaceCycle(State.Done, State.Retrying),
                pairSurfaceCycle(State.Retrying, State.Buffering),
                pairSurfaceCycle(State.Buffering, State.Stopped),
                pairSurfaceCycle(State.Stopped, State.Failed),
                pairSurfaceCycle(State.Failed, State.Done),
            ),
            listOf(
                pairSurfaceCycle(State.Connecting, State.Done),
                pairSurfaceCycle(State.Connecting, State.Retrying),
                pairSurfaceCycle(State.Connecting, State.Buffering),
                pairSurfaceCycle(State.Connecting, State.Stopped),
                pairSurfaceCycle(State.Connecting, State.Failed),
            ),
        ).map {
            // Edges are matched by arrangement too; an unmatched slot is dropped rather than
            // failing.
            it.mapNotNull { tile ->
                model.edges.firstOrNull { piece -> piece.arrangement == tile }
            }
        }
    }

    /**
     * Must match the first element of codes, which is also 512.
     */
    override val kind: Int get() {
        return 512
    }

    override val symbol: String get() {
        return "y"
    }

}
