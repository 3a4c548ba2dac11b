/*
 * A Piece preset with fixed arguments, overriding factor to 1.8.
 */
package app.cube.algorithm

class LightPreset : Piece(7, 8, 0x00, 4) {
    override val factor: Float get() = 1.8f
}
