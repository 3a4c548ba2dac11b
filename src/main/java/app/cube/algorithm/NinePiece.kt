/*
 * Piece subclass that passes 9 with the given height; its factor is always 1.9.
 */
package app.cube.algorithm

class NinePiece(height: Int) : Piece(9, height) {
    override val factor: Float get() = 1.9F
}
