/*
 * Defines a turn about the y axis by a signed quarter-turn count and reuses Layout for corner
 * lookup and regrouping. Its face cycle, fixed faces and corner triads are the y counterparts of
 * AxisX, and inverse negates the count, so AxisY(1).inverse() is AxisY(-1).
 */
package app.cube.model

import app.cube.model.shape.part.Move

class AxisY(amount: Int): Layout(Axis.YAxis(true), amount) {
    override fun inverse(): Move {
        return AxisY(-this.amount)
    }

    /**
     * The order follows yAxis90Cw: Step1 -> Step16 -> Step32 -> Step2 -> Step1. Orientation has no
     * y cases for Step4 or Step8, so both stay fixed.
     */
    override fun surfaceGroups(): List<List<Orientation>> {
        return listOf(
            listOf(
                Orientation.Step1,
                Orientation.Step16,
                Orientation.Step32,
                Orientation.Step2
            ),
            listOf(
                Orientation.Step4,
            ),
            listOf(
                Orientation.Step8,
            )
        )
    }

    /**
     * The first layer shares Step4 and the second shares Step8. Entries 0 and 2 ({Step1,Step2}
     * against {Step16,Step32}) are opposite, as the half-turn swap needs.
     */
    override fun pairs(): List<List<TripleSurface>> {
        return listOf(
            listOf(
                createTriad(Orientation.Step4, Orientation.Step1, Orientation.Step2),
                createTriad(Orientation.Step4, Orientation.Step16, Orientation.Step1),
                createTriad(Orientation.Step4, Orientation.Step16, Orientation.Step32),
                createTriad(Orientation.Step4, Orientation.Step2, Orientation.Step32)
            ),
            listOf(
                createTriad(Orientation.Step8, Orientation.Step1, Orientation.Step2),
                createTriad(Orientation.Step8, Orientation.Step16, Orientation.Step1),
                createTriad(Orientation.Step8, Orientation.Step16, Orientation.Step32),
                createTriad(Orientation.Step8, Orientation.Step2, Orientation.Step32)
            )
        )
    }

    override val kind: Int get() {
        return 0b110_011_001
    }

    override val fcnName: String get() {
        return "y"
    }

    override val plainName: String get() {
        return "y"
    }
}
