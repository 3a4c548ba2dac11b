/*
 * Piece subclass that passes 4 with the caller's height, keeping Piece's factor.
 */
package app.cube.algorithm

class FourPiece(height: Int) : Piece(4, height)
