/*
 * Checks Sq1Model turns: a slice undoes itself, and a sequence is undone by its inverse. When the
 * slice cannot be made, applyToken returns false without changing anything. state joins each
 * piece's text with its colours keyed by face class name, sorted so that piece order does not
 * matter.
 */
package app.cube.model.sq1

import app.cube.model.shape.part.Move
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class Sq1ModelTest {
    private fun Sq1Model.state() =
        (corners + edges + middles).map { p -> "$p" + p.colors.map { "${it.key.javaClass.simpleName}=${it.value}" }.sorted() }.sorted()

    @Test
    fun sliceTwiceGivesBackTheStart() {
        val model = Sq1Model()
        val start = model.state()
        // applyToken reports whether the move was made. It is true here because the solved puzzle
        // can slice.
        assertTrue(model.applyToken(SliceMove(1)))
        assertNotEquals(start, model.state())
        assertTrue(model.applyToken(SliceMove(1)))
        assertEquals(start, model.state())
    }

    @Test
    fun algorithmThenInverseGivesBackTheStart() {
        val model = Sq1Model()
        val start = model.state()
        val alg: List<Move> = listOf(Sq1Move(1), BottomTurn(-1), SliceMove(1), Sq1Move(-3), BottomTurn(3), SliceMove(1))
        alg.forEach { model.applyToken(it) }
        assertNotEquals(start, model.state())
        alg.reversed().forEach { model.applyToken(it.inverse()) }
        assertEquals(start, model.state())
        // Turn counts print as plain signed numbers, and a slice prints as /.
        assertEquals(listOf("1", "-1", "/"), alg.take(3).map { it.text })
    }

    @Test
    fun blockedSliceMovesNothing() {
        val model = Sq1Model()
        model.applyToken(Sq1Move(2))
        val turned = model.state()
        // After Sq1Move(2) the slice is refused. The state still equal to turned shows that
        // nothing moved partway.
        assertFalse(model.applyToken(SliceMove(1)))
        assertEquals(turned, model.state())
    }
}
