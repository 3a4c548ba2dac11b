/*
 * The puzzle's four faces as singleton objects of a sealed class. Rotating a face by an Axis
 * builds an Orientation from that axis and the key color, and the face's applyAction maps it to
 * the face it lands on. Any other measurement, or an orientation the face does not list, leaves
 * the face unchanged. Each face also has its own one-bit mask and a default theme color.
 */
package app.lattice

import app.cube.model.shape.ColorProvider
import app.cube.model.shape.Measurement
import app.cube.model.shape.Surface
import app.cube.model.shape.ThemeColor

sealed class Face : Surface() {

    companion object Companion {
        /**
         * This is a getter, so each read builds a new list, always in the order Top, Left, Right,
         * Back.
         */
        val allFaces: List<Face>
            get() = listOf(TopFace, LeftFace, RightFace, BackFace)
    }

    /**
     * The default keeps the face in place, and each face object overrides it.
     */
    open fun applyAction(action: ColorProvider<*>): Surface = this

    override fun rotate(operation: Measurement, keyColor: Int): Surface {
        val result = if (operation is Axis) {
            this.applyAction(
                    Orientation.fromAxis(operation, keyColor)
            )
        } else this
        return result
    }

    override val defaultColor: ThemeColor get() {
        // The when is exhaustive over the sealed subclasses, so a new face would need a branch
        // here.
        val n = when (this) {
            TopFace -> ThemeColor.Red600Alias
            LeftFace -> ThemeColor.Blue800Alias
            RightFace -> ThemeColor.Green700Alias
            BackFace -> ThemeColor.Yellow600Alias
        }
        return n
    }

    object TopFace : Face() {

        /**
         * The masks 1, 2, 4 and 8 are disjoint bits, so several faces can be combined with bitwise
         * or and tested separately.
         */
        override val bitMask: Int get() = 0x1

        override fun applyAction(action: ColorProvider<*>): Surface {
            if (action is Orientation) {
                // Each destination is reached by two orientations; for example, axisCPositive or
                // axisANegative sends Top to Left. No axisD orientation is listed, so both D
                // orientations leave Top in place.
                val n = when (action) {
                    Orientation.axisCPositive,
                    Orientation.axisANegative -> LeftFace
                    Orientation.axisCNegative,
                    Orientation.axisBPositive -> RightFace
                    Orientation.axisAPositive,
                    Orientation.axisBNegative -> BackFace
                    else -> return this
                }
                return n
            }
            return this
        }
    }

    object LeftFace : Face() {

        override val bitMask: Int get() = 0x2

        override fun applyAction(action: ColorProvider<*>): Surface {
            if (action is Orientation) {
                // No axisB orientation is listed here, so B rotations leave Left unchanged.
                val n = when (action) {
                    Orientation.axisCPositive,
                    Orientation.axisDNegative -> RightFace
                    Orientation.axisCNegative,
                    Orientation.axisAPositive -> TopFace
                    Orientation.axisANegative,
                    Orientation.axisDPositive -> BackFace
                    else -> return this
                }
                return n
            }
            return this
        }
    }

    object RightFace : Face() {

        override val bitMask: Int get() = 0x4

        override fun applyAction(action: ColorProvider<*>): Surface {
            if (action is Orientation) {
                // No axisA orientation is listed here, so A rotations leave Right unchanged.
                val n = when (action) {
                    Orientation.axisCPositive,
                    Orientation.axisBNegative -> TopFace
                    Orientation.axisCNegative,
                    Orientation.axisDPositive -> LeftFace
                    Orientation.axisBPositive,
                    Orientation.axisDNegative -> BackFace
                    else -> return this
                }
                return n
            }
            return this
        }
    }

    object BackFace : Face() {

        override val bitMask: Int get() = 0x8

        override fun applyAction(action: ColorProvider<*>): Surface {
            if (action is Orientation) {
                // No axisC orientation is listed here, so C rotations leave Back unchanged.
                val n = when (action) {
                    Orientation.axisDPositive,
                    Orientation.axisBNegative -> RightFace
                    Orientation.axisAPositive,
                    Orientation.axisDNegative -> LeftFace
                    Orientation.axisBPositive,
                    Orientation.axisANegative -> TopFace
                    else -> return this
                }
                return n
            }
            return this
        }
    }

    /**
     * Prints the simple class name, for example TopFace, which is the face text in
     * CenterCoordinate's toString.
     */
    override fun toString(): String = this::class.java.simpleName
}
