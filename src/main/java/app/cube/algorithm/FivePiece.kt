/*
 * Piece subclass that passes 5 and 7 and keeps Piece's factor.
 */
package app.cube.algorithm

class FivePiece : Piece(5, 7)
