/*
 * Checks TileGraph turns on cubes of several sizes through their group properties: fixed periods,
 * inverses undoing a sequence, and a known sequence returning to the start. state reduces the
 * graph to a sorted list of piece positions and colours, so comparisons ignore the order of the
 * piece lists. play applies moves in list order.
 */
package app.cube.algorithm2

import app.cube.model.shape.part.Move
import app.reverse.FilterParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TileGraphTest {
    private fun TileGraph.state() = (corners + edges + centers).map { p ->
        p.coordinate.sortedIndices.toString() + p.colors.map { "${it.key}=${it.value}" }.sorted()
    }.sorted()

    private fun TileGraph.play(moves: List<Move>) = moves.forEach { applyToken(it) }

    @Test
    fun sexyMoveSixTimesSolves() {
        val cube = TileGraph(3)
        val start = cube.state()
        // Applied once, this sequence must change the cube. Five more runs make six in all, after
        // which the state must match start.
        val sexy = listOf(SquarePattern(1), CubePattern(1), SquarePattern(-1), CubePattern(-1))
        cube.play(sexy)
        assertNotEquals(start, cube.state())
        repeat(5) { cube.play(sexy) }
        assertEquals(start, cube.state())
    }

    @Test
    fun algorithmThenInverseGivesBackTheStart() {
        // Run for sizes 2 to 5, so the same moves are checked on both even and odd sizes.
        for (size in 2..5) {
            val cube = TileGraph(size)
            val start = cube.state()
            val alg = listOf(SquarePattern(1), CubePattern(2), FlatCurve(-1), LeftMove(1), Down(1), BackMove(-1),
                RotateX(1), RotateY(-1), RotateZ(2), UpWide(0, 2, 1), SurfaceGroupW(0, 2, -1))
            cube.play(alg)
            assertNotEquals(start, cube.state())
            // The undo is each move's inverse, applied in reverse order.
            cube.play(alg.reversed().map { it.inverse() })
            assertEquals(start, cube.state())
        }
    }

    @Test
    fun eachTurnHasPeriodFour() {
        val moves = listOf(SquarePattern(1), CubePattern(1), FlatCurve(1), LeftMove(1), Down(1), BackMove(1),
            RotateX(1), RotateY(1), RotateZ(1), Middle(3, 1), FrontWideMove(3, 1), SpiralPattern(3, 1))
        for (move in moves) {
            val cube = TileGraph(3)
            val start = cube.state()
            cube.applyToken(move)
            // move.text is the assertion message, naming the move that failed.
            assertNotEquals(move.text, start, cube.state())
            // One turn plus three more makes four, which must restore start. Fewer turns leave it
            // changed, as asserted just above.
            repeat(3) { cube.applyToken(move) }
            assertEquals(move.text, start, cube.state())
        }
    }

    @Test
    fun theESliceTurnsLikeD() {
        // E = y' U D', so E y U' D gives back the start; E turns about D's axis the same way.
        val cube = TileGraph(3)
        val start = cube.state()
        cube.play(FilterParser.parse(1, "E y U' D").map { it as Move })
        assertEquals(start, cube.state())
        // Besides the state check, the turns value of a parsed E must equal that of Down(1).
        assertEquals(Down(1).turns, (FilterParser.parse(1, "E").single() as Move).turns)
    }
}
