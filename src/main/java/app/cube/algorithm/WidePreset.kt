/*
 * A Piece preset made only of fixed constructor arguments, without overrides.
 */
package app.cube.algorithm

class WidePreset : Piece(0xB, 6, 0x00, 4)
