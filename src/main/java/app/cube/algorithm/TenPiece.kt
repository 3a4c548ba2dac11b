/*
 * Piece subclass that passes 10 with the given height; its factor is always 2.
 */
package app.cube.algorithm

class TenPiece(height: Int) : Piece(10, height) {
    override val factor: Float get() = 2F
}
