/*
 * A Piece preset with fixed arguments, overriding factor to 1.9.
 */
package app.cube.algorithm

class HeavyPreset : Piece(8, 8, 0x00, 4) {
    override val factor: Float get() = 1.9f
}
