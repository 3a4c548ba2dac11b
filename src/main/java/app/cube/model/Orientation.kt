/*
 * Models the six faces of a cube as singleton Orientation objects and tracks where a face lands
 * under a whole-cube rotation. Each object's apply compares the action with Rotation constants by
 * equality and returns the face it moves to. For any action not listed, it returns itself. rotate
 * is the entry point for axis turns: it asks Rotation.forAxis for the matching constant and
 * forwards that to apply. The face cycles in AxisX, AxisY and AxisZ match the quarter-turn entries
 * here, so an edit to one table has to be mirrored in the other.
 */
package app.cube.model

import app.cube.model.shape.ColorProvider
import app.cube.model.shape.Measurement
import app.cube.model.shape.Surface
import app.cube.model.shape.ThemeColor

/**
 * The class is sealed and its only subclasses are objects, so every face is a single instance.
 * That makes when(this) in defaultColor exhaustive.
 */
sealed class Orientation : Surface() {
    /**
     * Each face's table has four groups of five actions, each sending the face to one of its four
     * neighbours. A fifth group of 180-degree actions sends it to its opposite face; for Step1
     * that is Step32.
     */
    object Step1 : Orientation() {
        /**
         * Each bitMask is a distinct single bit (1, 2, 4, 8, 16, 32), so the masks of different
         * faces never overlap when combined.
         */
        override val bitMask: Int get() {
            return 0b000001
        }

        /**
         * Worked trace: four xAxis90Cw steps take Step1 -> Step4 -> Step32 -> Step8 -> Step1, back
         * where it began. xAxis90Ccw walks the same loop backwards, starting with Step1 -> Step8.
         */
        override fun apply(action: ColorProvider<*>): Surface {
            when(action) {
                // cornerNnp120Cw sends Step1 to Step8, Step8 to Step16 and Step16 back to Step1,
                // so three of these 120-degree actions restore the face.
                Rotation.cornerNnp120Cw,
                Rotation.cornerNpn120Cw,
                Rotation.cornerNpn120CwAlt,
                Rotation.cornerNnp120CwAlt,
                Rotation.xAxis90Ccw -> return Step8

                Rotation.cornerPnn120Cw,
                Rotation.cornerNnn120CcwAlt,
                Rotation.cornerNnn120Ccw,
                Rotation.cornerPnn120CcwAlt,
                Rotation.xAxis90Cw  -> return Step4

                Rotation.cornerNpn120Ccw,
                Rotation.cornerNnn120Cw,
                Rotation.cornerNnn120CwAlt,
                Rotation.cornerNpn120CcwAlt,
                Rotation.yAxis90Ccw -> return Step2

                Rotation.cornerNnp120Ccw,
                Rotation.cornerPnn120Ccw,
                Rotation.cornerNnp120CcwAlt,
                Rotation.cornerPnn120CwAlt,
                Rotation.yAxis90Cw  -> return Step16

                // No z actions are listed for Step1. Like any other unlisted action, z turns reach
                // return this and leave the face unchanged.
                Rotation.xAxis180Cw,
                Rotation.xAxis180Ccw,
                Rotation.yAxis180Cw,
                Rotation.yAxis180Ccw-> return Step32

            }

            // This is the fallback for every action not matched above, including unrelated
            // ColorProvider values.
            return this
        }
    }

    /**
     * Step2's opposite is Step16. Its table leaves it fixed under x actions, which matches the
     * singleton groups in AxisX.
     */
    object Step2 : Orientation() {
        override val bitMask: Int get() {
            return 0b000010
        }

