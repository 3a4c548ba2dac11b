package app.layout.pattern

import app.cube.model.shape.AlgorithmApplier

/**
 * The defaults give 20 corners, 30 edges and 12 centers, each built from VC surfaces.
 */
class Cube(
    val corners: List<TripleSurface> = defaultCorners(),
    val edges: List<PairSurface> = defaultEdges(),
    val centers: List<SingleSurface> = defaultCenters()
) : AlgorithmApplier<Piece<*>, VC>() {

    /**
     * Written into serialized output; change it when the piece layout or encoding changes.
     */
    override val jsonVersion = JSON_VERSION

    /**
     * Pieces are registered at construction so childModels matches the lists passed in.
     */
    init {
        registerAll(corners, edges, centers)
    }

    /**
     * Each piece is keyed by its coordinate; a later piece with an equal coordinate replaces an
     * earlier one, whichever list it came from.
     */
    fun registerAll(
        corners: List<TripleSurface>,
        edges: List<PairSurface>,
        centers: List<SingleSurface>
    ) {
        // Order matters only for duplicates: edges overwrite corners and centers overwrite both.
        corners.forEach { child -> childModels[child.coordinate] = child }
        edges.forEach { child -> childModels[child.coordinate] = child }
        centers.forEach { child -> childModels[child.coordinate] = child }
    }

    companion object {
        const val JSON_VERSION = 7

        /**
         * Every surface appears in exactly five corners, and the list covers each surface triple
         * once.
         */
        private fun defaultCorners(): List<TripleSurface> = listOf(
            TripleSurface(VC.TOP, VC.FRONT, VC.RIGHT),
            TripleSurface(VC.TOP, VC.RIGHT, VC.BACK_RIGHT),
            TripleSurface(VC.TOP, VC.BACK_RIGHT, VC.BACK_LEFT),
            TripleSurface(VC.TOP, VC.LEFT, VC.BACK_LEFT),
            TripleSurface(VC.TOP, VC.FRONT, VC.LEFT),
            TripleSurface(VC.FRONT, VC.RIGHT, VC.LOWER_FRONT_RIGHT),
            TripleSurface(VC.RIGHT, VC.BACK_RIGHT, VC.LOWER_BACK_RIGHT),
            TripleSurface(VC.LOWER_BACK, VC.BACK_RIGHT, VC.BACK_LEFT),
            TripleSurface(VC.LEFT, VC.BACK_LEFT, VC.LOWER_BACK_LEFT),
            TripleSurface(VC.FRONT, VC.LEFT, VC.LOWER_FRONT_LEFT),
            TripleSurface(VC.FRONT, VC.LOWER_FRONT_RIGHT, VC.LOWER_FRONT_LEFT),
            TripleSurface(VC.RIGHT, VC.LOWER_FRONT_RIGHT, VC.LOWER_BACK_RIGHT),
            TripleSurface(VC.LOWER_BACK, VC.LOWER_BACK_RIGHT, VC.BACK_RIGHT),
            TripleSurface(VC.LOWER_BACK, VC.LOWER_BACK_LEFT, VC.BACK_LEFT),
            TripleSurface(VC.LEFT, VC.LOWER_FRONT_LEFT, VC.LOWER_BACK_LEFT),
            TripleSurface(VC.BOTTOM, VC.LOWER_FRONT_RIGHT, VC.LOWER_FRONT_LEFT),
            TripleSurface(VC.BOTTOM, VC.LOWER_BACK_RIGHT, VC.LOWER_FRONT_RIGHT),
            TripleSurface(VC.LOWER_BACK, VC.BOTTOM, VC.LOWER_BACK_RIGHT),
            TripleSurface(VC.LOWER_BACK, VC.BOTTOM, VC.LOWER_BACK_LEFT),
            TripleSurface(VC.BOTTOM, VC.LOWER_BACK_LEFT, VC.LOWER_FRONT_LEFT),
        )

        /**
         * Each surface appears in exactly five edges; TOP and BOTTOM each pair with the five
         * surfaces next to them.
         */
        private fun defaultEdges(): List<PairSurface> = listOf(
            PairSurface(VC.TOP, VC.FRONT),
            PairSurface(VC.TOP, VC.RIGHT),
            PairSurface(VC.TOP, VC.BACK_RIGHT),
            PairSurface(VC.TOP, VC.BACK_LEFT),
            PairSurface(VC.TOP, VC.LEFT),
            PairSurface(VC.FRONT, VC.RIGHT),
            PairSurface(VC.RIGHT, VC.BACK_RIGHT),
            PairSurface(VC.BACK_RIGHT, VC.BACK_LEFT),
            PairSurface(VC.LEFT, VC.BACK_LEFT),
            PairSurface(VC.FRONT, VC.LEFT),
            PairSurface(VC.FRONT, VC.LOWER_FRONT_RIGHT),
            PairSurface(VC.RIGHT, VC.LOWER_FRONT_RIGHT),
            PairSurface(VC.RIGHT, VC.LOWER_BACK_RIGHT),
            PairSurface(VC.LOWER_BACK_RIGHT, VC.BACK_RIGHT),
            PairSurface(VC.LOWER_BACK, VC.BACK_RIGHT),
            PairSurface(VC.LOWER_BACK, VC.BACK_LEFT),
            PairSurface(VC.LOWER_BACK_LEFT, VC.BACK_LEFT),
            PairSurface(VC.LEFT, VC.LOWER_BACK_LEFT),
            PairSurface(VC.LEFT, VC.LOWER_FRONT_LEFT),
            PairSurface(VC.FRONT, VC.LOWER_FRONT_LEFT),
            PairSurface(VC.LOWER_BACK_RIGHT, VC.LOWER_FRONT_RIGHT),
            PairSurface(VC.LOWER_BACK, VC.LOWER_BACK_RIGHT),
            PairSurface(VC.LOWER_BACK, VC.LOWER_BACK_LEFT),
            PairSurface(VC.LOWER_BACK_LEFT, VC.LOWER_FRONT_LEFT),
            PairSurface(VC.LOWER_FRONT_RIGHT, VC.LOWER_FRONT_LEFT),
            PairSurface(VC.BOTTOM, VC.LOWER_FRONT_RIGHT),
            PairSurface(VC.BOTTOM, VC.LOWER_BACK_RIGHT),
            PairSurface(VC.LOWER_BACK, VC.BOTTOM),
            PairSurface(VC.BOTTOM, VC.LOWER_BACK_LEFT),
            PairSurface(VC.BOTTOM, VC.LOWER_FRONT_LEFT),
        )

        /**
         * One center per surface, 12 in all, matching the surfaces used by corners and edges.
         */
        private fun defaultCenters(): List<SingleSurface> = listOf(
            SingleSurface(VC.TOP),
            SingleSurface(VC.FRONT),
            SingleSurface(VC.RIGHT),
            SingleSurface(VC.BACK_RIGHT),
            SingleSurface(VC.BACK_LEFT),
            SingleSurface(VC.LEFT),
            SingleSurface(VC.BOTTOM),
            SingleSurface(VC.LOWER_FRONT_RIGHT),
            SingleSurface(VC.LOWER_BACK_RIGHT),
            SingleSurface(VC.LOWER_BACK),
            SingleSurface(VC.LOWER_BACK_LEFT),
            SingleSurface(VC.LOWER_FRONT_LEFT),
        )
    }
}
