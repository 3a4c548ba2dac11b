/*
 * Gives PresetCodec and several preset classes the names their callers use. The aliases and the
 * forwarding function add no behaviour.
 */
package app.cube.algorithm

/** PresetCodec's functions under the name its callers use. */
object PresetCodec {
    /**
     * The package-qualified name sends the call to the top-level parseGroups; unqualified, it
     * would call this member itself.
     */
    fun parseGroups(serialization: String) = app.cube.algorithm.parseGroups(serialization)
}

typealias SimplePreset = LargePreset
typealias Hexagon = ThirteenPiece
typealias SlicePreset = FourPiece
typealias RingPreset = NinePiece
typealias ShellPreset = TenPiece
