/*
 * Defines a turn about the z axis by a signed quarter-turn count on top of Layout. Step1 and
 * Step32 are the fixed faces, and the two corner layers are the ones that touch each of them.
 */
package app.cube.model

import app.cube.model.shape.part.Move

class AxisZ(amount: Int): Layout(Axis.ZAxis(true), amount) {
    override fun inverse(): Move {
        return AxisZ(-this.amount)
    }

    /**
     * The faces are listed in zAxis90Cw order, Step4 -> Step2 -> Step8 -> Step16 -> Step4, which
     * matches how Orientation's z cases map them.
     */
    override fun surfaceGroups(): List<List<Orientation>> {
        return listOf(
            listOf(
                Orientation.Step4,
                Orientation.Step2,
                Orientation.Step8,
                Orientation.Step16
            ),
            listOf(
                Orientation.Step1,
            ),
            listOf(
                Orientation.Step32,
            )
        )
    }

    /**
     * In each layer the triads go round the face, so 0 and 2 ({Step4,Step2} against
     * {Step8,Step16}) are diagonal, and so are 1 and 3. Layout swaps exactly those pairs on a half
     * turn.
     */
    override fun pairs(): List<List<TripleSurface>> {
        return listOf(
            listOf(
                createTriad(Orientation.Step1, Orientation.Step4, Orientation.Step2),
                createTriad(Orientation.Step1, Orientation.Step8, Orientation.Step2),
                createTriad(Orientation.Step1, Orientation.Step8, Orientation.Step16),
                createTriad(Orientation.Step1, Orientation.Step4, Orientation.Step16)
            ),
            listOf(
                createTriad(Orientation.Step32, Orientation.Step4, Orientation.Step2),
                createTriad(Orientation.Step32, Orientation.Step8, Orientation.Step2),
                createTriad(Orientation.Step32, Orientation.Step8, Orientation.Step16),
                createTriad(Orientation.Step32, Orientation.Step4, Orientation.Step16)
            )
        )
    }
    override val kind: Int get() {
        return 0b110_011_010
    }

    override val fcnName: String get() {
        return "z"
    }

    override val plainName: String get() {
        return "z"
    }
}
