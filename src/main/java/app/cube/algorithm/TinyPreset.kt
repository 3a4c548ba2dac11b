/*
 * A Piece preset made only of fixed constructor arguments, without overrides.
 */
package app.cube.algorithm

class TinyPreset : Piece(3, 1, 0x00, 4)
