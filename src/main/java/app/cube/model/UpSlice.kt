/*
 * A LayerRotation fixed to CornerAxisNPN with positive true; amount is the only input. It reports
 * a kind code and names, builds its own inverse, and lists the orientation triads that this turn
 * involves.
 */
package app.cube.model

import app.cube.model.shape.part.Move

class UpSlice(
    amount: Int
) : LayerRotation(
    amount = amount,
    axis = Axis.CornerAxisNPN(
        positive = true
    )
) {
    override val kind: Int
        get() = 0x193
    override val fcnName: String
        get() = "U"
    override val plainName: String
        get() = "B"

    /**
     * The inverse is the same class with amount negated, so 1 pairs with -1.
     */
    override fun inverse(): Move {
        return UpSlice(
            amount = -amount
        )
    }

    /**
     * The lead triad is Step4, Step16, Step32; each neighbour keeps two of its orientations, e.g.
     * Step4, Step2, Step32 replaces Step16.
     */
    override fun pairing(): Pair<TripleSurface, List<TripleSurface>> =
            createTriad(
                first = Orientation.Step4,
                second = Orientation.Step16,
                third = Orientation.Step32
            ) to
                    listOf(
                        createTriad(
                            first = Orientation.Step4,
                            second = Orientation.Step16,
                            third = Orientation.Step1
                        ),
                        createTriad(
                            first = Orientation.Step8,
                            second = Orientation.Step16,
                            third = Orientation.Step32
                        ),
                        createTriad(
                            first = Orientation.Step4,
                            second = Orientation.Step2,
                            third = Orientation.Step32
                        )
                    )

    /**
     * One group matching the pairing lead triad, with the same members in the same order.
     */
    override fun surfaceGroups(): List<List<Orientation>> =
            listOf(
                listOf(
                    Orientation.Step4,
                    Orientation.Step16,
                    Orientation.Step32
                )
            )
}
