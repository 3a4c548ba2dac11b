/*
 * Builds a puzzle model from lists of corner, edge and center pieces, and registers every piece in
 * the inherited childModels map as the object is constructed, keyed by the piece's coordinate.
 * Callers may pass their own lists; otherwise the companion's default builders supply them. JSON
 * export reads that map, and the class reports its own JSON version.
 */
package app.layout.pattern

import app.cube.model.shape.AlgorithmApplier

/**
 * The defaults give 20 corners, 30 edges and 12 centers, each built from ProxyState surfaces.
 */
class Cube(
    val corners: List<TripleSurface> = defaultCorners(),
    val edges: List<PairSurface> = defaultEdges(),
    val centers: List<SingleSurface> = defaultCenters()
) : AlgorithmApplier<Piece<*>, ProxyState>() {

    /**
     * Replaces the base default of 1 with the companion constant, so every Cube reports version 7.
     */
    override val jsonVersion = JSON_VERSION

    /**
     * Runs after the superclass and the constructor properties are initialized, so childModels
     * already exists and the lists passed in, or the defaults, are the ones registered.
     */
    init {
        registerAll(corners, edges, centers)
    }

    /**
     * Adds entries without clearing the map, so a second call on a built cube adds to or
     * overwrites what init registered rather than replacing it; because corners go in first, then
     * edges, then centers, a child registered later takes the map slot of any earlier child with
     * an equal coordinate.
     */
    fun registerAll(
        corners: List<TripleSurface>,
        edges: List<PairSurface>,
        centers: List<SingleSurface>
    ) {
        // Lookups in childModels therefore depend on the coordinate's equality, not on the child
        // object itself.
        corners.forEach { child -> childModels[child.coordinate] = child }
        edges.forEach { child -> childModels[child.coordinate] = child }
        centers.forEach { child -> childModels[child.coordinate] = child }
    }

    companion object {
        const val JSON_VERSION = 7

        /**
         * Each corner names three states. Across the twenty entries, each of the twelve states
         * used by the centers appears in exactly five corners; for example, Idle appears in the
         * first five.
         */
        private fun defaultCorners(): List<TripleSurface> = listOf(
            TripleSurface(ProxyState.Idle, ProxyState.Connected, ProxyState.Error),
            TripleSurface(ProxyState.Idle, ProxyState.Error, ProxyState.Closing),
            TripleSurface(ProxyState.Idle, ProxyState.Closing, ProxyState.Streaming),
            TripleSurface(ProxyState.Idle, ProxyState.Paused, ProxyState.Streaming),
            TripleSurface(ProxyState.Idle, ProxyState.Connected, ProxyState.Paused),
            TripleSurface(ProxyState.Connected, ProxyState.Error, ProxyState.Failed),
            TripleSurface(ProxyState.Error, ProxyState.Closing, ProxyState.Stopped),
            TripleSurface(ProxyState.Buffering, ProxyState.Closing, ProxyState.Streaming),
            TripleSurface(ProxyState.Paused, ProxyState.Streaming, ProxyState.Retrying),
            TripleSurface(ProxyState.Connected, ProxyState.Paused, ProxyState.Done),
            TripleSurface(ProxyState.Connected, ProxyState.Failed, ProxyState.Done),
            TripleSurface(ProxyState.Error, ProxyState.Failed, ProxyState.Stopped),
            TripleSurface(ProxyState.Buffering, ProxyState.Stopped, ProxyState.Closing),
            TripleSurface(ProxyState.Buffering, ProxyState.Retrying, ProxyState.Streaming),
            TripleSurface(ProxyState.Paused, ProxyState.Done, ProxyState.Retrying),
            TripleSurface(ProxyState.Connecting, ProxyState.Failed, ProxyState.Done),
            TripleSurface(ProxyState.Connecting, ProxyState.Stopped, ProxyState.Failed),
            TripleSurface(ProxyState.Buffering, ProxyState.Connecting, ProxyState.Stopped),
            TripleSurface(ProxyState.Buffering, ProxyState.Connecting, ProxyState.Retrying),
            TripleSurface(ProxyState.Connecting, ProxyState.Retrying, ProxyState.Done),
        )

        /**
         * Each edge names two states; the first five entries pair Idle with each of the five
         * states it shares a corner with: Connected, Error, Closing, Streaming and Paused.
         */
        private fun defaultEdges(): List<PairSurface> = listOf(
            PairSurface(ProxyState.Idle, ProxyState.Connected),
            PairSurface(ProxyState.Idle, ProxyState.Error),
            PairSurface(ProxyState.Idle, ProxyState.Closing),
            PairSurface(ProxyState.Idle, ProxyState.Streaming),
            PairSurface(ProxyState.Idle, ProxyState.Paused),
            PairSurface(ProxyState.Connected, ProxyState.Error),
            PairSurface(ProxyState.Error, ProxyState.Closing),
            PairSurface(ProxyState.Closing, ProxyState.Streaming),
            PairSurface(ProxyState.Paused, ProxyState.Streaming),
            PairSurface(ProxyState.Connected, ProxyState.Paused),
            PairSurface(ProxyState.Connected, ProxyState.Failed),
            PairSurface(ProxyState.Error, ProxyState.Failed),
            PairSurface(ProxyState.Error, ProxyState.Stopped),
            PairSurface(ProxyState.Stopped, ProxyState.Closing),
            PairSurface(ProxyState.Buffering, ProxyState.Closing),
            PairSurface(ProxyState.Buffering, ProxyState.Streaming),
            PairSurface(ProxyState.Retrying, ProxyState.Streaming),
            PairSurface(ProxyState.Paused, ProxyState.Retrying),
            PairSurface(ProxyState.Paused, ProxyState.Done),
            PairSurface(ProxyState.Connected, ProxyState.Done),
            PairSurface(ProxyState.Stopped, ProxyState.Failed),
            PairSurface(ProxyState.Buffering, ProxyState.Stopped),
            PairSurface(ProxyState.Buffering, ProxyState.Retrying),
            PairSurface(ProxyState.Retrying, ProxyState.Done),
            PairSurface(ProxyState.Failed, ProxyState.Done),
            PairSurface(ProxyState.Connecting, ProxyState.Failed),
            PairSurface(ProxyState.Connecting, ProxyState.Stopped),
            PairSurface(ProxyState.Buffering, ProxyState.Connecting),
            PairSurface(ProxyState.Connecting, ProxyState.Retrying),
            PairSurface(ProxyState.Connecting, ProxyState.Done),
        )

        /**
         * One entry per state, with no state repeated.
         */
        private fun defaultCenters(): List<SingleSurface> = listOf(
            SingleSurface(ProxyState.Idle),
            SingleSurface(ProxyState.Connected),
            SingleSurface(ProxyState.Error),
            SingleSurface(ProxyState.Closing),
            SingleSurface(ProxyState.Streaming),
            SingleSurface(ProxyState.Paused),
            SingleSurface(ProxyState.Connecting),
            SingleSurface(ProxyState.Failed),
            SingleSurface(ProxyState.Stopped),
            SingleSurface(ProxyState.Buffering),
            SingleSurface(ProxyState.Retrying),
            SingleSurface(ProxyState.Done),
        )
    }
}
