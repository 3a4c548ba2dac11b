/*
 * Checks that a TileGraph saved with toJson comes back from parseGroups with the same header,
 * piece state and extras. It also checks how parseGroups and deserialize answer bad input.
 */
package app.cube.algorithm

import app.cube.algorithm2.TileGraph
import app.cube.model.shape.Model
import app.reverse.FilterParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PresetCodecTest {
    /**
     * Sorted within each piece and over all pieces, so two models compare equal by content
     * whatever the order of childModels.
     */
    private fun Model<*, *>.state() = childModels.values.map { p ->
        p.coordinate.sortedIndices.toString() + p.colors.map { "${it.key.bitMask}=${it.value.colorId}" }.sorted()
    }.sorted()

    @Test
    fun parseGroupsRebuildsASavedCaseState() {
        val cube = TileGraph(3)
        val tokens = FilterParser.parse(1, "R U R' U' F2")
        // Turns are applied after expandRepeats, while the extras below keep the unexpanded
        // tokens.
        FilterParser.expandRepeats(tokens).forEach { cube.applyToken(it) }
        cube.extras = listOf(TokenSequence(tokens), RotateOp(90))
        val parsed = parseGroups(cube.toJson(IndexedPreset(1)))!!
        assertTrue(parsed.header is IndexedPreset)
        assertEquals(1, parsed.header.height)
        // Guards against a trivially equal result: the saved state must differ from solved.
        assertNotEquals(TileGraph(3).state(), parsed.model.state())
        assertEquals(cube.state(), parsed.model.state())
        assertEquals(cube.extras.map { it.value() }, parsed.extras.map { it.value() })
    }

    @Test
    fun emptyOrUnknownInputGivesNullAndABadMaskThrows() {
        assertNull(parseGroups(""))
        // This input and the next each differ from the valid header below in one number only. Both
        // give null instead of throwing.
        assertNull(parseGroups("[[[99,4,1]],[]]"))
        assertNull(parseGroups("[[[1,4,12]],[]]"))
        // With an accepted header, the bad entry after it surfaces as a NoSuchElementException
        // from deserialize rather than as null.
        assertThrows(NoSuchElementException::class.java) { deserialize("[[[1,4,1]],[[1,99],[3]],[]]") }
    }
}
