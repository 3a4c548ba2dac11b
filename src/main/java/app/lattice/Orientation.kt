/*
 * Eight singleton orientations, one positive and one negative for each of the four axis variants,
 * each built with count 120. The companion names each of them, and fromAxis picks one from an axis
 * and a turn count: the axis's clockwise flag sets the sign, the signed count picks positive or
 * negative, and counts outside -2..2 are reduced modulo 3 by recursion.
 */
package app.lattice

import app.cube.model.shape.ColorProvider

sealed class Orientation(
    axis: Axis,
    count: Int,
    clockwise: Boolean
) : ColorProvider<Axis> {

    object APositiveOrientation :
        Orientation(
            axis = Axis.AxisVariantA(clockwise = true),
            count = 120,
            clockwise = true
        )

    object ANegativeOrientation :
        Orientation(
            axis = Axis.AxisVariantA(clockwise = true),
            count = 120,
            clockwise = false
        )

    object BPositiveOrientation :
        Orientation(
            axis = Axis.AxisVariantB(clockwise = true),
            count = 120,
            clockwise = true
        )

    object BNegativeOrientation :
        Orientation(
            axis = Axis.AxisVariantB(clockwise = true),
            count = 120,
            clockwise = false
        )

    object CPositiveOrientation :
        Orientation(
            axis = Axis.AxisVariantC(clockwise = true),
            count = 120,
            clockwise = true
        )

    object CNegativeOrientation :
        Orientation(
            axis = Axis.AxisVariantC(clockwise = true),
            count = 120,
            clockwise = false
        )

    object DPositiveOrientation :
        Orientation(
            axis = Axis.AxisVariantD(clockwise = true),
            count = 120,
            clockwise = true
        )

    object DNegativeOrientation :
        Orientation(
            axis = Axis.AxisVariantD(clockwise = true),
            count = 120,
            clockwise = false
        )

    companion object {
        /**
         * These aliases refer to the singleton objects, so every fromAxis result compares equal by
         * identity.
         */
        val axisCPositive = CPositiveOrientation
        val axisCNegative = CNegativeOrientation
        val axisDPositive = DPositiveOrientation
        val axisDNegative = DNegativeOrientation
        val axisAPositive = APositiveOrientation
        val axisANegative = ANegativeOrientation
        val axisBPositive = BPositiveOrientation
        val axisBNegative = BNegativeOrientation

        // Two steps one way equal one step the other way; other counts are reduced modulo 3.
        fun fromAxis(
            axis: Axis,
            modulo: Int
        ): Orientation = if (modulo % 3 == 0) throw IllegalArgumentException("modulo must not be a multiple of 3") else when (axis) {
            is Axis.AxisVariantA -> when ((if (axis.clockwise) 1 else -1) * modulo) {
                -2 -> axisAPositive
                -1 -> axisANegative
                // With clockwise true, modulo 4 falls to else and recurses with 1, giving
                // axisAPositive; modulo -4 recurses with -1, giving axisANegative.
                1 -> axisAPositive
                2 -> axisANegative
                else -> fromAxis(axis = axis, modulo = modulo % 3)
            }

            is Axis.AxisVariantB -> when ((if (axis.clockwise) 1 else -1) * modulo) {
                -2 -> axisBPositive
                -1 -> axisBNegative
                // A clockwise false axis flips the sign first: modulo 1 becomes -1 and gives
                // axisBNegative, while modulo 2 becomes -2 and gives axisBPositive.
                1 -> axisBPositive
                2 -> axisBNegative
                else -> fromAxis(axis = axis, modulo = modulo % 3)
            }

            is Axis.AxisVariantC -> when ((if (axis.clockwise) 1 else -1) * modulo) {
                -2 -> axisCPositive
                -1 -> axisCNegative
                1 -> axisCPositive
                2 -> axisCNegative
                else -> fromAxis(axis = axis, modulo = modulo % 3)
            }

            is Axis.AxisVariantD -> when ((if (axis.clockwise) 1 else -1) * modulo) {
                -2 -> axisDPositive
                -1 -> axisDNegative
                // Multiples of 3, including 0, throw before any when runs, so the recursive call
                // always gets a value in -2..2 and ends after one step.
                1 -> axisDPositive
                2 -> axisDNegative
                else -> fromAxis(
                    axis = axis,
                    modulo = modulo % 3
                )
            }
        }
    }
}
