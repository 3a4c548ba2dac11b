package app.lattice

class PairSurfaceMove(surface1: Face, surface2: Face) : BeltadexCoordinate(arrayOf(surface1, surface2)) {

    override val surfaceCount: Int = 2

    /**
     * Fixed extra value, so edges compare only by their two faces.
     */
    override val extraValues: List<Int> get() = listOf(0)
}
