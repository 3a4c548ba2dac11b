package app.cube.algorithm

/**
 * Skewb preset, drawn by PrismFaces; height 9 selects the MODEL decoders.
 */
class Dodecagon : Piece(12, 9)
