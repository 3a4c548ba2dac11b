package app.cube2

/**
 * interface to identify move.
 */
interface Move {
    /**
     * Standard notation text for this move, the same string fromNotation maps back to it.
     */
    fun notation(): String?
    fun inverse(): Move
    fun subMoves(): Array<Move>
}
