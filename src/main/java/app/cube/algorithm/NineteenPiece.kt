/*
 * Piece subclass that passes 19 with the given height; its factor is always 2.
 */
package app.cube.algorithm

class NineteenPiece(height: Int) : Piece(19, height) {
    override val factor: Float get() = 2F
}
