/*
 * A LayerRotation fixed to CornerAxisNNP with positive false; the caller passes only amount. It
 * gives a kind code and names, its own inverse, and the orientation triads that this turn
 * involves.
 */
package app.cube.model

import app.cube.model.shape.part.Move

class RightSlice(
    amount: Int
) : LayerRotation(
    amount = amount,
    axis = Axis.CornerAxisNNP(
        positive = false
    )
) {
    override val kind: Int
        get() = 0x191
    override val fcnName: String
        get() = "_"
    override val plainName: String
        get() = "R"

    /**
     * The inverse keeps this class and axis and negates amount, so 1 becomes -1.
     */
    override fun inverse(): Move {
        return RightSlice(
            amount = -amount
        )
    }

    /**
     * The lead triad is Step4, Step32, Step2, and each neighbour keeps two of these: Step8, Step2,
     * Step32 swaps Step4 for Step8.
     */
    override fun pairing(): Pair<TripleSurface, List<TripleSurface>> =
            createTriad(
                first = Orientation.Step4,
                second = Orientation.Step32,
                third = Orientation.Step2
            ) to
                    listOf(
                        createTriad(
                            first = Orientation.Step4,
                            second = Orientation.Step1,
                            third = Orientation.Step2
                        ),
                        createTriad(
                            first = Orientation.Step4,
                            second = Orientation.Step16,
                            third = Orientation.Step32
                        ),
                        createTriad(
                            first = Orientation.Step8,
                            second = Orientation.Step2,
                            third = Orientation.Step32
                        )
                    )

    /**
     * A single group that matches the lead triad of pairing, including its order.
     */
    override fun surfaceGroups(): List<List<Orientation>> =
            listOf(
                listOf(
                    Orientation.Step4,
                    Orientation.Step32,
                    Orientation.Step2
                )
            )
}
