/*
 * Defines the six cube faces as singletons, each with its own bit, its default color and a table
 * of where a whole-cube rotation sends it. [rotate] turns a measurement and direction into a
 * [CubeRotation] and passes it to [apply], which each face overrides. The six tables agree with
 * one another: a positive X quarter turn sends Front to Top, Top to Back, Back to Bottom and
 * Bottom to Front.
 */
package app.cube.algorithm2

import app.cube.model.shape.Measurement
import app.cube.model.shape.Surface as BaseSurface
import app.cube.model.shape.ThemeColor

sealed class Surface : BaseSurface() {

    /**
     * Only an [Axis] can be converted; any other measurement leaves the face unchanged.
     */
    override fun rotate(axis: Measurement, direction: Int): BaseSurface {
        return if (axis is Axis) apply(CubeRotation.of(axis, direction)) else this
    }

    /**
     * The when has no else branch, so a new subclass of this sealed class will not compile until
     * it gets a color here.
     */
    override val defaultColor: ThemeColor get() = when (this) {
        is Top -> ThemeColor.Yellow600
        is Bottom -> ThemeColor.White
        is Front -> ThemeColor.Red600
        is Back -> ThemeColor.Orange600
        is Left -> ThemeColor.Blue800
        is Right -> ThemeColor.Green700
    }

    /**
     * The base returns the face itself; each face overrides it with its own table.
     */
    open fun apply(action: CubeRotation): BaseSurface = this

    /**
     * Prints the bare object name, such as "Top".
     */
    override fun toString() = this::class.java.simpleName

    // bitMask=1
    object Top : Surface() {
        /**
         * Each face has a distinct single bit: 1, 2, 4, 8, 16 and 32.
         */
        override val bitMask = 1
        /**
         * Quarter turns about X and Z move Top to a side face; turns about Y fall to else and
         * leave it in place.
         */
        override fun apply(action: CubeRotation) = when (action) {
            CubeRotation.XQuarterPositive -> Back
            CubeRotation.XQuarterNegative -> Front
            CubeRotation.ZQuarterPositive -> Right
            CubeRotation.ZQuarterNegative -> Left
            // Every half turn about a perpendicular axis sends a face to its opposite.
            CubeRotation.XHalfPositive, CubeRotation.XHalfNegative, CubeRotation.ZHalfPositive, CubeRotation.ZHalfNegative -> Bottom
            else -> this
        }
    }

    // bitMask=2
    object Bottom : Surface() {
        override val bitMask = 2
        /**
         * Mirrors Top: each quarter turn sends Bottom to the opposite of where it sends Top.
         */
        override fun apply(action: CubeRotation) = when (action) {
            CubeRotation.XQuarterPositive -> Front
            CubeRotation.XQuarterNegative -> Back
            CubeRotation.ZQuarterPositive -> Left
            CubeRotation.ZQuarterNegative -> Right
            CubeRotation.XHalfPositive, CubeRotation.XHalfNegative, CubeRotation.ZHalfPositive, CubeRotation.ZHalfNegative -> Top
            else -> this
        }
    }

    // bitMask=4
    object Left : Surface() {
        override val bitMask = 4
        /**
         * Left lies on the X axis, so only Y and Z turns move it.
         */
        override fun apply(action: CubeRotation) = when (action) {
            CubeRotation.YQuarterPositive -> Back
            CubeRotation.YQuarterNegative -> Front
            CubeRotation.ZQuarterPositive -> Top
            CubeRotation.ZQuarterNegative -> Bottom
            CubeRotation.YHalfPositive, CubeRotation.YHalfNegative, CubeRotation.ZHalfPositive, CubeRotation.ZHalfNegative -> Right
            else -> this
        }
    }

    // bitMask=8
    object Right : Surface() {
        override val bitMask = 8
        /**
         * Mirrors Left face for face, e.g. a positive Y quarter turn sends Left to Back and Right
         * to Front.
         */
        override fun apply(action: CubeRotation) = when (action) {
            CubeRotation.YQuarterPositive -> Front
            CubeRotation.YQuarterNegative -> Back
            CubeRotation.ZQuarterPositive -> Bottom
            CubeRotation.ZQuarterNegative -> Top
            CubeRotation.YHalfPositive, CubeRotation.YHalfNegative, CubeRotation.ZHalfPositive, CubeRotation.ZHalfNegative -> Left
            else -> this
        }
    }

    // bitMask=16
    object Front : Surface() {
        override val bitMask = 16
        /**
         * Front lies on the Z axis, so only X and Y turns move it.
         */
        override fun apply(action: CubeRotation) = when (action) {
            CubeRotation.XQuarterPositive -> Top
            CubeRotation.XQuarterNegative -> Bottom
            CubeRotation.YQuarterPositive -> Left
            CubeRotation.YQuarterNegative -> Right
            CubeRotation.XHalfPositive, CubeRotation.XHalfNegative, CubeRotation.YHalfPositive, CubeRotation.YHalfNegative -> Back
            else -> this
        }
    }

    // bitMask=32
    object Back : Surface() {
        override val bitMask = 32
        /**
         * Mirrors Front: a positive X quarter turn sends Back to Bottom where Front goes to Top.
         */
        override fun apply(action: CubeRotation) = when (action) {
            CubeRotation.XQuarterPositive -> Bottom
            CubeRotation.XQuarterNegative -> Top
            CubeRotation.YQuarterPositive -> Right
            CubeRotation.YQuarterNegative -> Left
            CubeRotation.XHalfPositive, CubeRotation.XHalfNegative, CubeRotation.YHalfPositive, CubeRotation.YHalfNegative -> Front
            else -> this
        }
    }

    /**
     * Each getter returns the same singleton object.
     */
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
         * A new list is built on each access, always in the order Top, Bottom, Left, Right, Front,
         * Back.
         */
        val all: List<Surface>
            get() = listOf(Top, Bottom, Left, Right, Front, Back)
    }
}
