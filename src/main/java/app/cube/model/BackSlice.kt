/*
 * A LayerRotation fixed to CornerAxisNNN with positive true, so amount is its only input. It
 * reports a kind code and two names, builds its own inverse, and lists the orientation triads this
 * turn involves.
 */
package app.cube.model

import app.cube.model.shape.part.Move

class BackSlice(
    amount: Int
) : LayerRotation(
    amount = amount,
    axis = Axis.CornerAxisNNN(
        positive = true
    )
) {
    override val kind: Int
        get() = 0x197
    override val fcnName: String
        get() = "B"
    override val plainName: String
        get() = "b"

    /**
     * Negating amount gives the reverse turn about the same fixed axis, so amount 1 is undone by
     * amount -1.
     */
    override fun inverse(): Move {
        return BackSlice(
            amount = -amount
        )
    }

    /**
     * Each of the three neighbour triads keeps two orientations of the lead triad Step8, Step32,
     * Step16 and replaces one: for example, Step8, Step16, Step1 drops Step32.
     */
    override fun pairing(): Pair<TripleSurface, List<TripleSurface>> =
            createTriad(
                first = Orientation.Step8,
                second = Orientation.Step32,
                third = Orientation.Step16
            ) to
                    listOf(
                        createTriad(
                            first = Orientation.Step8,
                            second = Orientation.Step16,
                            third = Orientation.Step1
                        ),
                        createTriad(
                            first = Orientation.Step8,
                            second = Orientation.Step2,
                            third = Orientation.Step32
                        ),
                        createTriad(
                            first = Orientation.Step4,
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
                    Orientation.Step8,
                    Orientation.Step32,
                    Orientation.Step16
                )
            )
}
