/*
 * Defines a turn about the x axis by a signed quarter-turn count for the shared Layout logic. It
 * supplies the faces that cycle, the faces that stay fixed and the corner triads of each layer,
 * and Layout.apply then regroups those corners by amount.
 */
package app.cube.model

import app.cube.model.shape.part.Move

class AxisX(amount: Int) : Layout(Axis.XAxis(true), amount) {
    override fun inverse(): Move {
        return AxisX(-this.amount)
    }

    /**
     * The first group follows xAxis90Cw in Orientation: Step4 -> Step32 -> Step8 -> Step1 ->
     * Step4. Orientation has no x cases for Step2 or Step16, so each of them stays in a group of
     * its own.
     */
    override fun surfaceGroups(): List<List<Orientation>> {
        return listOf(
            listOf(
                Orientation.Step4,
                Orientation.Step32,
                Orientation.Step8,
                Orientation.Step1
            ),
            listOf(
                Orientation.Step2,
            ),
            listOf(
                Orientation.Step16,
            )
        )
    }

    /**
     * Indices 0 and 2, and indices 1 and 3, are diagonally opposite corners, and the half-turn
     * swap in Layout.apply relies on that.
     */
    override fun pairs(): List<List<TripleSurface>> {
        return listOf(
            listOf(
                createTriad(Orientation.Step4, Orientation.Step1, Orientation.Step2),
                createTriad(Orientation.Step4, Orientation.Step2, Orientation.Step32),
                createTriad(Orientation.Step8, Orientation.Step32, Orientation.Step2),
                createTriad(Orientation.Step8, Orientation.Step2, Orientation.Step1)
            ),
            listOf(
                createTriad(Orientation.Step4, Orientation.Step1, Orientation.Step16),
                createTriad(Orientation.Step4, Orientation.Step16, Orientation.Step32),
                createTriad(Orientation.Step8, Orientation.Step32, Orientation.Step16),
                createTriad(Orientation.Step8, Orientation.Step16, Orientation.Step1),
            )
        )
    }

    override val kind: Int get() {
        return 0b110_011_000
    }

    override val fcnName: String get() {
        return "x"
    }

    override val plainName: String get() {
        return "x"
    }
}