        override fun apply(action: ColorProvider<*>): Surface {
            when(action) {
                // cornerNnp120Cw gives the second three-cycle, Step2 -> Step32 -> Step4 -> Step2,
                // which shares no face with Step1's cycle.
                Rotation.cornerNnp120Cw,
                Rotation.cornerPnn120Cw,
                Rotation.cornerNnp120CwAlt,
                Rotation.cornerPnn120CcwAlt,
                Rotation.yAxis90Ccw -> return Step32

                Rotation.cornerNnp120Ccw,
                Rotation.cornerNnn120Cw,
                Rotation.cornerNnn120CwAlt,
                Rotation.cornerNnp120CcwAlt,
                Rotation.zAxis90Ccw -> return Step4

                Rotation.cornerNpn120Cw,
                Rotation.cornerNnn120Ccw,
                Rotation.cornerNnn120CcwAlt,
                Rotation.cornerNpn120CwAlt,
                Rotation.yAxis90Cw  -> return Step1

                Rotation.cornerPnn120Ccw,
                Rotation.cornerNpn120Ccw,
                Rotation.cornerNpn120CcwAlt,
                Rotation.cornerPnn120CwAlt,
                Rotation.zAxis90Cw  -> return Step8

                Rotation.yAxis180Cw,
                Rotation.yAxis180Ccw,
                Rotation.zAxis180Cw,
                Rotation.zAxis180Ccw-> return Step16

            }

            return this
        }
    }

    /**
     * Step4's opposite is Step8. It has no y cases, so y turns leave it where it is.
     */
    object Step4 : Orientation() {
        override val bitMask: Int get() {
            return 0b000100
        }

        override fun apply(action: ColorProvider<*>): Surface {
            when(action) {
                Rotation.cornerNnp120Cw,
                Rotation.cornerNnn120Ccw,
                Rotation.cornerNnn120CcwAlt,
                Rotation.cornerNnp120CwAlt,
                Rotation.zAxis90Cw  -> return Step2

                Rotation.cornerNnp120Ccw,
                Rotation.cornerNpn120Ccw,
                Rotation.cornerNpn120CcwAlt,
                Rotation.cornerNnp120CcwAlt,
                Rotation.xAxis90Cw -> return Step32

                Rotation.cornerPnn120Ccw,
                Rotation.cornerNnn120Cw,
                Rotation.cornerNnn120CwAlt,
                Rotation.cornerPnn120CwAlt,
                Rotation.xAxis90Ccw -> return Step1

                Rotation.cornerPnn120Cw,
                Rotation.cornerNpn120Cw,
                Rotation.cornerNpn120CwAlt,
                Rotation.cornerPnn120CcwAlt,
                Rotation.zAxis90Ccw -> return Step16

                Rotation.xAxis180Cw,
                Rotation.xAxis180Ccw,
                Rotation.zAxis180Cw,
                Rotation.zAxis180Ccw-> return Step8

            }

            return this
        }
    }

    /**
     * Step8 mirrors Step4: for the same action, each target is the opposite of Step4's. For
     * example, zAxis90Cw gives Step16 rather than Step2.
     */
    object Step8 : Orientation() {
        override val bitMask: Int get() {
            return 0b001000
        }

        override fun apply(action: ColorProvider<*>): Surface {
            when(action) {
                Rotation.cornerNnp120Cw,
                Rotation.cornerNnn120Ccw,
                Rotation.cornerNnn120CcwAlt,
                Rotation.cornerNnp120CwAlt,
                Rotation.zAxis90Cw -> return Step16

                Rotation.cornerNnp120Ccw,
                Rotation.cornerNpn120Ccw,
                Rotation.cornerNpn120CcwAlt,
                Rotation.cornerNnp120CcwAlt,
                Rotation.xAxis90Cw -> return Step1

                Rotation.cornerPnn120Cw,
                Rotation.cornerNpn120Cw,
                Rotation.cornerNpn120CwAlt,
                Rotation.cornerPnn120CcwAlt,
                Rotation.zAxis90Ccw  -> return Step2

                Rotation.cornerPnn120Ccw,
                Rotation.cornerNnn120Cw,
                Rotation.cornerNnn120CwAlt,
                Rotation.cornerPnn120CwAlt,
                Rotation.xAxis90Ccw -> return Step32

                Rotation.xAxis180Cw,
                Rotation.xAxis180Ccw,
                Rotation.zAxis180Cw,
                Rotation.zAxis180Ccw-> return Step4

            }

            return this
        }
    }

    /**
     * Step16 is the opposite of Step2 and, like it, has no x cases.
     */
    object Step16 : Orientation() {
        override val bitMask: Int get() {
            return 0b010000
        }

