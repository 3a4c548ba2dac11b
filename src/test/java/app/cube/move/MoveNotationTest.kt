/*
 * Checks app.cube2 move notation: parsing with fromNotation, printing with notation, inverting,
 * and expanding slice and wide moves into sub-moves. all holds the 24 base names and their primes.
 */
package app.cube.move

import app.cube2.Move
import app.cube2.fromNotation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class MoveNotationTest {
    private val all = listOf("L", "R", "U", "D", "F", "B", "l", "r", "u", "d", "f", "b",
        "Lw", "Rw", "Uw", "Dw", "Fw", "Bw", "M", "E", "S", "x", "y", "z").flatMap { listOf(it, "$it'") }

    @Test
    fun everyNotationParsesAndInverts() {
        // 48 distinct results mean that no two names parse to equal moves.
        assertEquals(48, all.map { fromNotation(it)!! }.toSet().size)
        for (n in all) {
            val m = fromNotation(n)!!
            assertEquals(n, m.notation())
            assertEquals(m, m.inverse().inverse())
            // Inverting adds a prime to a plain move and removes it from a primed one.
            assertEquals(if (n.endsWith("'")) n.dropLast(1) else "$n'", m.inverse().notation())
        }
    }

    @Test
    fun slicesAndSlabsExpandToOuterTurnsAndRotations() {
        fun expand(n: String) = fromNotation(n)!!.subMoves().map { it.notation() }
        // A middle slice expands to a rotation and the two outer turns; for example, M is x' L' R.
        assertEquals(listOf("x'", "L'", "R"), expand("M"))
        assertEquals(listOf("y'", "D'", "U"), expand("E"))
        assertEquals(listOf("z", "B", "F'"), expand("S"))
        // A wide move expands to a rotation plus the opposite outer turn.
        assertEquals(listOf("x", "L"), expand("r"))
        assertEquals(listOf("R"), expand("R"))
        // each sub-move of a prime slice is the inverse of the plain slice's
        for (n in listOf("M", "E", "S", "r", "l", "u", "d", "f", "b")) {
            val m: Move = fromNotation(n)!!
            // Compared as lists, so the order of sub-moves matters too.
            assertEquals(m.subMoves().map { it.inverse() }, m.inverse().subMoves().toList())
        }
    }

    @Test
    fun unknownEmptyAndDoubleTurnsGiveNull() {
        // Double turns, surrounding spaces and an uppercase rotation are all rejected, as are
        // empty and unknown names.
        listOf("", "Q", "R2", " R", "X").forEach { assertNull(fromNotation(it)) }
    }
}
