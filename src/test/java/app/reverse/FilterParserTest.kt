/*
 * Checks the move-text parser on each model kind. parse turns text into move tokens for a numbered
 * group, and expandRepeats unrolls bracketed repeats. roundTrip plays the result on a model and
 * checks that the state changed, then plays the inverses in reverse order and checks that the
 * start state returns. States are compared as sorted lists of per-piece strings, so the order in
 * which pieces are stored never matters.
 */
package app.reverse

import app.cube.algorithm2.TileGraph
import app.cube.model.CubeModel
import app.cube.model.shape.AlgorithmApplier
import app.cube.model.sq1.Sq1Model
import app.lattice.BeltadexState
import app.layout.pattern.Cube
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FilterParserTest {
    /**
     * Each piece becomes its sorted coordinate indices followed by its sorted bitMask=colour
     * pairs, and the whole list is sorted. Two states are therefore equal exactly when the same
     * positions carry the same colours.
     */
    private fun AlgorithmApplier<*, *>.state() = childModels.values.map { p ->
        p.coordinate.sortedIndices.toString() + p.colors.map { "${it.key.bitMask}=${it.value}" }.sorted()
    }.sorted()

    /**
     * Parsing comes first and repeat expansion after, so nested groups such as (R (U R')2)2 unroll
     * completely.
     */
    private fun moves(group: Int, text: String) = FilterParser.expandRepeats(FilterParser.parse(group, text))

    /** Parses, expands and plays [text]; then plays its inverse and checks the start is back. */
    private fun roundTrip(model: AlgorithmApplier<*, *>, group: Int, text: String, expected: String) {
        val start = model.state()
        val alg = moves(group, text)
        assertEquals(expected, alg.joinToString(" ") { it.text })
        alg.forEach { model.applyToken(it) }
        // The text doubles as the assertion message; a sequence that leaves the state unchanged
        // fails here, so each sample must move some piece.
        assertNotEquals(text, start, model.state())
        // The last move played must be undone first, hence the reversed list with each token
        // inverted.
        alg.reversed().forEach { model.applyToken(it.inverse()) }
        assertEquals(text, start, model.state())
    }

    @Test
    fun cubeNotationWithSlicesWidesRotationsAndRepeats() {
        // The expected text shows normalisation: lowercase u' comes back as Uw', and (…)2 is
        // written out twice.
        roundTrip(TileGraph(3), 1, "(R U R' U')2 M2 E' S Rw u' x y2 z'", "R U R' U' R U R' U' M2 E' S Rw Uw' x y2 z'")
        roundTrip(TileGraph(4), 2, "2R 3Uw' 2-3Lw F2 B' 2L 2D' 2B 2F 2U", "2R 3Uw' 2-3Lw F2 B' 2L 2D' 2B 2F 2U")
        roundTrip(TileGraph(2), 0, "R U2 F' (R U)3", "R U2 F' R U R U R U")
        roundTrip(TileGraph(3), 1, "(R (U R')2)2 F", "R U R' U R' R U R' U R' F")
        val solved = TileGraph(3)
        val start = solved.state()
        // Playing (R U R' U') six times returns to the start, which the round trip alone cannot
        // show, because it only undoes what it played.
        moves(1, "(R U R' U')6").forEach { solved.applyToken(it) }
        assertEquals(start, solved.state())
    }

    @Test
    fun otherPuzzles() {
        roundTrip(Sq1Model(), 8, "(1,0)/ (-1,-1)/ (0,3)/", "1 0 / -1 -1 / 0 3 /")
        roundTrip(CubeModel(), 9, "R L' U B'", "r l' B b'")
        // With true as the third argument the tokens keep the text as given, whereas the round
        // trip on group 9 above rewrote R L' U B' as r l' B b'.
        assertEquals("F R' b x", FilterParser.parse(9, "F R' b x", true).joinToString(" ") { it.text!! })
        roundTrip(BeltadexState(false), 6, "U R' L B Uv Rv' Lv Bv u l' b r Rw Fw' Lw Dw", "U R' L B [U] [R'] [L] [B] u l' b r Rw Fw' Lw Dw")
        roundTrip(Cube(), 7, "R++ D-- U F' L2 R BL BR' DL DR DBL DBR' B D y", "R++ D-- U F' L2 R BL BR' DL DR DBL DBR' B D y")
        val sq1 = Sq1Model()
        val start = sq1.state()
        // Two slashes restore the start, so on this model a single slash is its own inverse.
        repeat(2) { moves(8, "/").forEach { sq1.applyToken(it) } }
        assertEquals(start, sq1.state())
    }

    @Test
    fun optimizeInvertsEachMoveAndKeepsRotationsAsReserve() {
        val result = FilterParser.optimize(1, FilterParser.parse(1, "R x2 Uw"))
        // optimize returns the moves reversed and each primed, with x2 becoming x2' rather than
        // staying x2.
        assertEquals(listOf("Uw'", "x2'", "R'"), result.algorithms.map { it.text })
        // The rotations y' and x2' are returned separately as the reserve list.
        assertEquals(listOf("y'", "x2'"), result.reserve.map { it.text })
        // In the default mode for group 1, generate leaves F R exactly as written.
        assertEquals(ReverseAlgorithm.generate(ReverseAlgorithm.defaultMode, 1, "F R").map { it.text }, listOf("F", "R"))
    }

    @Test
    fun errorPaths() {
        assertTrue(FilterParser.parse(1, "").isEmpty())
        // Unknown letters such as Q are dropped, and the moves around them are kept.
        assertEquals("R U", moves(1, "R Q U").joinToString(" ") { it.text })
        // An unclosed bracket does not lose its moves; they are kept once.
        assertEquals("R U", moves(1, "(R U").joinToString(" ") { it.text })
        // A closing bracket with no opening one is ignored along with its count, so the result is
        // R U rather than a repeat.
        assertEquals("R U", moves(1, "R U)2").joinToString(" ") { it.text })
        // Empty text yields no notation at all: create returns null.
        assertEquals(null, MoveNotation.create(1, "", false))
    }
}
