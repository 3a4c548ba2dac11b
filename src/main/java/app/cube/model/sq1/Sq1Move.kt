/*
 * Encodes a turn of the top layer by amount steps. It selects the corners and edges whose
 * coordinate includes Sq1Top and prints as U followed by the amount.
 */
package app.cube.model.sq1

import app.cube.model.shape.part.Move

class Sq1Move(amount: Int) : Sq1Selector(Sq1Axis.CubeAxis(true), amount) {

    override val requiredPart: Sq1Part = Sq1Part.Sq1Top

    override fun toString(): String {
        return "U$amount"
    }

    override val kind: Int = 200

    override val symbol = ""
    override val codes: List<Int> get() {
        return listOf(200, amount)
    }

    /**
     * Negating the amount reverses the direction, so U3 is undone by U-3.
     */
    override fun inverse(): Move {
        return Sq1Move(-amount)
    }

    override val text: String get() {
        return amount.toString()
    }

    /**
     * Each step is 30 degrees: 4 maps to angle120Pos, -2 to angle60Neg, and anything beyond ±6
     * gives null.
     */
    override fun getMove(): Sq1Rotation? {
        return when (amount) {
            1 -> Sq1Rotation.angle30Pos
            2 -> Sq1Rotation.angle60Pos
            3 -> Sq1Rotation.angle90Pos
            4 -> Sq1Rotation.angle120Pos
            5 -> Sq1Rotation.angle150Pos
            6 -> Sq1Rotation.angle180Pos
            -1 -> Sq1Rotation.angle30Neg
            -2 -> Sq1Rotation.angle60Neg
            -3 -> Sq1Rotation.angle90Neg
            -4 -> Sq1Rotation.angle120Neg
            -5 -> Sq1Rotation.angle150Neg
            -6 -> Sq1Rotation.angle180Neg
            0 -> Sq1Rotation.angle0
            else -> null
        }
    }
}