        override fun apply(action: ColorProvider<*>): Surface {
            when(action) {
                Rotation.cornerNnp120Cw,
                Rotation.cornerPnn120Cw,
                Rotation.cornerPnn120CcwAlt,
                Rotation.cornerNnp120CwAlt,
                Rotation.yAxis90Ccw -> return Step1

                Rotation.cornerNnp120Ccw,
                Rotation.cornerNnn120Cw,
                Rotation.cornerNnn120CwAlt,
                Rotation.cornerNnp120CcwAlt,
                Rotation.zAxis90Ccw -> return Step8

                Rotation.cornerPnn120Ccw,
                Rotation.cornerNpn120Ccw,
                Rotation.cornerNpn120CcwAlt,
                Rotation.cornerPnn120CwAlt,
                Rotation.zAxis90Cw -> return Step4

                Rotation.cornerNpn120Cw,
                Rotation.cornerNnn120Ccw,
                Rotation.cornerNnn120CcwAlt,
                Rotation.cornerNpn120CwAlt,
                Rotation.yAxis90Cw  -> return Step32

                Rotation.yAxis180Cw,
                Rotation.yAxis180Ccw,
                Rotation.zAxis180Cw,
                Rotation.zAxis180Ccw-> return Step2

            }

            return this
        }
    }

    /**
     * Step32 mirrors Step1: for the same action, each target is the opposite of Step1's. For
     * example, xAxis90Cw gives Step8 instead of Step4.
     */
    object Step32 : Orientation() {
        override val bitMask: Int get() {
            return 0b100000
        }

        override fun apply(action: ColorProvider<*>): Surface {
            when(action) {
                Rotation.cornerNnp120Cw,
                Rotation.cornerNpn120Cw,
                Rotation.cornerNpn120CwAlt,
                Rotation.cornerNnp120CwAlt,
                Rotation.xAxis90Ccw -> return Step4

                Rotation.cornerNnp120Ccw,
                Rotation.cornerPnn120Ccw,
                Rotation.cornerNnp120CcwAlt,
                Rotation.cornerPnn120CwAlt,
                Rotation.yAxis90Cw -> return Step2

                Rotation.cornerPnn120Cw,
                Rotation.cornerNnn120Ccw,
                Rotation.cornerNnn120CcwAlt,
                Rotation.cornerPnn120CcwAlt,
                Rotation.xAxis90Cw -> return Step8

                Rotation.cornerNnn120Cw,
                Rotation.cornerNpn120Ccw,
                Rotation.cornerNpn120CcwAlt,
                Rotation.cornerNnn120CwAlt,
                Rotation.yAxis90Ccw -> return Step16

                Rotation.xAxis180Cw,
                Rotation.xAxis180Ccw,
                Rotation.yAxis180Cw,
                Rotation.yAxis180Ccw-> return Step1

            }

            return this
        }
    }

    companion object {
        /**
         * Returns the six faces in ascending bitMask order.
         */
        fun allStates() : List<Orientation> {
            return listOf(
                Step1, Step2, Step4, Step8, Step16, Step32
            )
        }
    }

    /**
     * Gives the starting colour of each face. The when has no else branch, so adding a face
     * without a colour stops compilation.
     */
    override val defaultColor: ThemeColor get() {
        return when (this) {
            Step4   -> ThemeColor.Yellow600Alias2
            Step1   -> ThemeColor.Red600Alias2
            Step2   -> ThemeColor.Green700Alias2
            Step8   -> ThemeColor.WhiteAlias
            Step16  -> ThemeColor.Blue800Alias2
            Step32  -> ThemeColor.Orange600Alias
        }
    }

    /**
     * Only an Axis measurement turns the face; any other Measurement returns it unchanged. amount
     * is passed to Rotation.forAxis as it is.
     */
    override fun rotate(axis: Measurement, amount: Int): Surface {
        if (axis is Axis) {
            return apply(Rotation.forAxis(axis, amount))
        }
        return this
    }

    /**
     * Prints the object's simple class name, for example "Step4".
     */
    override fun toString(): String {
        return this::class.java.simpleName
    }

    /**
     * The base fallback treats every action as leaving the face unchanged. All six objects
     * override it with their own tables.
     */
    open fun apply(action: ColorProvider<*>): Surface {
        return this
    }
}
