/*
 * Turns one stored algorithm string into a Sequence of display elements. toSequence has two paths.
 * Puzzle 8 hands the whole string to FilterParser and maps its Sq1Move, BottomTurn and SliceMove
 * results. Every other puzzle scans space-separated atoms, turning brackets, repeat counts, linked
 * moves carrying a finger number, and plain or comma-joined moves into elements, with
 * MoveNotation.create building each move. One items list is filled in a single pass and wrapped in
 * Sequence at the end.
 */
package app.cube.algorithm3

import app.cube.facelet.Comma
import app.cube.facelet.CommaItem
import app.cube.facelet.Element
import app.cube.facelet.Enter
import app.cube.facelet.ExtraColor1
import app.cube.facelet.ExtraColor2
import app.cube.facelet.ExtraColor3
import app.cube.facelet.Facelet
import app.cube.facelet.Finger
import app.cube.facelet.FingerAlgorithm
import app.cube.facelet.LeftBracket
import app.cube.facelet.LeftBracketItem
import app.cube.facelet.LeftIndexFinger
import app.cube.facelet.LeftLittleFinger
import app.cube.facelet.LeftMiddleFinger
import app.cube.facelet.LeftRingFinger
import app.cube.facelet.LeftThumb
import app.cube.facelet.NoFinger
import app.cube.facelet.ReconstructionColor
import app.cube.facelet.RightBracket
import app.cube.facelet.RightIndexFinger
import app.cube.facelet.RightLittleFinger
import app.cube.facelet.RightMiddleFinger
import app.cube.facelet.RightRingFinger
import app.cube.facelet.RightThumb
import app.cube.facelet.Sequence
import app.cube.model.sq1.BottomTurn
import app.cube.model.sq1.SliceMove
import app.cube.model.sq1.Sq1Move
import app.cube.model.shape.part.Move
import app.cube.model.shape.part.Token
import app.reverse.FilterParser
import app.reverse.MoveNotation

/**
 * prefix, suffix and remark play no part in toSequence; they only show up in toString and in
 * data-class equality and copying.
 */
