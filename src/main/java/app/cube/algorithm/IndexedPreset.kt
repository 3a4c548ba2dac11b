/*
 * A Piece preset that passes the caller's height as its second argument.
 */
package app.cube.algorithm

class IndexedPreset(height: Int) : Piece(1, height, 0x00, 4)
