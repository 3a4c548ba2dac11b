/*
 * A LayerRotation fixed to CornerAxisNNN with positive false; the caller gives only amount. Its
 * kind code differs from that of each of the other seven slice classes, and it supplies names, an
 * inverse and the orientation triads the turn involves.
 */
package app.cube.model

import app.cube.model.shape.part.Move

class FrontSlice(
    amount: Int
) : LayerRotation(
    amount = amount,
    axis = Axis.CornerAxisNNN(
        positive = false
    )
) {
    override val kind: Int
        get() = 0x192
    override val fcnName: String
        get() = "_"
    override val plainName: String
        get() = "F"

    /**
     * The inverse is the same class with amount negated, so amount 2 pairs with -2.
     */
    override fun inverse(): Move {
        return FrontSlice(
            amount = -amount
        )
    }

    /**
     * The lead triad is Step4, Step1, Step2; each neighbour keeps two of those and swaps in one
     * other, e.g. Step4, Step16, Step1 drops Step2.
     */
    override fun pairing(): Pair<TripleSurface, List<TripleSurface>> =
            createTriad(
                first = Orientation.Step4,
                second = Orientation.Step1,
                third = Orientation.Step2
            ) to
                    listOf(
                        createTriad(
                            first = Orientation.Step4,
                            second = Orientation.Step16,
                            third = Orientation.Step1
                        ),
                        createTriad(
                            first = Orientation.Step4,
                            second = Orientation.Step2,
                            third = Orientation.Step32
                        ),
                        createTriad(
                            first = Orientation.Step8,
                            second = Orientation.Step1,
                            third = Orientation.Step2
                        )
                    )

    /**
     * The same three orientations as the pairing lead triad, but Step2 comes before Step1 here.
     */
    override fun surfaceGroups(): List<List<Orientation>> =
            listOf(
                listOf(
                    Orientation.Step4,
                    Orientation.Step2,
                    Orientation.Step1
                )
            )
}