data class MoveSpec(
    val puzzle: Int,
    val serialization: String,
    val prefix: String = "",
    val suffix: String = "",
    val remark: String = "")
    {
        /**
         * Example: "(R U)2" gives LeftBracketItem, R, U, Facelet(2); every move gets NoFinger
         * unless it comes from a /f/ link.
         */
        fun toSequence(): Sequence {
            val items = arrayListOf<Element<out Token>>()
            if (puzzle== 8) {
                FilterParser.parse(8,serialization).forEach{
                    // The when has no else branch, so parser results of any other type are
                    // dropped.
                    when(it) {
                        is Sq1Move -> { items+= LeftBracketItem()
                                        items+=FingerAlgorithm(NoFinger,it)
                                        items+= CommaItem()
                                        }
                        is BottomTurn -> {  items+=FingerAlgorithm(NoFinger,it)
                                            items+= Facelet(1) }
                        is SliceMove -> items+= FingerAlgorithm(NoFinger,it)
                    }

                }
                return Sequence(items)
            }
            // Splitting on single spaces leaves empty atoms where spaces repeat; the while loop
            // skips them. Markup split across atoms is seen one fragment at a time.
            val atoms = serialization.split(" ")
            for (atom in atoms) {
                var atomF: String = atom
                // Each pass consumes a prefix of atomF; a break abandons the rest of the atom.
                while (atomF.length > 0) {
                    if (atomF.contains("<a") || atomF.contains("class")) {
                        // Markup fragments hold no move; an opening bracket in them still counts
                        if (atomF.contains("(")) items += LeftBracketItem()
                        break
                    }
                    // Several leading brackets, as in "((R", each add their own LeftBracketItem
                    // before the move.
                    if (atomF.first() == '(') {
                        items += LeftBracketItem()
                        atomF = atomF.substring(1, atomF.length)
                        continue
                    }
                    if (atomF.first() == ')') {
                        // A lone ")" closes with count 1 and ")2" with count 2; a non-numeric tail
                        // makes toInt throw NumberFormatException.
                        items += Facelet(if (atomF.length<=1) { 1 } else {
                            atomF.substring(1,atomF.length).toInt()
                        })
                        break
                    }
                    var bigLeftIndex = atomF
                        .indexOf("/f/", 0, false)
                    if (bigLeftIndex >= 0) {
                        // Linked move: the finger index follows "/f/", the move is the link text
                        val greaterThanIndex = atomF
                            .indexOf(">", 0, false)
                        val lessThanIndex = atomF
                            .indexOf("<", 0, false)
                        // Skip past "/f/" so the digits run from here to the next double quote. In
                        // /f/3">R</a>, face is 3 and the move text is R, taken between the first >
                        // and the first <.
                        bigLeftIndex += 3
                        val bigRightIndex = atomF
                            .indexOf("\"", bigLeftIndex, false)
                        val face = atomF
                            .substring(bigLeftIndex, bigRightIndex).toInt()
                        val facelet: Finger = when  (face)  {
                                            0 ->  NoFinger
                                            1 ->  RightThumb
                                            2 ->  RightIndexFinger
                                            3 ->  RightMiddleFinger
                                            4 ->  RightRingFinger
                                            5 ->  RightLittleFinger
                                            6 ->  LeftThumb
                                            7 ->  LeftIndexFinger
                                            8 ->  LeftMiddleFinger
                                            9 ->  LeftRingFinger
                                            10 -> LeftLittleFinger
                                            11 -> Comma
                                            12 -> LeftBracket
                                            13 -> RightBracket
                                            14 -> ExtraColor1
                                            15 -> ExtraColor2
                                            16 -> ExtraColor3
                                            17 -> Enter
                                            18 -> ReconstructionColor
                                            else -> null } ?: NoFinger
                        // If MoveNotation returns anything other than a Move, the cast throws
                        // ClassCastException.
                        val m = MoveNotation.create(puzzle,atomF.substring(greaterThanIndex+1,lessThanIndex),true) as Move
                        items += FingerAlgorithm(facelet, m)
                        // Parsing resumes after the last >, so text after the closing tag, such as
                        // ")2", is handled on the next pass.
                        val endIndex = atomF.lastIndexOf(">")
                        atomF = atomF.substring(endIndex+1,atomF.length)
                    } else {
                        // An atom with /n/ and no /f/ yields nothing.
                        if (atomF.indexOf("/n/", 0, false) >= 0) {
                            break
                        }
                        // next is at least 1 here because a leading ")" was handled above, so
                        // moves is never empty.
                        val next = atomF.indexOf(")",0,false)
                        if (next < 0) {
                            items+= FingerAlgorithm(NoFinger,MoveNotation.create(puzzle,atomF,true) as Move)
                            atomF = ""
                        }
                        else {
                            val moves = atomF.substring(0, next)
                            if (moves.contains(",")) {
                                // For "R,U)" this adds R, comma, U, comma; the trailing comma is
                                // then removed.
                                moves.split(",").forEach {
                                    items+=FingerAlgorithm(NoFinger,MoveNotation.create(puzzle,it,true) as Move)
                                    items+=CommaItem()
                                }
                                items.removeAt(items.size-1)
                            }
                            else {
                                items+=FingerAlgorithm(NoFinger,MoveNotation.create(puzzle,moves,true) as Move)
                            }
                            // The ")" is kept so that the next pass emits the repeat Facelet.
                            atomF = atomF.substring(next)
                        }
                    }
                }
            }
            return Sequence(items)
    }

        override fun toString(): String =
            "Alg(puzzle=$puzzle, serialization=$serialization, prefix=$prefix, suffix=$suffix, remark=$remark)"
}
