/*
 * A LayerRotation fixed to CornerAxisPNN with positive true, so amount is its only varying input.
 * It reports a kind code and two names, builds its inverse, and lists the orientation triads this
 * turn involves.
 */
package app.cube.model

import app.cube.model.shape.part.Move

class RightSliceLower(
    amount: Int
) : LayerRotation(
    amount = amount,
    axis = Axis.CornerAxisPNN(
        positive = true
    )
) {
    override val kind: Int
        get() = 0x195
    override val fcnName: String
        get() = "R"
    override val plainName: String
        get() = "r"

    /**
     * Negating amount reverses the turn about the same axis: amount 2 becomes -2.
     */
    override fun inverse(): Move {
        return RightSliceLower(
            amount = -amount
        )
    }

    /**
     * Each neighbour of the lead triad Step8, Step32, Step2 shares two of its orientations, e.g.
     * Step8, Step2, Step1 drops Step32 for Step1.
     */
    override fun pairing(): Pair<TripleSurface, List<TripleSurface>> =
            createTriad(
                first = Orientation.Step8,
                second = Orientation.Step32,
                third = Orientation.Step2
            ) to
                    listOf(
                        createTriad(
                            first = Orientation.Step4,
                            second = Orientation.Step2,
                            third = Orientation.Step32
                        ),
                        createTriad(
                            first = Orientation.Step8,
                            second = Orientation.Step16,
                            third = Orientation.Step32
                        ),
                        createTriad(
                            first = Orientation.Step8,
                            second = Orientation.Step2,
                            third = Orientation.Step1
                        )
                    )

    /**
     * Same three orientations as the pairing lead triad, but in reverse order, Step2 first and
     * Step8 last.
     */
    override fun surfaceGroups(): List<List<Orientation>> =
            listOf(
                listOf(
                    Orientation.Step2,
                    Orientation.Step32,
                    Orientation.Step8
                )
            )
}
