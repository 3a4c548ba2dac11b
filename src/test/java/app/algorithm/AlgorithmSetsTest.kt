/*
 * Checks the built-in algorithm sets. Every type except ZBLL must give cases that all have
 * algorithms. For sample cases, the first algorithm must have the expected text and must solve the
 * case's saved state. check compares the case count with moveCount, reads the first group,
 * deserializes the case, confirms it is unsolved and applies the expanded moves.
 */
package app.algorithm

import app.cube.algorithm.deserialize
import app.cube.model.shape.Model
import app.cube.model.shape.ThemeColor
import app.reverse.FilterParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AlgorithmSetsTest {
    // Solved as the sets define it: each face shows one colour, grey stickers left out.
    private fun Model<*, *>.solved() = childModels.values.flatMap { it.colors.entries }.filter { it.value != ThemeColor.Gray }
        .groupBy({ it.key }, { it.value }).values.all { it.toSet().size == 1 }

    /**
     * The state must start unsolved so that a do-nothing algorithm cannot pass.
     */
    private fun check(type: AlgorithmType, case: Int, title: String, algorithm: String) {
        val set = type.algModel()!!
        val groups = set.getGroups()
        assertEquals(set.moveCount, groups.sumOf { it.cases.size })
        assertEquals(title, groups[0].title)
        // Only the first algorithm of the case is tried.
        val sequence = groups[0].cases[case].algorithms.first().toSequence()
        assertEquals(algorithm, sequence.toPlainText())
        val model = deserialize(groups[0].cases[case].serialization)!!
        assertFalse(model.solved())
        // The moves applied are the algorithms of the sequence's elements, passed through
        // expandRepeats.
        model.algorithm(FilterParser.expandRepeats(sequence.elements.map { it.algorithm }))
        assertTrue(model.solved())
    }

    @Test
    fun everyTypeYieldsCasesWithAlgorithms() {
        // ZBLL is excluded because it has no model, which the assertNull below requires.
        for (type in AlgorithmType.values().filter { it != AlgorithmType.ZBLL }) {
            assertTrue(type.name, type.algModel()!!.getGroups().flatMap { it.cases }.all { it.algorithms.isNotEmpty() })
        }
        assertNull(AlgorithmType.ZBLL.algModel())
    }

    @Test
    fun twoByTwoCll() = check(AlgorithmType.CLL, 0, "AS", "R' U' R U' R' U2 R")

    /**
     * Unlike CLL's "AS", the first PLL group has an empty title.
     */
    @Test
    fun lastLayerPll() = check(AlgorithmType.PLL, 4, "", "x (R' U R') D2 (R U' R') D2 R2")

    @Test
    fun lastLayerOll() = check(AlgorithmType.OLL, 24, "", "F' (Rw U R' U') (Rw' F R)")

    @Test
    fun f2l() = check(AlgorithmType.F2L, 3, "", "(R U R' U') (R U2 R' U') (R U R')")

    @Test
    fun oneHandedOll() = check(AlgorithmType.OLLOH, 0, "", "R U2 R2 F R F' U2 R' F R F'")
}
