/*
 * Describes a bottom-layer turn of amount steps and maps it to a fixed Sq1Rotation. Its inverse
 * negates the amount, and toString writes D plus the amount, as in D-3.
 */
package app.cube.model.sq1

import app.cube.model.shape.part.Move

/**
 * Rotazione del layer inferiore di amount passi da 30 gradi
 */
class BottomTurn(amount: Int) :
    Sq1Selector(Sq1Axis.CubeAxis(rigthtOrLeft = false), amount) {

    override val text: String
        get() = "$amount"

    override val codes: List<Int>
        get() = listOf(kind, amount)

    /**
     * Negating fits getMove's table: BottomTurn(3) maps to angle90Neg and its inverse
     * BottomTurn(-3) maps to angle90Pos.
     */
    override fun inverse(): Move = BottomTurn(-amount)

    /**
     * Ottiene la rotazione corrispondente
     */
    override fun getMove(): Sq1Rotation? {
        // Positive amounts pick the Neg rotations and negative amounts pick the Pos ones; 0 gives
        // angle0, and any amount outside -6..6 has no entry and returns null.
        return when (amount) {
            1 -> Sq1Rotation.angle30Neg
            2 -> Sq1Rotation.angle60Neg
            3 -> Sq1Rotation.angle90Neg
            4 -> Sq1Rotation.angle120Neg
            5 -> Sq1Rotation.angle150Neg
            6 -> Sq1Rotation.angle180Neg
            -1 -> Sq1Rotation.angle30Pos
            -2 -> Sq1Rotation.angle60Pos
            -3 -> Sq1Rotation.angle90Pos
            -4 -> Sq1Rotation.angle120Pos
            -5 -> Sq1Rotation.angle150Pos
            -6 -> Sq1Rotation.angle180Pos
            0 -> Sq1Rotation.angle0
            else -> null
        }
    }

    override val requiredPart: Sq1Part = Sq1Part.Sq1Bottom

    override fun toString(): String = "D$amount"

    override val kind: Int
        get() = 201

    override val symbol: String
        get() = ""
}
