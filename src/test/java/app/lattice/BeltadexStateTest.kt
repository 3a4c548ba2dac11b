/*
 * Checks BeltadexState moves with the same snapshot comparison: each piece becomes its sorted
 * coordinate indices plus its sorted colour entries, and the list is sorted. Every listed move
 * must change the state and restore it after three applications. The whole list followed by its
 * inverses in reverse order must restore it, and one pair of turns must leave the corners as they
 * were.
 */
package app.lattice

import app.cube.model.shape.part.Move
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BeltadexStateTest {
    /**
     * Passing a subset of pieces lets a test compare only those, as the corner check below does.
     */
    private fun BeltadexState.state(pieces: List<BeltadexPiece<*>> = corners + edges + centers) = pieces.map { p ->
        p.coordinate.sortedIndices.toString() + p.colors.map { "${it.key.bitMask}=${it.value}" }.sorted()
    }.sorted()

    private val moves: List<Move> = listOf(UpMoveSet(1), RightMoveSet(-1), ListLayout(1), BackSliceMove(1), UpMove(1),
        RightMove(-1), LeftMove(1), BackMove(1), CenterStackLayout(1), StackLayout(-1), MirrorStackLayout(1),
        WrapStackLayout(1), WideMoveSet(1), BoxRowLayout(-1), WrapRowLayout(1), DownWideMoveSet(1))

    @Test
    fun everyTurnHasPeriodThree() {
        for (move in moves) {
            val model = BeltadexState(false)
            val start = model.state()
            model.applyToken(move)
            assertNotEquals(move.text, start, model.state())
            repeat(2) { model.applyToken(move) }
            assertEquals(move.text, start, model.state())
        }
    }

    @Test
    fun algorithmThenInverseGivesBackTheStart() {
        val model = BeltadexState(false)
        val start = model.state()
        moves.forEach { model.applyToken(it) }
        assertNotEquals(start, model.state())
        moves.reversed().forEach { model.applyToken(it.inverse()) }
        assertEquals(start, model.state())
    }

    @Test
    fun theUpTurnTurnsItsOwnTip() {
        val model = BeltadexState(false)
        val tips = model.state(model.corners)
        model.applyToken(UpMoveSet(1))
        // Only corners are compared afterwards, so edges and centers may still differ after this
        // pair of turns.
        model.applyToken(CenterStackLayout(-1))
        assertEquals(tips, model.state(model.corners))
    }
}
