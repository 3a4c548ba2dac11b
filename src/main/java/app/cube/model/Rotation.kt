/*
 * Lists the fixed set of cube rotations as singleton objects, each built from an axis, a degree
 * value and a direction, and exposes them through companion properties. forAxis maps an axis and a
 * signed turn count to one of these objects. Coordinate axes accept counts from 1 to 3 in either
 * sign and corner axes accept 1 and 2; any other count is reduced by remainder and looked up
 * again. The Alt objects repeat the axis, angle and direction of their non-Alt partners, and
 * forAxis never returns them.
 */
package app.cube.model

import app.cube.model.shape.ColorProvider

sealed class Rotation(axis: Axis, degrees: Int, clockwise: Boolean) :
    ColorProvider<Axis> {

    object RotationXAxis90Cw : Rotation(Axis.XAxis(true),  90, true)
    object RotationXAxis180Cw : Rotation(Axis.XAxis(true),  180, true)
    object RotationXAxis90Ccw : Rotation(Axis.XAxis(true),  90, false)
    object RotationXAxis180Ccw : Rotation(Axis.XAxis(true),  180, false)

    object RotationYAxis90Cw : Rotation(Axis.YAxis(true),  90, true)
    object RotationYAxis180Cw : Rotation(Axis.YAxis(true),  180, true)
    object RotationYAxis90Ccw : Rotation(Axis.YAxis(true),  90, false)
    object RotationYAxis180Ccw : Rotation(Axis.YAxis(true),  180, false)

    object RotationZAxis90Cw : Rotation(Axis.ZAxis(true),  90, true)
    object RotationZAxis180Cw : Rotation(Axis.ZAxis(true),  180, true)
    object RotationZAxis90Ccw : Rotation(Axis.ZAxis(true),  90, false)
    object RotationZAxis180Ccw : Rotation(Axis.ZAxis(true),  180, false)

    object RotationCornerNNP120Cw : Rotation(Axis.CornerAxisNNP(true), 120, true)
    object RotationCornerNNP120Ccw : Rotation(Axis.CornerAxisNNP(true), 120, false)
    object RotationCornerPNN120Cw : Rotation(Axis.CornerAxisPNN(true), 120, true)
    object RotationCornerPNN120Ccw : Rotation(Axis.CornerAxisPNN(true), 120, false)
    object RotationCornerNPN120Cw : Rotation(Axis.CornerAxisNPN(true), 120, true)
    object RotationCornerNPN120Ccw : Rotation(Axis.CornerAxisNPN(true), 120, false)
    object RotationCornerNNN120Cw : Rotation(Axis.CornerAxisNNN(true), 120, true)
    object RotationCornerNNN120Ccw : Rotation(Axis.CornerAxisNNN(true), 120, false)

    /**
     * Each Alt object has the same arguments as its non-Alt counterpart but is a distinct
     * singleton, so identity comparisons treat the two as different turns.
     */
    object RotationCornerNNN120CcwAlt : Rotation(Axis.CornerAxisNNN(true), 120, false)
    object RotationCornerNNN120CwAlt : Rotation(Axis.CornerAxisNNN(true), 120, true)
    object RotationCornerNPN120CcwAlt : Rotation(Axis.CornerAxisNPN(true), 120, false)
    object RotationCornerNPN120CwAlt : Rotation(Axis.CornerAxisNPN(true), 120, true)
    object RotationCornerPNN120CcwAlt : Rotation(Axis.CornerAxisPNN(true), 120, false)
    object RotationCornerPNN120CwAlt : Rotation(Axis.CornerAxisPNN(true), 120, true)
    object RotationCornerNNP120CcwAlt : Rotation(Axis.CornerAxisNNP(true), 120, false)
    object RotationCornerNNP120CwAlt : Rotation(Axis.CornerAxisNNP(true), 120, true)

    companion object {

        // @JvmStatic lets Java callers read these as static getters on Rotation instead of going
        // through the Companion instance.
        @JvmStatic
        val cornerNnp120Cw = RotationCornerNNP120Cw
        @JvmStatic
        val cornerNnp120Ccw = RotationCornerNNP120Ccw
        @JvmStatic
        val cornerPnn120Cw = RotationCornerPNN120Cw
        @JvmStatic
        val cornerPnn120Ccw = RotationCornerPNN120Ccw
        @JvmStatic
        val cornerNpn120Cw = RotationCornerNPN120Cw
        @JvmStatic
        val cornerNpn120Ccw = RotationCornerNPN120Ccw
        @JvmStatic
        val cornerNnn120Cw = RotationCornerNNN120Cw
        @JvmStatic
        val cornerNnn120Ccw = RotationCornerNNN120Ccw

        // forAxis never selects these Alt properties; code can reach them only by name.
        @JvmStatic
        val cornerNnn120CcwAlt = RotationCornerNNN120CcwAlt
        @JvmStatic
        val cornerNnn120CwAlt = RotationCornerNNN120CwAlt
        @JvmStatic
        val cornerNpn120CcwAlt = RotationCornerNPN120CcwAlt
        @JvmStatic
        val cornerNpn120CwAlt = RotationCornerNPN120CwAlt
        @JvmStatic
        val cornerPnn120CcwAlt = RotationCornerPNN120CcwAlt
        @JvmStatic
        val cornerPnn120CwAlt = RotationCornerPNN120CwAlt
        @JvmStatic
        val cornerNnp120CcwAlt = RotationCornerNNP120CcwAlt
        @JvmStatic
        val cornerNnp120CwAlt = RotationCornerNNP120CwAlt

        @JvmStatic
        val xAxis90Cw = RotationXAxis90Cw
        @JvmStatic
        val xAxis90Ccw = RotationXAxis90Ccw

        @JvmStatic
        val yAxis90Cw = RotationYAxis90Cw
        @JvmStatic
        val yAxis90Ccw = RotationYAxis90Ccw

        @JvmStatic
        val zAxis90Cw = RotationZAxis90Cw
        @JvmStatic
        val zAxis90Ccw = RotationZAxis90Ccw

        @JvmStatic
        val xAxis180Cw = RotationXAxis180Cw
        @JvmStatic
        val xAxis180Ccw = RotationXAxis180Ccw

        @JvmStatic
        val yAxis180Cw = RotationYAxis180Cw
        @JvmStatic
        val yAxis180Ccw = RotationYAxis180Ccw

        @JvmStatic
        val zAxis180Cw = RotationZAxis180Cw
        @JvmStatic
        val zAxis180Ccw = RotationZAxis180Ccw

        // Out-of-range amounts are reduced by the axis' period and looked up again
        @JvmStatic
        fun forAxis(axis: Axis, degrees: Int): Rotation = if (degrees == 0) throw IllegalArgumentException("Amount $degrees is no turn") else when (axis) {
            is Axis.CornerAxisPNN -> when (if (axis.isValid) degrees else -degrees) {
                // For a corner axis, -2 gives the same turn as 1, and 2 the same as -1, since two
                // thirds of a turn one way equals one third the other way. Any other count is
                // reduced with %: 4 % 3 = 1 gives the clockwise turn, while 3 % 3 = 0 recurses
                // with zero and throws IllegalArgumentException.
                1, -2 -> cornerPnn120Cw
                -1, 2 -> cornerPnn120Ccw
                else -> forAxis(axis, degrees % 3)
            }
            is Axis.CornerAxisNPN -> when (if (axis.isValid) degrees else -degrees) {
                1, -2 -> cornerNpn120Cw
                -1, 2 -> cornerNpn120Ccw
                else -> forAxis(axis, degrees % 3)
            }
            is Axis.CornerAxisNNN -> when (if (axis.isValid) degrees else -degrees) {
                1, -2 -> cornerNnn120Cw
                -1, 2 -> cornerNnn120Ccw
                else -> forAxis(axis, degrees % 3)
            }
            is Axis.CornerAxisNNP -> when (if (axis.isValid) degrees else -degrees) {
                1, -2 -> cornerNnp120Cw
                -1, 2 -> cornerNnp120Ccw
                else -> forAxis(axis, degrees % 3)
            }
            is Axis.XAxis -> when (if (axis.isValid) degrees else -degrees) {
                // Coordinate axes are always valid, so the count is used as given. A count of 3
                // maps to the opposite 90-degree turn, and 2 and -2 map to the two 180-degree
                // objects. For example, 5 becomes 5 % 4 = 1 (xAxis90Cw), -5 becomes -1
                // (xAxis90Ccw), and 4 becomes 0 and throws.
                1 -> xAxis90Cw
                -1 -> xAxis90Ccw
                2 -> xAxis180Cw
                -2 -> xAxis180Ccw
                3 -> xAxis90Ccw
                -3 -> xAxis90Cw
                else -> forAxis(axis, degrees % 4)
            }
            is Axis.YAxis -> when (if (axis.isValid) degrees else -degrees) {
                1 -> yAxis90Cw
                -1 -> yAxis90Ccw
                2 -> yAxis180Cw
                -2 -> yAxis180Ccw
                3 -> yAxis90Ccw
                -3 -> yAxis90Cw
                else -> forAxis(axis, degrees % 4)
            }
            is Axis.ZAxis -> when (if (axis.isValid) degrees else -degrees) {
                // A count of -6 reduces to -6 % 4 = -2 and selects zAxis180Ccw, a different object
                // from zAxis180Cw even though both are half turns.
                1 -> zAxis90Cw
                -1 -> zAxis90Ccw
                2 -> zAxis180Cw
                -2 -> zAxis180Ccw
                3 -> zAxis90Ccw
                -3 -> zAxis90Cw
                else -> forAxis(axis, degrees % 4)
            }
        }

    }
}
