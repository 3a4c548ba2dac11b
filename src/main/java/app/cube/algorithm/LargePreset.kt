/*
 * A Piece preset made only of fixed constructor arguments, without overrides.
 */
package app.cube.algorithm

class LargePreset : Piece(6, 7, 0x00, 4)
