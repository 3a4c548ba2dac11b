/*
 * A LayerRotation fixed to CornerAxisNPN with positive false, so amount alone varies between
 * instances. It reports a kind code and names, builds its inverse, and lists the orientation
 * triads tied to this turn.
 */
package app.cube.model

import app.cube.model.shape.part.Move

class FrontSliceLower(
    amount: Int
) : LayerRotation(
    amount = amount,
    axis = Axis.CornerAxisNPN(
        positive = false
    )
) {
    override val kind: Int
        get() = 0x196
    override val fcnName: String
        get() = "_"
    override val plainName: String
        get() = "f"

    /**
     * Negating amount keeps the axis and reverses the direction: amount 1 becomes -1.
     */
    override fun inverse(): Move {
        return FrontSliceLower(
            amount = -amount
        )
    }

    /**
     * Around the lead triad Step8, Step1, Step2 sit three neighbours that each share two of its
     * orientations; Step4, Step1, Step2, for instance, replaces Step8 with Step4.
     */
    override fun pairing(): Pair<TripleSurface, List<TripleSurface>> =
            createTriad(
                first = Orientation.Step8,
                second = Orientation.Step1,
                third = Orientation.Step2
            ) to
                    listOf(
                        createTriad(
                            first = Orientation.Step8,
                            second = Orientation.Step16,
                            third = Orientation.Step1
                        ),
                        createTriad(
                            first = Orientation.Step4,
                            second = Orientation.Step1,
                            third = Orientation.Step2
                        ),
                        createTriad(
                            first = Orientation.Step8,
                            second = Orientation.Step2,
                            third = Orientation.Step32
                        )
                    )

    /**
     * A single group matching the lead triad of pairing in both members and order.
     */
    override fun surfaceGroups(): List<List<Orientation>> =
            listOf(
                listOf(
                    Orientation.Step8,
                    Orientation.Step1,
                    Orientation.Step2
                )
            )
}
