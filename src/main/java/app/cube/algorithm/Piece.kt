/*
 * The base of stored shape headers. create takes an already parsed list of ints and returns the
 * Piece subclass for its first value. For categories 1, 4, 9, 10 and 19 it also passes values[2]
 * to the constructor. Each subclass fixes its own category and height.
 */
package app.cube.algorithm

/**
 * Header of a stored shape. The height is the puzzle family that picks the decoders: 0 to 5 tile
 * cubes, 6 lattice, 7 pattern, 8 Square-1, 9 model.
 */
open class Piece(val category: Int, val height: Int, variant: Int = 0, val size: Int = 0) {
    /**
     * Always 1 unless a subclass overrides it.
     */
    open val factor: Float get() = 1F

    companion object {
        /**
         * Reads a header triple [category, size, height]; null for an unknown category.
         */
        fun create(values: List<Int>): Piece? = when (values[0]) {
            1 -> IndexedPreset(values[2])
            2 -> SmallPreset()
            3 -> TinyPreset()
            4 -> FourPiece(values[2])
            5 -> FivePiece()
            6 -> LargePreset()
            7 -> LightPreset()
            8 -> HeavyPreset()
            9 -> NinePiece(values[2])
            10 -> TenPiece(values[2])
            // 0xB is 11.
            0xB -> WidePreset()
            12 -> Dodecagon()
            13 -> ThirteenPiece()
            19 -> NineteenPiece(values[2])
            else -> null
        }
    }
}
