package app.cube.facelet

import app.cube.algorithm.IndexedPreset
import app.cube.algorithm2.TileGraph
import app.cube.model.shape.Model
import app.cube.model.shape.part.CloseParen
import app.cube.model.shape.part.Move
import app.cube.model.shape.part.OpenParen
import app.cube.model.shape.toRightThumb
import app.cube.model.sq1.SliceMove
import app.cube.model.sq1.Sq1Model
import app.cube.model.sq1.Sq1Move
import app.reverse.FilterParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SequenceTest {
    private val fingers = listOf(RightThumb, LeftIndexFinger, ExtraColor1, NoFinger)

    /** Elements as the editor builds them from parsed tokens, fingers given in turn. */
    private fun sequence(group: Int, text: String): Sequence {
        var i = 0
        return Sequence(FilterParser.parse(group, text).map {
            when (it) {
                is OpenParen -> LeftBracketItem()
                is CloseParen -> Facelet(it.count)
                else -> FingerAlgorithm(fingers[i++ % fingers.size], it as Move)
            }
        })
    }

    private fun Model<*, *>.state() = childModels.values.map { p ->
        p.coordinate.sortedIndices.toString() + p.colors.map { "${it.key.bitMask}=${it.value.colorId}" }.sorted()
    }.sorted()

    private fun Sequence.moves() = FilterParser.expandRepeats(elements.map { it.algorithm }).joinToString(" ") { it.text }

    @Test
    fun fingersAndBracketsSurviveSavingAndParsing() {
        val seq = sequence(1, "(R U R' U')2 y (F2 Rw)")
        assertEquals("(R U R' U')2 y (F2 Rw)", seq.toPlainText())
        val parsed = Sequence.parse(seq.toPuzzleJson(1))
        assertEquals(seq.toPlainText(), parsed.toPlainText())
        assertEquals(seq.toColoredText().toString(), parsed.toColoredText().toString())
        assertEquals(seq.toPlainText(), Sequence.parse(seq.toAlgorithmNamesJson(1)).toPlainText())
        assertEquals(listOf(1, 7, 14, 0, 1, 7, 14), parsed.elements.filterIsInstance<FingerAlgorithm>().map { it.finger.index })
        assertEquals("R U R' U' R U R' U' y F2 Rw", parsed.moves())
        assertEquals("Rw' F2' y' U R U' R' U R U' R'",
            FilterParser.optimize(1, parsed.elements.map { it.algorithm }).algorithms.reversed().joinToString(" ") { it.text })
        assertEquals("<a class=\"algorithm-finger-link-tag\" href=\"/f/1\">U'</a>", "U'".toRightThumb())
    }

    @Test
    fun innerLayersOfBigCubesKeepTheirLayerWhenSaved() {
        val seq = sequence(2, "2D 3D' 2L 3B2")
        assertEquals("2D 3D' 2L 3B2", Sequence.parse(seq.toPuzzleJson(2)).toPlainText())
    }

    @Test
    fun validatePlaysTheMovesOnTheCase() {
        val cube = TileGraph(3).toJson(IndexedPreset(1))
        assertEquals(TileGraph(3).state(), sequence(1, "(R U R' U')6").validate(cube)!!.state())
        assertNotEquals(TileGraph(3).state(), sequence(1, "(R U R' U')5").validate(cube)!!.state())
        val sq1 = Sq1Model().toJson(IndexedPreset(8))
        assertNotNull(Sequence(listOf(FingerAlgorithm(NoFinger, Sq1Move(1)), FingerAlgorithm(NoFinger, SliceMove(1)))).validate(sq1))
        assertNull(Sequence(listOf(FingerAlgorithm(NoFinger, Sq1Move(2)), FingerAlgorithm(NoFinger, SliceMove(1)))).validate(sq1))
    }

    @Test
    fun squareOneSlashesEachCount() {
        assertEquals("/ /", FilterParser.parse(8, "/ /").joinToString(" ") { it.text!! })
        assertEquals("1 0 / / 0 1 /", FilterParser.parse(8, "(1,0)/ / (0,1)/").joinToString(" ") { it.text!! })
    }

    @Test
    fun errorPaths() {
        assertTrue(Sequence.parse(null).elements.isEmpty())
        assertEquals("", sequence(1, "").toPlainText())
        assertEquals("[[0,1]]", sequence(1, "").toPuzzleJson(1))
        assertEquals("R U", sequence(1, "R Q U").toPlainText())
        val open = sequence(1, "(R U")
        assertEquals("(R U", Sequence.parse(open.toPuzzleJson(1)).toPlainText())
        assertEquals("R U", open.moves())
        assertEquals("R)2", Sequence.parse("[[0,1],[103,1,0],[999,1,0],[5,\"note\"],[106,1,1,40],[3,2]]").toPlainText())
    }
}
