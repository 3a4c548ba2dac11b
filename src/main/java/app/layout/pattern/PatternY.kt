/*
 * The y move is a CycleMove on Vertex.Apex(true) and covers far more slots than the single-face
 * turns: two center rings, four corner rings and six edge rings, each five slots long. Every slot
 * is resolved against the given Cube by coordinate, so the lists returned depend on the model
 * passed in. All rings use one angular order, with U = Connected, Paused, Streaming, Closing,
 * Error and L = Done, Retrying, Buffering, Stopped, Failed, so entry i of every list is built from
 * U[i] or L[i]. codes pairs the constant 512 with the signed amount, and inverse flips that sign.
 */
package app.layout.pattern

import app.cube.model.shape.part.Move

/**
 * It extends CycleMove directly rather than Pattern2. It supplies codes itself and returns cycles
 * filled with model pieces instead of bare slot sets.
 */
class PatternY(
    amount: Int
): CycleMove(Vertex.Apex(true), amount) {

    /**
     * There are always two entries. For example, amount 3 gives [512, 3] and its inverse gives
     * [512, -3].
     */
    override val codes: List<Int> get() {
        return listOf(512, amount)
    }

    /**
     * Only the sign of amount changes; the vertex and all cycle lists are the same in both
     * directions.
     */
    override fun inverse(): Move {
        return PatternY(-amount)
    }

    /**
     * The result follows the listed ring order, not the order of model.centers. If two centers
     * share a coordinate, firstOrNull returns only the earlier one.
     */
    override fun singleSurfaceCycles(model: Cube): List<List<SingleSurface>> {
        // The rings are ProxyState.Connected..ProxyState.Error around one side and ProxyState.Done..ProxyState.Failed
        // around the other; Idle and Connecting sit on the axis and are not listed.
        return listOf(
            listOf(
                singleSurfaceCycle(ProxyState.Connected),
                singleSurfaceCycle(ProxyState.Paused),
                singleSurfaceCycle(ProxyState.Streaming),
                singleSurfaceCycle(ProxyState.Closing),
                singleSurfaceCycle(ProxyState.Error),
            ),
            listOf(
                singleSurfaceCycle(ProxyState.Done),
                singleSurfaceCycle(ProxyState.Retrying),
                singleSurfaceCycle(ProxyState.Buffering),
                singleSurfaceCycle(ProxyState.Stopped),
                singleSurfaceCycle(ProxyState.Failed),
            ),
        ).map {
            // Only the model's pieces whose coordinate is in the cycle are kept
            it.mapNotNull { tile ->
                model.centers.firstOrNull { piece -> piece.coordinate == tile }
            }
        }
    }

    /**
     * Using U and L as in the overview, with indices taken mod 5, entry i of the four rings is
     * (Idle, U[i], U[i+1]), (U[i], U[i+1], L[i]), (U[i], L[i-1], L[i]) and (Connecting, L[i],
     * L[i+1]). For example, i = 0 in the third ring gives (Connected, Failed, Done) because L[-1]
     * wraps to Failed. Each slot scans model.corners from the start.
     */
    override fun tripleSurfaceCycles(model: Cube): List<List<TripleSurface>> {
        return listOf(
            listOf(
                tripleSurfaceCycle(ProxyState.Idle, ProxyState.Connected, ProxyState.Paused),
                tripleSurfaceCycle(ProxyState.Idle, ProxyState.Paused, ProxyState.Streaming),
                tripleSurfaceCycle(ProxyState.Idle, ProxyState.Streaming, ProxyState.Closing),
                tripleSurfaceCycle(ProxyState.Idle, ProxyState.Closing, ProxyState.Error),
                tripleSurfaceCycle(ProxyState.Idle, ProxyState.Error, ProxyState.Connected),
            ),
            listOf(
                tripleSurfaceCycle(ProxyState.Connected, ProxyState.Paused, ProxyState.Done),
                tripleSurfaceCycle(ProxyState.Paused, ProxyState.Streaming, ProxyState.Retrying),
                tripleSurfaceCycle(ProxyState.Streaming, ProxyState.Closing, ProxyState.Buffering),
                tripleSurfaceCycle(ProxyState.Closing, ProxyState.Error, ProxyState.Stopped),
                tripleSurfaceCycle(ProxyState.Error, ProxyState.Connected, ProxyState.Failed),
            ),
            listOf(
                tripleSurfaceCycle(ProxyState.Connected, ProxyState.Failed, ProxyState.Done),
                tripleSurfaceCycle(ProxyState.Paused, ProxyState.Done, ProxyState.Retrying),
                tripleSurfaceCycle(ProxyState.Streaming, ProxyState.Retrying, ProxyState.Buffering),
                tripleSurfaceCycle(ProxyState.Closing, ProxyState.Buffering, ProxyState.Stopped),
                tripleSurfaceCycle(ProxyState.Error, ProxyState.Stopped, ProxyState.Failed),
            ),
            listOf(
                tripleSurfaceCycle(ProxyState.Connecting, ProxyState.Done, ProxyState.Retrying),
                tripleSurfaceCycle(ProxyState.Connecting, ProxyState.Retrying, ProxyState.Buffering),
                tripleSurfaceCycle(ProxyState.Connecting, ProxyState.Buffering, ProxyState.Stopped),
                tripleSurfaceCycle(ProxyState.Connecting, ProxyState.Stopped, ProxyState.Failed),
                tripleSurfaceCycle(ProxyState.Connecting, ProxyState.Failed, ProxyState.Done),
            ),
        ).map {
            // Only slots that match a model corner by coordinate are kept, so a ring shortens
            // silently when the model lacks one of them.
            it.mapNotNull { tile ->
                model.corners.firstOrNull { piece -> piece.coordinate == tile }
            }
        }
    }

    /**
     * In the same U and L notation, entry i of the six rings is (Idle, U[i]), (U[i], U[i+1]),
     * (U[i], L[i]), (U[i], L[i-1]), (L[i], L[i+1]) and (Connecting, L[i]). That makes at most 30
     * edges. For example, i = 2 in the fourth ring is (Streaming, Retrying).
     */
    override fun doubleSurfaceCycles(model: Cube): List<List<PairSurface>> {
        return listOf(
            listOf(
                doubleSurfaceCycle(ProxyState.Idle, ProxyState.Connected),
                doubleSurfaceCycle(ProxyState.Idle, ProxyState.Paused),
                doubleSurfaceCycle(ProxyState.Idle, ProxyState.Streaming),
                doubleSurfaceCycle(ProxyState.Idle, ProxyState.Closing),
                doubleSurfaceCycle(ProxyState.Idle, ProxyState.Error),
            ),
            listOf(
                doubleSurfaceCycle(ProxyState.Connected, ProxyState.Paused),
                doubleSurfaceCycle(ProxyState.Paused, ProxyState.Streaming),
                doubleSurfaceCycle(ProxyState.Streaming, ProxyState.Closing),
                doubleSurfaceCycle(ProxyState.Closing, ProxyState.Error),
                doubleSurfaceCycle(ProxyState.Error, ProxyState.Connected),
            ),
            listOf(
                doubleSurfaceCycle(ProxyState.Connected, ProxyState.Done),
                doubleSurfaceCycle(ProxyState.Paused, ProxyState.Retrying),
                doubleSurfaceCycle(ProxyState.Streaming, ProxyState.Buffering),
                doubleSurfaceCycle(ProxyState.Closing, ProxyState.Stopped),
                doubleSurfaceCycle(ProxyState.Error, ProxyState.Failed),
            ),
            listOf(
                doubleSurfaceCycle(ProxyState.Connected, ProxyState.Failed),
                doubleSurfaceCycle(ProxyState.Paused, ProxyState.Done),
                doubleSurfaceCycle(ProxyState.Streaming, ProxyState.Retrying),
                doubleSurfaceCycle(ProxyState.Closing, ProxyState.Buffering),
                doubleSurfaceCycle(ProxyState.Error, ProxyState.Stopped),
            ),
            listOf(
                doubleSurfaceCycle(ProxyState.Done, ProxyState.Retrying),
                doubleSurfaceCycle(ProxyState.Retrying, ProxyState.Buffering),
                doubleSurfaceCycle(ProxyState.Buffering, ProxyState.Stopped),
                doubleSurfaceCycle(ProxyState.Stopped, ProxyState.Failed),
                doubleSurfaceCycle(ProxyState.Failed, ProxyState.Done),
            ),
            listOf(
                doubleSurfaceCycle(ProxyState.Connecting, ProxyState.Done),
                doubleSurfaceCycle(ProxyState.Connecting, ProxyState.Retrying),
                doubleSurfaceCycle(ProxyState.Connecting, ProxyState.Buffering),
                doubleSurfaceCycle(ProxyState.Connecting, ProxyState.Stopped),
                doubleSurfaceCycle(ProxyState.Connecting, ProxyState.Failed),
            ),
        ).map {
            // Edges are matched by coordinate too; an unmatched slot is dropped rather than
            // failing.
            it.mapNotNull { tile ->
                model.edges.firstOrNull { piece -> piece.coordinate == tile }
            }
        }
    }

    /**
     * Must match the first element of codes, which is also 512.
     */
    override val kind: Int get() {
        return 512
    }

    /**
     * The symbol is a lower-case y, while the Pattern2 turns in this package use upper-case
     * symbols.
     */
    override val symbol: String get() {
        return "y"
    }

}
