/*
 * Piece subclass that fixes 13 and 9; its factor is always 0.88.
 */
package app.cube.algorithm

class ThirteenPiece : Piece(13, 9) {
    override val factor: Float get() = 0.88F
}
