/*
 * Names the surfaces a piece can show, each with its own single-bit mask, and says which surface a
 * part becomes after a rotation.
 */
package app.cube.model.sq1

import app.cube.model.shape.ColorProvider
import app.cube.model.shape.Surface
import app.cube.model.shape.ThemeColor

sealed class Sq1Part : Surface() {

    override val defaultColor = ThemeColor.Gray

    object Sq1Top : Sq1Part() {
        /**
         * A half turn in either direction swaps top and bottom; every other rotation leaves the
         * top where it is.
         */
        override fun transition(action: ColorProvider<*>): Surface {
            return if (action == Sq1Rotation.HalfTurnPos ||
                action == Sq1Rotation.HalfTurnNeg
            ) {
                Sq1Bottom
            } else {
                this
            }
        }

        /**
         * The masks run from 0x01 to 0x40, one bit each, so several parts can be OR'd into one Int
         * without overlap.
         */
        override val bitMask: Int = 0x01
    }

    object Sq1Bottom : Sq1Part() {
        override fun transition(action: ColorProvider<*>): Surface {
            return if (action == Sq1Rotation.HalfTurnPos ||
                action == Sq1Rotation.HalfTurnNeg
            ) {
                Sq1Top
            } else {
                this
            }
        }

        override val bitMask: Int = 0x02
    }

    object Sq1Upper : Sq1Part() {
        override val bitMask: Int = 0x04
    }

    object Sq1Lower : Sq1Part() {
        override val bitMask: Int = 0x08
    }

    object Sq1Front : Sq1Part() {
        /**
         * Front and Side swap under a half turn the same way Top and Bottom do.
         */
        override fun transition(action: ColorProvider<*>): Surface {
            return if (action == Sq1Rotation.HalfTurnPos ||
                action == Sq1Rotation.HalfTurnNeg
            ) {
                Sq1Side
            } else {
                this
            }
        }

        override val bitMask: Int = 0x10
    }

    object Sq1Back : Sq1Part() {
        override val bitMask: Int = 0x20
    }

    object Sq1Side : Sq1Part() {
        override fun transition(action: ColorProvider<*>): Surface {
            return if (action == Sq1Rotation.HalfTurnPos ||
                action == Sq1Rotation.HalfTurnNeg
            ) {
                Sq1Front
            } else {
                this
            }
        }

        override val bitMask: Int = 0x40
    }

    /**
     * Default used by Upper, Lower and Back: they keep their place under any rotation.
     */
    open fun transition(action: ColorProvider<*>): Surface {
        return this
    }

    companion object {
        /**
         * All seven parts, in the order they are declared.
         */
        fun listAll(): List<Sq1Part> {
            return listOf(
                Sq1Top,
                Sq1Bottom,
                Sq1Upper,
                Sq1Lower,
                Sq1Front,
                Sq1Back,
                Sq1Side
            )
        }
    }
}
