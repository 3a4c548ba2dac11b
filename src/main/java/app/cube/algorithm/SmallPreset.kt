/*
 * A Piece preset made only of fixed constructor arguments, without overrides.
 */
package app.cube.algorithm

class SmallPreset : Piece(2, 1, 0x00, 4)
