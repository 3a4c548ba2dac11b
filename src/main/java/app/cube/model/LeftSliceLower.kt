/*
 * A LayerRotation fixed to CornerAxisNNP with positive true, so amount is the only input. It
 * reports a kind code and names, builds its inverse, and lists the orientation triads this turn
 * involves.
 */
package app.cube.model

import app.cube.model.shape.part.Move

class LeftSliceLower(
    amount: Int
) : LayerRotation(
    amount = amount,
    axis = Axis.CornerAxisNNP(
        positive = true
    )
) {
    override val kind: Int
        get() = 0x194
    override val fcnName: String
        get() = "L"
    override val plainName: String
        get() = "l"

    /**
     * Negating amount yields the opposite turn on the same axis, so amount 2 maps to -2.
     */
    override fun inverse(): Move {
        return LeftSliceLower(
            amount = -amount
        )
    }

    /**
     * The neighbours of the lead triad Step1, Step8, Step16 each keep two of its orientations;
     * Step4, Step1, Step16, for instance, drops Step8 for Step4.
     */
    override fun pairing(): Pair<TripleSurface, List<TripleSurface>> =
            createTriad(
                first = Orientation.Step1,
                second = Orientation.Step8,
                third = Orientation.Step16
            ) to
                    listOf(
                        createTriad(
                            first = Orientation.Step4,
                            second = Orientation.Step1,
                            third = Orientation.Step16
                        ),
                        createTriad(
                            first = Orientation.Step8,
                            second = Orientation.Step2,
                            third = Orientation.Step1
                        ),
                        createTriad(
                            first = Orientation.Step8,
                            second = Orientation.Step16,
                            third = Orientation.Step32
                        )
                    )

    /**
     * One group holding the same three orientations, in the same order, as the lead triad of
     * pairing.
     */
    override fun surfaceGroups(): List<List<Orientation>> =
            listOf(
                listOf(
                    Orientation.Step1,
                    Orientation.Step8,
                    Orientation.Step16
                )
            )
}
