/*
 * A LayerRotation fixed to CornerAxisPNN with positive false; only amount comes from the caller.
 * It gives a kind code and two names, its inverse, and the orientation triads that this turn
 * involves.
 */
package app.cube.model

import app.cube.model.shape.part.Move

class LeftSlice(
    amount: Int
) : LayerRotation(
    amount = amount,
    axis = Axis.CornerAxisPNN(
        positive = false
    )
) {
    override val kind: Int
        get() = 0x190
    override val fcnName: String
        get() = "_"
    override val plainName: String
        get() = "L"

    /**
     * The reverse turn uses the same axis with amount negated, so amount 1 maps to -1.
     */
    override fun inverse(): Move {
        return LeftSlice(
            amount = -amount
        )
    }

    /**
     * The lead triad is Step4, Step1, Step16; each neighbour shares two of these and differs in
     * one, e.g. Step8, Step16, Step1 drops Step4 for Step8.
     */
    override fun pairing(): Pair<TripleSurface, List<TripleSurface>> =
            createTriad(
                first = Orientation.Step4,
                second = Orientation.Step1,
                third = Orientation.Step16
            ) to
                    listOf(
                        createTriad(
                            first = Orientation.Step4,
                            second = Orientation.Step2,
                            third = Orientation.Step1
                        ),
                        createTriad(
                            first = Orientation.Step8,
                            second = Orientation.Step16,
                            third = Orientation.Step1
                        ),
                        createTriad(
                            first = Orientation.Step4,
                            second = Orientation.Step16,
                            third = Orientation.Step32
                        )
                    )

    /**
     * One group whose three orientations match the pairing lead triad in the same order.
     */
    override fun surfaceGroups(): List<List<Orientation>> =
            listOf(
                listOf(
                    Orientation.Step4,
                    Orientation.Step1,
                    Orientation.Step16
                )
            )
}
