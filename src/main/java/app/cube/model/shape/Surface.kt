package app.cube.model.shape

import app.cube.model.shape.part.Move

/**
 * A position and color of a Surface, assigned a unique bit value and rotate()
 * function to update that bit value during a rotation operation.
 */
open class Surface {
    /**
     * Access to a bit-mask representing this surface
     *
     * @return bit-mask represents the surface in a collection (OR operation)
     */
    open val bitMask: Int
        get() = 1

    fun bitMask() = bitMask

    open val defaultColor: ThemeColor
        get() = ThemeColor.Gray

    /**
     * Using the given Move parameters, a new Surface indicating the position
     * that this Surface would have had, if the collection was rotated along
     * the given axis and amount.
     * @param axis the Measurement describing the axis of rotation
     * @param amount the integer indicating rotation amount
     */
    open fun rotate(axis: Measurement, amount: Int): Surface {
        // The base surface is fixed under every rotation; subclasses override this to move their
        // bit.
        return this
    }
    open fun rotated(algorithm: Move): Surface {
        // Shorthand that unpacks a Move's axis and amount.
        return rotate(algorithm.axis, algorithm.amount)
    }
}
