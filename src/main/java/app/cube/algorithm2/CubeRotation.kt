/*
 * Provides twelve singleton whole-cube rotations: one for each axis, quarter or half angle, and
 * direction. `of` maps an axis and a signed turn count to one of them. The companion getters only
 * return the objects. NONE is a typed null for callers that need an absent rotation.
 */
package app.cube.algorithm2

import app.cube.model.shape.ColorProvider

abstract class CubeRotation(axis: Axis, angle: Int, clockwise: Boolean) :
    ColorProvider<Axis> {
    object XQuarterPositive : CubeRotation(XAxis(true), 90, true)
    object XQuarterNegative : CubeRotation(XAxis(true), 90, false)
    object XHalfPositive : CubeRotation(XAxis(true), 180, true)
    object XHalfNegative : CubeRotation(XAxis(true), 180, false)
    object YQuarterPositive : CubeRotation(YAxis(true), 90, true)
    object YQuarterNegative : CubeRotation(YAxis(true), 90, false)
    object YHalfPositive : CubeRotation(YAxis(true), 180, true)
    object YHalfNegative : CubeRotation(YAxis(true), 180, false)
    object ZQuarterPositive : CubeRotation(ZAxis(true), 90, true)
    object ZQuarterNegative : CubeRotation(ZAxis(true), 90, false)
    object ZHalfPositive : CubeRotation(ZAxis(true), 180, true)
    object ZHalfNegative : CubeRotation(ZAxis(true), 180, false)

    companion object {
        val NONE: CubeRotation? = null
        val xQuarterPositive
            get() = XQuarterPositive
        val xQuarterNegative
            get() = XQuarterNegative
        val xHalfPositive
            get() = XHalfPositive
        val xHalfNegative
            get() = XHalfNegative
        val yQuarterPositive
            get() = YQuarterPositive
        val yQuarterNegative
            get() = YQuarterNegative
        val yHalfPositive
            get() = YHalfPositive
        val yHalfNegative
            get() = YHalfNegative
        val zQuarterPositive
            get() = ZQuarterPositive
        val zQuarterNegative
            get() = ZQuarterNegative
        val zHalfPositive
            get() = ZHalfPositive
        val zHalfNegative
            get() = ZHalfNegative

        /**
         * Picks the rotation for `amount` turns. A multiple of four throws
         * IllegalArgumentException. Counts outside -3..3 recurse with amount % 4, which keeps the
         * sign in Kotlin: XAxis with amount -6 on a valid axis becomes of(axis, -2), giving
         * xHalfNegative.
         */
        fun of(axis: Axis, amount: Int): CubeRotation {
            // Turn count signed by the axis direction; other counts are reduced modulo 4.
            require(amount % 4 != 0) { "Turn count must not be a multiple of four: $amount" }
            // The sign flips when the axis is not valid: amount 1 on such an XAxis gives turns -1
            // and so xQuarterNegative. Amount 7 there gives turns -7, recurses with 3, gets turns
            // -3 and lands on xQuarterPositive.
            val turns = if (axis.isValid) amount else -amount
            return when (axis) {
                is XAxis -> when (turns) {
                    // Minus three quarter turns reach the same orientation as plus one, so both
                    // counts share a rotation.
                    1, -3 -> xQuarterPositive
                    -1, 3 -> xQuarterNegative
                    // Half turns keep their sign, so 2 and -2 select objects that differ only in
                    // the clockwise flag.
                    2 -> xHalfPositive
                    -2 -> xHalfNegative
                    else -> of(axis, amount % 4)
                }
                is YAxis -> when (turns) {
                    1, -3 -> yQuarterPositive
                    -1, 3 -> yQuarterNegative
                    2 -> yHalfPositive
                    -2 -> yHalfNegative
                    else -> of(axis, amount % 4)
                }
                is ZAxis -> when (turns) {
                    1, -3 -> zQuarterPositive
                    -1, 3 -> zQuarterNegative
                    2 -> zHalfPositive
                    -2 -> zHalfNegative
                    else -> of(axis, amount % 4)
                }
            }
        }
    }
}
