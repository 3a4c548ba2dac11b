/*
 * Supplies a set of OLL move sequences to the CaseSet machinery, passing fixed constructor values
 * up to CaseSet. The algorithms getter builds one inner list of strings per case, and the first
 * string in each list is assembled with the toLeft, toRightThumb, toRightRing and toLeftRing
 * helpers. getGroups is the only consumer shown. It reads algorithms once, pairs each inner list
 * with a TileGraph built from that list's position, and puts all the resulting
 * FlagAlgorithmListCase objects into a single AlgorithmGroup under a newly generated id. The class
 * keeps no state of its own between calls, since algorithms has no backing field, so every call to
 * getGroups rebuilds all the strings and case objects.
 */
package app.cube.algorithm4

import app.cube.algorithm2.TileGraph
import app.cube.algorithm3.AlgorithmGroup
import app.cube.algorithm3.CaseSet
import app.cube.algorithm3.FlagAlgorithmListCase
import app.cube.model.shape.toLeft
import app.cube.model.shape.toLeftRing
import app.cube.model.shape.toRightRing
import app.cube.model.shape.toRightThumb
import app.quadenia.PrefixedIdGenerator

/**
 * The 57 OLL algorithms
 */
class OllCases : CaseSet("oldoll", 1, "OLL", "", 57) {
    /**
     * Getter, so every read builds a fresh list of fresh strings; callers that read it repeatedly
     * pay for the whole build each time. The position of each inner list is its case index: groups
     * passes that index to TileGraph.buildFromList, so reordering, inserting or removing an
     * entry changes the label of every case after it. Within an inner list, the first string is
     * assembled with the toLeft, toRightThumb, toRightRing and toLeftRing helpers around parts of
     * the move text, and the strings after it are plain move text. Concatenation keeps the literal
     * spaces and parentheses exactly as written, so the separators around each helper call are
     * part of the result. Example: "(R " + toRightThumb("U'") + ' ' + toLeft("U'") + ")" keeps one
     * space between the two helper results and closes the group right after the second. Some
     * entries hold only the one built string.
     */
    val algorithms: List<List<String>>
        get() = listOf(
        listOf(StringBuilder("(R ").append(toRightThumb("U'"))
            .append(' ').append(toLeft("U'"))
            .append(") (R'2 F R ").append(toRightThumb("F'"))
            .append(") U2 (R' F R ").append(toRightThumb("F'")).append(')').toString(),

            "y R U' R2 D' r U' r' D R2 U R'", "R U'2 R'2 F R F' U'2 R' F R F'",
            "M R U R' U R U' R' U r U'2 r' U' M'", "L' U2 L2 F' L' F U2 L F' L' F",
            "F R U R' U' F' U2 F U R U' R' F' r U R' U' r' F R F'",
            "R' U' F R' F' R2 U R f' U' f",
            "R U B' R B R2 U' R' F R F'"),
        listOf(StringBuilder("F (R U R' U') ").append(toRightThumb("F'"))
            .append(" f (R U R' U') ").append(toRightThumb("f'")).toString(),

            "y' R U' R'2 D' r U r' D R2 U R'", "y r U r' U2 R U2 R' U2 r U' r'",
            "R' U2 r U' r' U2 r U r' U2 R",
            "F R U R' U' F' f R U R' U' f'",
            "y L F L' U2 R U'2 R' U2 L F' L'",
            "F R U r' U' R U R' M' U' F'",
            "F R' F' U'2 r U R' U R2 U'2 r'"),
        listOf(
            StringBuilder("f (R U R' ").append(toLeft("U'"))
                .append(") ").append(toRightThumb("f'"))
                .append(' ').append(toLeft("U'"))
                .append(" F (R U R' ").append(toLeft("U'"))
                .append(") ").append(toRightThumb("F'")).toString(),

            "y2 R' F2 R2 U2 R' F R U2 R2 F2 R"),
        listOf(
            StringBuilder("f (R U R' ").append(toLeft("U'"))
                .append(") ").append(toRightThumb("f'"))
                .append(" U F (R U R' ").append(toLeft("U'"))
                .append(") ").append(toRightThumb("F'")).toString(),

            "R' F2 R2 U2 R' F' R U2 R2 F2 R"),
        listOf(
            "(r' U2) (R U R' U) r",
            "y2 l' U2 L U L' U l",
            "y2 R' F2 r U r' F R",
            "r' U'2 R U R' U r"
        ),
        listOf(
            StringBuilder("(r ").append(toRightThumb("U'"))
            .append(' ').append(toLeft("U'"))
            .append(") (R' ").append(toLeft("U'"))
            .append(" R ").append(toLeft("U'"))
            .append(" r')").toString(),

            "r U2 R' U' R U' r'",
            "y2 l U2 L' U' L U' l'",
            "r U'2 R' U' R U' r'",
            "y' x' D R2 U' R' U R' D'",
            "y2 R U R2 F R F2 U F"
        ),
        listOf(
            StringBuilder("(r U R' U) (R ").append(toRightThumb("U'"))
            .append(' ').append(toLeft("U'"))
            .append(" r')").toString(),

            "r U R' U R U2 r'",
            "r U R' U R U'2 r'",
            "y2 l U L' U L U2 l'",
            "F R' F' R U2 R U2 R'"
        ),
        listOf(
            StringBuilder("(r' ").append(toLeft("U'"))
                .append(" R ").append(toLeft("U'"))
                .append(") (R' U2 r)").toString()),
        listOf(
            StringBuilder("(R U R' ").append(toLeft("U'"))
                .append(") (R' F) (R2 U R' ").append(toLeft("U'"))
                .append(") ").append(toRightThumb("F'")).toString()
        ),
        listOf(
            StringBuilder("(R U R' ").append(toRightRing("U"))
            .append(") (R' F R ").append(toRightThumb("F'"))
            .append(") (R ").append(toRightThumb("U'"))
            .append(' ').append(toLeft("U'"))
            .append(" R')").toString(),

            "y F U F' R' F R U' R' F' R",
            "y M' R' U2 R U R' U R U M",
            "y R' U2 R U S' R' U R S",
            "y2 L' U' L U L F' L2 U' L U F",
            "R U R' U R' F R F' R U'2 R'"
        ),
        listOf(
            StringBuilder("(r' R2 U R' U) (R ").append(toRightThumb("U'"))
            .append(' ').append(toLeft("U'"))
            .append(" R' U) ").append(toRightRing("M'")).toString(),

            "M R U R' U R U2 R' U M'",
            "y2 r U R' U R' F R F' R U2 r'",
            "y F' L' U' L U F U F R U R' U' F'",
            "y2 S' U2 R U R' U R U2 R' S"
        ),
        listOf(
            toRightRing("M'") + " (R' " + toLeft("U'") + " R " +
                    toLeft("U'") + ") (R' U2 R " + toLeft("U'") + ") M",

            "y F R U R' U' F' U F R U R' U' F'",
            "r R2 U' R U' R' U2 R U' R r'"
        ),
        listOf(
            StringBuilder("f (R U) (R2 ").append(toLeft("U'"))
                .append(") (R' U R ").append(toLeft("U'"))
                .append(") ").append(toRightRing("f'")).toString()
        ),
        listOf(
            StringBuilder("(R' F) (R U R' ").append(toRightThumb("F'"))
            .append(" R) (F ").append(toLeft("U'")).append(' ').append(toRightThumb("F'"))
                .append(')').toString(),

            "r U R' U' r' F R2 U R' U' F'",
            "F' U' L' U L2 F L' U' L' U L",
            "l' U l U l' U' l F U' F'",
            "y2 r' U r U r' U' r y R U' R'"
        ),
        listOf(
            StringBuilder("(r' ").append(toLeft("U'")).append(" r) (R' ")
                .append(toLeft("U'")).append(" R U) (r' U r)").toString(),

            "y2 l' U' l L' U' L U l' U l",
            "r' U' M' U' R U r' U r",
            "y2 R' F' R L' U' L U R' F R"
        ),
        listOf(
            StringBuilder("(r U r') (R U R' ").append(toLeft("U'")).append(") (r ")
                .append(toLeft("U'")).append(" r')").toString(),

            "r U M U R' U' r U' r'",
            "y2 l U l' L U L' U' l U' l'",
            "y2 R' F R U R' U' F' R U' R' U2 R"
        ),
        listOf(
            StringBuilder("(l ").append(toLeft("U'"))
                .append(" l') f (R2 B R' U R' ").append(toLeft("U'"))
                .append(' ').append(toRightThumb("f'"))
                .append(')').toString(),

            "R U R' U R' F R F' U2 R' F R F'",
            "y2 F R' F' R2 r' U R U' R' U' M'",
            "f R U R' U' f' U' R U R' U' R' F R F'",
            "R' F R U' M' U2 r' U' F' U R"
        ),
        listOf(
            StringBuilder("(r U R' U) (R ").append(toRightThumb("U'"))
                .append(' ').append(toLeft("U'"))
                .append(" r') (r' ").append(toLeft("U'"))
                .append(" R ").append(toLeft("U'"))
                .append(") (R' U2 r)").toString(),

            "y R U2 R2 F R F' U2 M' U R U' r'",
            "r U R' U R U2 r2 U' R U' R' U2 r",
            "y2 F R U R' d R' U2 R' F R F'",
            "y2 F R U R' U y' R' U2 R' F R F'"
        ),
        listOf(
            StringBuilder("(r' R U) (R U R' ").append(toLeft("U'"))
                .append(" r) (R'2 F R ").append(toRightThumb("F'"))
                .append(')').toString(),

            "M U R U R' U' M' R' F R F'",
            "y S' R U R' S U' R' F R F'",
            "y2 r U2 R' U' R U' r2 U2 R U R' U r",
            "R' U2 F R U R' U' F2 U2 F R",
            "r' R U R U R' U' r R2 F R F'"
        ),
        listOf(
            StringBuilder("(r U R' ").append(toLeft("U'"))
                .append(") ").append(toRightRing("M'2"))
                .append(" U (R ").append(toLeft("U'"))
                .append(" R' ").append(toLeft("U'"))
                .append(") ").append(toRightRing("M'")).toString(),

            "S' R U R' S U' M' U R U' r'",
            "M U R U R' U' M2 U R U' r'",
            "M' U M' U M' U M' U' M' U M' U M' U M'",
            "r' R U R U R' U' r2 R2 U R U' r'"
        ),
        listOf(
            StringBuilder("(R ").append(toRightThumb("U'"))
                .append(' ').append(toLeft("U'"))
                .append(") (R' ").append(toLeft("U'"))
                .append(" R U R' ").append(toLeft("U'"))
                .append(") (R ").append(toLeft("U'"))
                .append(" R')").toString(),

            "y' R U R' U R U' R' U R U2 R'",
            "R U2 R' U' R U R' U' R U' R'",
            "F R U R' U' R U R' U' R U R' U' F'"
        ),
        listOf(
            StringBuilder("(R ").append(toRightThumb("U'"))
                .append(' ').append(toLeft("U'"))
                .append(") (R'2 ").append(toLeft("U'"))
                .append(") (R2 ").append(toLeft("U'"))
                .append(") (R'2 ").append(toLeft("U'"))
                .append(") (").append(toRightThumb("U'"))
                .append(" R)").toString(),

            "R U2 R2 U' R2 U' R2 U2 R",
            "R' U2 R2 U R2 U R2 U2 R'",
            "f R U R' U' S' R U R' U' F'",
            "f R U R' U' f' F R U R' U' F'"
        ),
        listOf(
            StringBuilder("(R2 ").append(toRightRing("D'"))
                .append(") (R ").append(toRightThumb("U'"))
                .append(' ').append(toLeft("U'"))
                .append(" R' ").append(toLeftRing("D"))
                .append(") (R ").append(toRightThumb("U'"))
                .append(' ').append(toLeft("U'"))
                .append(" R)").toString(),

            "y2 R2 D R' U2 R D' R' U2 R'"
        ),
        listOf(
            StringBuilder("(r U R' ").append(toLeft("U'"))
                .append(") (r' F R ").append(toRightThumb("F'"))
                .append(')').toString(),

            "y2 R' F' r U R U' r' F",
            "y' R' U' R' D' R U R' D R2",
            "y R U R D R' U' R D' R2",
            "L F R' F' L' F R F'"
        ),
        listOf(
            StringBuilder("F' (r U R' ").append(toLeft("U'"))
            .append(") (r' F R)").toString(),
            
            "F' r U R' U' r' F R"),
        listOf(
            StringBuilder("(R ").append(toRightThumb("U'"))
                .append(' ').append(toLeft("U'"))
                .append(") (R' ").append(toLeft("U'"))
                .append(" R ").append(toLeft("U'"))
                .append(" R')").toString()),
        listOf(
            StringBuilder("(R U R' ").append(toRightRing("U"))
            .append(") (R ").append(toRightThumb("U'"))
            .append(' ').append(toLeft("U'"))
                .append(" R')").toString(),

            "y' R' U2 R U R' U R",
            "y L' U2 L U L' U L",
            "y2 L U L' U L U2 L'"
        ),
        listOf(
            StringBuilder("(r U R' ").append(toLeft("U'")).append(") (r' R U) (R ")
                .append(toLeft("U'")).append(" R')").toString(),

            "r U R' U' M U R U' R'",
            "y2 M' U M U2 M' U M",
            "y' M' U' M U2 M' U' M",
            "M U M' U2 M U M'",
            "R' F R S R' F' R S'"
        ),
        listOf(
            StringBuilder("(R U R' ").append(toLeft("U'"))
            .append(") (R ").append(toLeft("U'"))
            .append(" R' ").append(toRightThumb("F'"))
            .append(' ').append(toLeft("U'"))
                .append(" F) (R U R')").toString(),

            "y' r2 D' r U r' D r2 U' r' U' r"
        ),
        listOf(
            StringBuilder("f (R U) (R2 ").append(toLeft("U'"))
                .append(" R' U) (R2 ").append(toLeft("U'"))
                .append(" R') ").append(toRightThumb("f'")).toString(),

            "y' r' D' r U' r' D r2 U' r' U r U r'",
            "y2 F R' F R2 U' R' U' R U R' F2",
            "M U' L' U' L U L F' L' F M'",
            "y2 F U R U2 R' U' R U2 R' U' F'"
        ),
        listOf(
            StringBuilder("(r' ").append(toRightThumb("F'"))
            .append(' ').append(toRightThumb("U"))
            .append(' ').append(toRightThumb("F"))
                .append(") (r ").append(toLeft("U'"))
                .append(" r' ").append(toLeft("U'"))
                .append(" r)").toString()
        ),
        listOf(
            StringBuilder("(R U) (").append(toRightThumb("B'"))
            .append(' ').append(toLeft("U'"))
                .append(") (R' U R B R')").toString(),

            "S R U R' U' R' F R f'",
            "y2 L U F' U' L' U L F L'",
            "y' R' F R F' U' r U' r' U r U r'",
            "y2 F U R U' F' r U R' U' r'"
        ),
        listOf(
            StringBuilder("(R U R' ").append(toLeft("U'"))
                .append(") (R' F R ").append(toRightThumb("F'")).append(')').toString(),

            "y2 L' U' L U L F' L' F",
            "y2 r' F' r U r U' r' F",
            "y r U r D r' U' r D' r'2"
        ),
        listOf(
            StringBuilder("(R U R2 ").append(toLeft("U'"))
            .append(") (R' F) (R U R ").append(toLeft("U'"))
            .append(' ').append(toRightRing("F'"))
                .append(')').toString(),

            "R U R' U' B' R' F R F' B"
        ),
        listOf(
            StringBuilder("(R ").append(toRightThumb("U'"))
                .append(' ').append(toLeft("U'"))
                .append(") (R'2 F R ").append(toRightThumb("F'"))
                .append(") (R ").append(toRightThumb("U'"))
                .append(' ').append(toLeft("U'")).append(" R')").toString(),

            "R U2 R2 F R F' R U2 R'",
            "y2 R'2 F R F' R U'2 R' U R U2 R' U' R",
            "y L' U2 L2 F' L' F L' U2 L",
            "f R U R' U' f' R U R' U R U2 R'",
            "y' R' U2 R l U' R' U l' U2 R",
            "y' R U2 R' U' R U' R' U2 F R U R' U' F'"
        ),
        listOf(
            StringBuilder("(R' ").append(toLeft("U'"))
                .append(" R ").append(toLeft("U'"))
                .append(") (R' U R U) (l ").append(toLeft("U'"))
                .append(" R' U)").toString(),

            "y2 L' U' L U' L' U L U L F' L' F",
            "y R U R2 F' U' F U R2 U2 R'",
            "y2 R U R' F' R U R' U' R' F R U' R' F R F'",
            "y2 R' F' U' F2 U R U' R' F' R",
            "R U R' U' F' U2 F U R U R'",
            "R' U' R U' R' U R U R f' U' f",
            "R' U' R U' R' U R U R B' R' B"
        ),
        listOf(
            StringBuilder("F (R ").append(toLeft("U'"))
                .append(" R' ").append(toLeft("U'"))
                .append(") (R U R' ").append(toRightThumb("F'"))
                .append(')').toString(),

            "F R' F' R U R U' R'",
            "R' F R F' U' F' U F",
            "y2 r2 D' r U' r' D r U r",
            "y F' L F L' U' L' U L",
            "y F' r U r' U' r' F r"
        ),
        listOf(
            StringBuilder("(R U R' U) (R ").append(toLeft("U'"))
            .append(" R' ").append(toLeft("U'"))
            .append(") (R' F R ").append(toRightThumb("F'"))
                .append(')').toString(),

            "y F R U' R' S U' R U R' f'",
            "y2 r' F' r U F U2 F' U' r' F' r",
            "y2 L U L' U L U' L' U' L' B L B'",
            "R' U2 r' D' r U2 r' D R r",
            "L' U' L F L' U' L U L F' L' U L F' L' F",
            "r U R' U R U' R' U' r' F R F'"
        ),
        listOf(
            StringBuilder("(R U R' ").append(toRightThumb("F'"))
                .append(' ').append(toLeft("U'"))
                .append(" F) U (R U2 R')").toString()
        ),
        listOf(
            StringBuilder("(R' F) (R U R' ").append(toLeft("U'"))
                .append(") ").append(toRightThumb("F'")).append(" (U R)").toString()
        ),
        listOf(
            StringBuilder("(R U R' ").append(toRightRing("U"))
            .append(") (R ").append(toRightThumb("U'"))
            .append(' ').append(toLeft("U'"))
            .append(" R') F (R U R' U') ").append(toRightThumb("F'")).toString(),

            "F U R2 D R' U' R D' R2 F'"
        ),
        listOf(
            StringBuilder("(R' ").append(toLeft("U'"))
            .append(" R ").append(toLeft("U'"))
            .append(") (R' U2 R) F (R U R' ").append(toLeft("U'"))
            .append(") ").append(toRightThumb("F'")).toString(),

            "y R' U' F2 u' R U R' D R2 B",
            "y F S' R U R' U' F' U S",
            "y R' F R F' R' F R F' R U R' U' R U R'",
            "M U F R U R' U' F' M'",
            "L' U L U2 L' U' y' L' U L U F"
        ),
        listOf(
            "(" + toRightThumb("B'") + " " + toLeft("U'") +
                    ") (R' U R B)",

            "y R' U' F' U F R",
            "y2 F' U' L' U L F",
            "f' L' U' L U f",
            "y' r' F' U' F U r",
            "r' U' R' F R F' U r"
        ),
        listOf(
            StringBuilder("f (R U R' ").append(toLeft("U'")).append(") ")
            .append(toRightThumb("f'")).toString(), "y2 F U R U' R' F'", "y R U B U' B' R'",
            "y' F R U' R' F' L' U L",
            "y2 r U x' R U' R' U x U' r'"
        ),
        listOf(
            StringBuilder("F (R U R' ").append(toLeft("U'"))
            .append(") ").append(toRightThumb("F'")).toString(), "y R' F' U' F U R",
            "y2 f U R U' R' f'",
            "y2 F' L' U' L U F"
        ),
        listOf(
            StringBuilder("(R' ").append(toLeft("U'"))
            .append(") (R' F R ").append(toRightThumb("F'")).append(") (U R)").toString(),

            "y2 r' U' F R' F' R U r",
            "y2 L U L F' L' F U' L'",
            "y2 L F U' R U R' F' L'",
            "y F R U R' F' d R U2 R'",
            "y F R U R' y' R' U R U2 R'"
        ),
        listOf(
            toRightThumb("b'") + " (" + toLeft("U'") + " R' U R)2 b",

            "F' L' U' L U L' U' L U F",
            "y' F R' F' R U2 R U' R' U R U2 R'",
            "R' U' R' F R F' R' F R F' U R",
            "y2 f' U' L' U L U' L' U L f",
            "y' R' F' U' F U F' U' F U R"
        ),
        listOf(
            StringBuilder("F (R U R' ").append(toLeft("U'"))
            .append(")2 ").append(toRightThumb("F'")).toString(),

            "y2 f U R U' R' U R U' R' f'",
            "y2 R U R' U R U2 R' U' F R U R' U' F'",
            "R U2 R' U' R U R' U2 R' F R F'"
        ),
        listOf(
            StringBuilder("(R ").append(toRightThumb("B'"))
                .append(") (R2 F) (R2 B) (R2 ").append(toRightThumb("F'"))
                .append(" R)").toString(),

            "y2 r U' r2 U r2 U r2 U' r",
            "l U' l2 U l2 U l2 U' l",
            "y F U R U' R' F' R' U' R U' R' U2 R"
        ),
        listOf(
            StringBuilder("(r' U) (r2 ").append(toLeft("U'")).append(" r'2 ")
                .append(toLeft("U'")).append(") (r2 U r')").toString(),

            "y2 R' F R2 B' R2 F' R2 B R'",
            "y2 l' U l2 U' l2 U' l2 U l'",
            "y2 R' F R2 B' R'2 F' R2 B R'",
            "R B' R2 F R2 B R2 F' R",
            "l U' l2 U l2 U l2 U' l"
        ),
        listOf(
            StringBuilder("f (R U R' ").append(toLeft("U'"))
                .append(")2 ").append(toRightThumb("f'")).toString(),

            "y2 F U R U' R' U R U' R' F'",
            "y' R' U' R' F R F' R U' R' U2 R",
            "R U'2 R' U2 R' F R2 U R' U' F'",
            "y2 f' L' U' L U L' U' L U f",
            "y2 F U R U' R' U R U' R' F'"
        ),
        listOf(
            StringBuilder("(R' ").append(toRightThumb("F'"))
            .append(' ').append(toLeft("U'"))
            .append(" F ").append(toLeft("U'"))
                .append(") (R U R' ").append(toRightRing("U"))
                .append(" R)").toString(),

            "y2 R U R' U R U' B U' B' R'"
        ),
        listOf(
            StringBuilder("(r' U2) (R U R' ").append(toLeft("U'"))
                .append(") (R U R' U r)").toString(),

            "y2 l' U' L U' L' U L U' L' U2 l",
            "r' U' R U' R' U R U' R' U2 r",
            "y' l' U2 L U L' U' L U L' U l",
            "y r' U2 R U R' U' R U R' U r"
        ),
        listOf(
            StringBuilder("(r ").append(toRightThumb("U'"))
            .append(' ').append(toLeft("U'"))
            .append(") (R' ").append(toLeft("U'"))
            .append(" R U) (R' ").append(toLeft("U'"))
                .append(" R ").append(toLeft("U'"))
                .append(" r')").toString()
        ),
        listOf(
            StringBuilder("(r ").append(toRightThumb("U'"))
            .append(' ').append(toLeft("U'"))
            .append(" R' ").append(toLeft("U'"))
            .append(") (r' R2 U R' ").append(toLeft("U'"))
                .append(") (r ").append(toLeft("U'"))
                .append(" r')").toString()
        ),
        listOf(
            StringBuilder("(r U r') (U R ").append(toLeft("U'")).append(" R')2 (r ")
                .append(toLeft("U'")).append(" r')").toString(),

            "r U r' U R U' R' U R U' R' r U' r'",
            "F R U R' U' R F' r U R' U' r'",
            "R' F' R U' r' F r M' U' r' F2 R",
            "r' U' r U' R' U R U' R' U R r' U r",
            "y f R U R' U' f' F R U R' U' R U R' U' F'"
        ),
        listOf(
            StringBuilder("(R U R' ").append(toLeft("U'"))
            .append(") ").append(toRightRing("M'"))
            .append(" (U R ").append(toLeft("U'"))
            .append(" r')").toString(),

            "M' U M' U M' U2 M U M U M",
            "R U R' U' r R' U R U' r'",
            "y R U R' S' R U' R' S",
            "y S R' F R S' R' F' R",
            "y R U' R' S' R U R' S",
            "M' U M' U M' U M' U2 M' U M' U M' U M'"
        )
    )

    /**
     * Builds the group list from scratch on each call, with no caching, so two calls return
     * separate AlgorithmGroup and case objects built from freshly assembled strings. The order of
     * cases in the group follows the order of the inner lists in algorithms. The result always
     * holds exactly one group. Callers that want per-case groups or a case subset would need to
     * split it themselves.
     */
    override fun getGroups(): List<AlgorithmGroup> {
            // The id is requested once per getGroups call, before algorithms is read. It is handed
            // only to the single AlgorithmGroup, as its first constructor argument. No
            // FlagAlgorithmListCase receives it, so the cases are told apart by their TileGraph
            // and not by this id.
            val id = PrefixedIdGenerator.generateId()
            // All cases sit in one group with an empty second argument. mapIndexed hands each case
            // its zero-based position, so the first inner list is labelled by buildFromList(0) and the
            // last by buildFromList(size - 1). The values 4 and true are passed to every case
            // unchanged, and each case receives its inner list as is, including duplicate strings.
            return listOf(
                AlgorithmGroup(
                    id,
                    "",
                    algorithms.mapIndexed { index, list ->
                        FlagAlgorithmListCase(
                            TileGraph.buildFromList(index),
                            4,
                            list,
                            true
                        )
                    }
                )
            )
        }
}
