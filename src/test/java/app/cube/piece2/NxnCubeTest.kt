/*
 * Checks NxnCube and its fixed-size subclasses. It covers undoing algorithms by their inverse on
 * sizes 2 to 5, a repeated sequence returning to solved, and loading a case saved by TileGraph. A
 * cube starts from loadScramble, with an empty string for solved. state lists every piece's
 * stickers and colours in piece order, so it also depends on where each piece sits in the lists.
 */
package app.cube.piece2

import app.cube.algorithm.IndexedPreset
import app.cube.algorithm2.TileGraph
import app.cube2.Move
import app.reverse.FilterParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NxnCubeTest {
    private fun NxnCube.state() = (corners.toList() + edges.flatMap { it.toList() } + centers.flatMap { g -> g.flatMap { it.toList() } })
        .map { c -> c.colorMap.entries.map { "${it.key}=${it.value.glColor.colorId}" }.sorted() }

    private fun NxnCube.play(moves: List<Move>) = moves.forEach { applyAlgorithm(it) }

    @Test
    fun algorithmThenInverseGivesBackTheStart() {
        val cases = listOf(
            TwoByTwoCube() to "R U2 F' x y' z L D B'",
            ThreeByThreeCube() to "R U R' U' M E' S r u' f x y z' L2 D B'",
            FourByFourCube() to "Rw U Lw' Fw2 Dw Bw' R U' x y",
            NxnCube(5) to "R U F' L2 D B x' y z",
        )
        for ((cube, text) in cases) {
            // Each cube is loaded solved before its start state is taken.
            cube.loadScramble("")
            val start = cube.state()
            // parseMoves turns the text into app.cube2 moves. The inverse sequence is built from
            // this list, not from the text.
            val alg = NxnCube.parseMoves(text)
            cube.play(alg)
            assertNotEquals(text, start, cube.state())
            cube.play(alg.reversed().map { it.inverse() })
            assertEquals(text, start, cube.state())
        }
    }

    @Test
    fun sexyMoveSixTimesSolvesA3x3() {
        val cube = ThreeByThreeCube().apply { loadScramble("") }
        val solved = cube.state()
        cube.play(NxnCube.parseMoves("R U R' U'"))
        assertNotEquals(solved, cube.state())
        // parseMoves expands the bracket with count 5. With the single run above, that makes six
        // in all.
        cube.play(NxnCube.parseMoves("(R U R' U')5"))
        assertEquals(solved, cube.state())
    }

    @Test
    fun loadScrambleShowsASavedCaseState() {
        val model = TileGraph(3)
        FilterParser.expandRepeats(FilterParser.parse(1, "R U F'")).forEach { model.applyToken(it) }
        val cube = ThreeByThreeCube().apply { loadScramble(model.toJson(IndexedPreset(1))) }
        val expected = ThreeByThreeCube().apply { loadScramble(TileGraph(3).toJson(IndexedPreset(1))) }
        val solved = ThreeByThreeCube().apply { loadScramble("") }
        // A solved TileGraph saved and loaded must look the same as the empty scramble, so the
        // comparison below starts from solved.
        assertEquals(solved.state(), expected.state())
        expected.play(NxnCube.parseMoves("R U F'"))
        // The case saved after turning R U F' on a TileGraph must match the same moves played on a
        // loaded solved cube.
        assertEquals(expected.state(), cube.state())
        // A bigger cube's saved case holds one piece per centre and edge slot; its turns keep to them.
        val big = FourByFourCube().apply { loadScramble(TileGraph(4).toJson(IndexedPreset(2))) }
        val bigStart = big.state()
        big.play(NxnCube.parseMoves("R U R' U'"))
        // Only a change is asserted for the 4x4, showing that its turns move the loaded pieces.
        assertNotEquals(bigStart, big.state())
    }
}
