/*
 * Checks cube turns by comparing state snapshots taken before and after sequences of moves. The
 * state helper turns each corner and center into its sorted coordinate indices plus its sorted
 * colour entries, then sorts the list, so piece order in the model does not affect equality. Each
 * case builds a fresh CubeModel and applies moves through applyToken.
 */
package app.cube.model

import app.cube.model.shape.part.Move
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CubeModelTest {
    private fun CubeModel.state() = (corners + centers).map { p ->
        p.coordinate.sortedIndices.toString() + p.colors.map { "${it.key.bitMask}=${it.value}" }.sorted()
    }.sorted()

    private fun CubeModel.play(moves: List<Move>) = moves.forEach { applyToken(it) }

    @Test
    fun cornerTurnsHavePeriodThreeAndRotationsFour() {
        for (move in listOf(LeftSlice(1), RightSliceLower(1), FrontSlice(-1), UpSlice(1), AxisX(1), AxisZ(-1))) {
            val model = CubeModel()
            val start = model.state()
            model.applyToken(move)
            assertNotEquals(move.text, start, model.state())
            // The first application already happened, so Layout moves are expected back at the
            // start after four applications and every other move after three.
            model.play(List(if (move is Layout) 3 else 2) { move })
            assertEquals(move.text, start, model.state())
        }
    }

    @Test
    fun algorithmThenInverseGivesBackTheStart() {
        val model = CubeModel()
        val start = model.state()
        val alg = listOf(RightSlice(1), LeftSlice(-1), BackSlice(1), AxisY(1), FrontSliceLower(-1), AxisX(2), UpSlice(1))
        model.play(alg)
        assertNotEquals(start, model.state())
        // Inverses run in reverse order because the last turn applied must be undone first.
        model.play(alg.reversed().map { it.inverse() })
        assertEquals(start, model.state())
        assertEquals(listOf("R", "L'", "b", "y"), alg.take(4).map { it.text })
    }

    @Test
    fun wholeTurnsKeepTheFacesApartAndAHalfTurnSkipsMissingCorners() {
        for (turn in listOf(Rotation.cornerNnp120CwAlt, Rotation.cornerPnn120CwAlt)) {
            // The six orientation states mapped through each alternative turn must give six
            // distinct results, so the turn sends no two states to the same one.
            assertEquals(6, Orientation.allStates().map { it.apply(turn) }.toSet().size)
        }
        // The model keeps only the first six corners, and two half turns must still restore it, so
        // a turn has to cope with corner slots that hold no piece.
        val model = CubeModel(CubeModel().corners.take(6), CubeModel().centers)
        val start = model.state()
        model.play(listOf(AxisX(2), AxisX(2)))
        assertEquals(start, model.state())
    }
}
