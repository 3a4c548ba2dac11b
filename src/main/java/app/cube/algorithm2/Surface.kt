package app.cube.algorithm2

import app.cube.model.shape.Measurement
import app.cube.model.shape.Surface as BaseSurface
import app.cube.model.shape.ThemeColor

/**
 * Each face object maps itself to the face it lands on under a whole-cube rotation; moves about
 * its own axis leave it in place.
 */
sealed class Surface : BaseSurface() {

    /**
     * Only rotations about an Axis move a face; any other Measurement returns the face unchanged.
     */
    override fun rotate(axis: Measurement, direction: Int): BaseSurface {
        return if (axis is Axis) apply(CubeRotation.of(axis, direction)) else this
    }

    override val defaultColor: ThemeColor get() = when (this) {
        is Top -> ThemeColor.Yellow600
        is Bottom -> ThemeColor.White
        is Front -> ThemeColor.Red600
        is Back -> ThemeColor.Orange600
        is Left -> ThemeColor.Blue800
        is Right -> ThemeColor.Green700
    }

    /**
     * Default for any rotation a face does not list: the face stays where it is.
     */
    open fun apply(action: CubeRotation): BaseSurface = this

    override fun toString() = this::class.java.simpleName

    // kind=1
    object Top : Surface() {
        /**
         * Kinds are distinct powers of two, so faces can be combined into one mask and tested by
         * membership.
         */
        override val kind = 1
        override fun apply(action: CubeRotation) = when (action) {
            CubeRotation.X -> Back
            CubeRotation.XPrime -> Front
            CubeRotation.Z -> Right
            CubeRotation.ZPrime -> Left
            // A half turn sends the face to its opposite whatever the direction, so both signed
            // forms of X2 and Z2 give Bottom.
            CubeRotation.X2, CubeRotation.X2Prime, CubeRotation.Z2, CubeRotation.Z2Prime -> Bottom
            else -> this
        }
    }

    // kind=2
    object Bottom : Surface() {
        override val kind = 2
        override fun apply(action: CubeRotation) = when (action) {
            CubeRotation.X -> Front
            CubeRotation.XPrime -> Back
            CubeRotation.Z -> Left
            CubeRotation.ZPrime -> Right
            CubeRotation.X2, CubeRotation.X2Prime, CubeRotation.Z2, CubeRotation.Z2Prime -> Top
            else -> this
        }
    }

    // kind=4
    object Left : Surface() {
        override val kind = 4
        override fun apply(action: CubeRotation) = when (action) {
            CubeRotation.Y -> Back
            CubeRotation.YPrime -> Front
            CubeRotation.Z -> Top
            CubeRotation.ZPrime -> Bottom
            // Left and Right lie on the X axis, so only Y and Z moves carry them; a half turn
            // swaps them.
            CubeRotation.Y2, CubeRotation.Y2Prime, CubeRotation.Z2, CubeRotation.Z2Prime -> Right
            else -> this
        }
    }

    // kind=8
    object Right : Surface() {
        override val kind = 8
        override fun apply(action: CubeRotation) = when (action) {
            CubeRotation.Y -> Front
            CubeRotation.YPrime -> Back
            CubeRotation.Z -> Bottom
            CubeRotation.ZPrime -> Top
            CubeRotation.Y2, CubeRotation.Y2Prime, CubeRotation.Z2, CubeRotation.Z2Prime -> Left
            else -> this
        }
    }

    // kind=16
    object Front : Surface() {
        override val kind = 16
        override fun apply(action: CubeRotation) = when (action) {
            CubeRotation.X -> Top
            CubeRotation.XPrime -> Bottom
            CubeRotation.Y -> Left
            CubeRotation.YPrime -> Right
            // Front and Back lie on the Z axis, so only X and Y moves carry them.
            CubeRotation.X2, CubeRotation.X2Prime, CubeRotation.Y2, CubeRotation.Y2Prime -> Back
            else -> this
        }
    }

    // kind=32
    object Back : Surface() {
        override val kind = 32
        override fun apply(action: CubeRotation) = when (action) {
            CubeRotation.X -> Bottom
            CubeRotation.XPrime -> Top
            CubeRotation.Y -> Right
            CubeRotation.YPrime -> Left
            CubeRotation.X2, CubeRotation.X2Prime, CubeRotation.Y2, CubeRotation.Y2Prime -> Front
            else -> this
        }
    }

    companion object {
        val top: Top
            get() = Top
        val left: Left
            get() = Left
        val right: Right
            get() = Right
        val front: Front
            get() = Front
        val back: Back
            get() = Back

        /**
         * Bottom has no shortcut property above, so it is reached only through this list or the
         * object itself.
         */
        val all: List<Surface>
            get() = listOf(Top, Bottom, Left, Right, Front, Back)
    }
}
