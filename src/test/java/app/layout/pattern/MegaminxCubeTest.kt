/*
 * Checks turns of Cube in app.layout.pattern. Each listed move must have period five. The list,
 * undone by its inverses in reverse order, must give back the start. state sorts pieces and
 * colours so that piece order does not matter.
 */
package app.layout.pattern

import app.cube.model.shape.part.Move
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MegaminxCubeTest {
    private fun Cube.state() = (corners + edges + centers).map { p ->
        p.coordinate.sortedIndices.toString() + p.colors.map { "${it.key}=${it.value}" }.sorted()
    }.sorted()

    private val moves: List<Move> = listOf(Ring(1), FrontTurn(1), LeftTurn(-1), Slice(2), Layer(1), PatternB(1), PatternBr(-1),
        PatternD(1), PatternDl(1), PatternDr(-2), PatternDbl(1), PatternDbr(1), PatternY(1), RightTurn(2), DoubleLayer(-2))

    @Test
    fun everyTurnHasPeriodFive() {
        for (move in moves) {
            val cube = Cube()
            val start = cube.state()
            cube.applyToken(move)
            assertNotEquals(move.text, start, cube.state())
            // Four more turns after the first make five.
            repeat(4) { cube.applyToken(move) }
            assertEquals(move.text, start, cube.state())
        }
    }

    @Test
    fun algorithmThenInverseGivesBackTheStart() {
        val cube = Cube()
        val start = cube.state()
        moves.forEach { cube.applyToken(it) }
        assertNotEquals(start, cube.state())
        moves.reversed().forEach { cube.applyToken(it.inverse()) }
        assertEquals(start, cube.state())
        // The text of the first five moves: Ring(1) prints as U, Slice(2) as R2 and Layer(1) as
        // BL.
        assertEquals(listOf("U", "F", "L'", "R2", "BL"), moves.take(5).map { it.text })
    }
}
