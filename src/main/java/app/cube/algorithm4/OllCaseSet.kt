/*
 * Defines a fixed catalogue of algorithm cases for the "OLLCP" case set, written entirely as
 * string literals in standard cube move notation. getGroups lays the catalogue out as 57 named
 * groups, each holding six inner lists of move strings. createGroup turns one such group into an
 * AlgorithmGroup: it draws a fresh id, pairs every inner list with its own newly built pruned
 * TileGraph inside a FlagAlgorithmListCase, and keeps the lists in their written order. The class
 * keeps no fields, so every call to getGroups repeats that construction from scratch.
 */
package app.cube.algorithm4

import app.cube.algorithm2.TileGraph
import app.quadenia.PrefixedIdGenerator
import app.cube.algorithm3.AlgorithmGroup
import app.cube.algorithm3.CaseSet
import app.cube.algorithm3.FlagAlgorithmListCase

/**
 * Passes only fixed constants up to CaseSet and adds no state of its own. The last argument, 342,
 * equals the number of inner lists written below: 57 groups of six inner lists each gives 57 × 6 =
 * 342. If groups or inner lists are added or removed, the two figures will no longer match.
 */
class OllCaseSet: CaseSet("ollcp", 1, "OLLCP", "", 342) {
    /**
     * This is an expression body, so each call rebuilds the whole catalogue. That means 57
     * createGroup calls, 342 new graphs and new case objects, and a new
     * PrefixedIdGenerator.generateId call per group. Callers that need the same group ids across
     * calls should keep the returned list rather than call this again. Arguments are evaluated
     * left to right, so groups are built, and ids drawn, in the order No1 to No57. Inside the
     * literals, \' is just an escaped apostrophe, so "R U\'2" reaches the case as R U'2. Inner
     * lists hold between one and seven strings, and some strings repeat within a list.
     */
    override fun getGroups(): List<AlgorithmGroup> = listOf(
            createGroup("No1 Cases", listOf(
                listOf("R U\'2 R\'2 F R F\' U\'2 R\' F R F\'", "r U2 R2 U\' R U\' r\' U2 F R F\'", "R U2 R2 F R F\' U2 R\' F R F\'", "l\' U2 L2 U L\' U l U2 F\' L\' F", "y2 x\' R\' F2 R2 U\' R\' U F2 R U\' R\' U", "R U B\' R B R2 U\' R\' F R F\'"),
                listOf("y F R U R\' U\' F\' r\' U r2 U\' r\'2 U\' r2 U r\'", "y F R U R U2 R\' F R2 F\' R\' U2 R2 U F\'", "y F R U R\' U\' F\' r\' U r2 U\' r2 U\' r2 U r\'"),
                listOf("y2 R U\'2 R\'2 F R F\' U\'2 R\' F R F\'", "y2 R U2 R2 F R F\' U2 R\' F R F\'", "y2 l\' U2 L2 U L\' U l U2 F\' L\' F", "x\' R\' F2 R2 U\' R\' U F2 R U\' R\' U", "y2 R U B\' R B R2 U\' R\' F R F\'"),
                listOf("y R U\' R2 D\' r U\' r\' D R2 U R\'", "y\' R\' U R2 D r\' U r D\' R2 U\' R"),
                listOf("r U R\' U R\' r2 U\' R\' U R\' r2 U2 r\'", "M R U R\' U R U\' R\' U r U\'2 r\' U\' M\'", "y r U2 R r2 U\' R U R r2 U\' R U\' r\'", "r\' U\' R U\' r2 R U R U\' r2 R U2 r", "y r\' U2 r2 R\' U R\' U\' r2 R\' U R\' U r"),
                listOf("y\' R U\' R2 D\' r U\' r\' D R2 U R\'", "y R\' U R2 D r\' U r D\' R2 U\' R")
            )),
            createGroup("No2 Cases", listOf(
                listOf("y2 R U R\' U F\' U2 F R U\' R2 F R F\'", "F\' L F L2 U\' L F U2 F\' U L\' U L", "y2 R U R\' U F\' U2 F R U\' R2 F R F\'"),
                listOf("r D\' R2 U\' R U2 R\' U R2 D r\'", "R\' F\' U\' F U M U2 R U R\' U r", "r D\' R2 U\' R U2 R\' U R2 D r\'", "y f R U R\' y\' r\' R U R\' U\' r U\' r\'", "y\' F R U R\' U\' F\' l U L\' U L U2 l\'"),
                listOf("y2 F R\' F\' R2 U R\' F\' U2 F U\' R U\' R\'", "y2 F R\' F\' R U R\' F\' R U R U\' R\' U F R U\' R\'", "L\' U\' L F U L\' U\' L U L F\' L\' U L F\' L\' F", "L\' U\' L U\' F U2 F\' L\' U L2 F\' L\' F"),
                listOf("y\' R U\' R2 D\' r U r\' D R2 U R\'", "y R\' U R2 D r\' U\' r D\' R2 U\' R"),
                listOf("R\' U\'2 r U\' r\' U\'2 r U r\' U\'2 R", "F R U R\' U\' F\' f R U R\' U\' f\'", "y r U r\' U2 R U2 R\' U2 r U\' r\'", "y\' F R U\' R\' F R U\' R\' U2 R U R\' F\' R U R\' F\'"),
                listOf("F R\' F\' U2 r U R\' U R2 U2 r\'", "y2 F\' L F U2 l\' U\' L U\' L2 U2 l", "y2 F R\' F\' R U2 F R\' F\' R2 U2 R\'")
            )),
            createGroup("No3 Cases", listOf(
                listOf("y F R U R\' U\' F\' r\' U2 R U R\' U r"),
                listOf("y\' F\' r U R\' U r\' F2 R U2 R\' F R", "L\' U\' L U L F\' L\' F f\' L\' U\' L U f"),
                listOf("y R\' F2 R2 U2 R\' F R U2 R2 F2 R", "y F R U\' R\' U\' R U R\' F\' U\' R U R\' U\' R\' F R F\'", "y L U L\' U\' r U2 R\' U\' R2 B2 R\' U\' r\'", "y L F\'2 L\'2 U\'2 L F L\' U\'2 L\'2 F\'2 L\'", "y\' x\' R U\'2 R\'2 F2 R U R\' F2 R2 U\'2 R\'"),
                listOf("R f\' U\' f U R D r\' U\' r D\' R\'", "r U\' r\' U\' R U2 M\' U\' r\' F\' U F", "y\' F U F\' l\' U\' M U2 L U\' l\' U\' l"),
                listOf("r\' R2 U R\' U r U2 r\' U M\'", "y\' f R U R\' U\' f\' U\' F R U R\' U\' F\'", "M R U R\' U r U2 r\' U M", "M U l\' U2 l U L\' U L M\'", "r\' R U R\' F2 R U L\' U L M\'", "y F U R U\' R\' F\' U F R U R\' U\' F\'"),
                listOf("y\' r U r\' U2 r U2 R\' U r\' F R F", "y\' L F L\' U2 L F2 l\' U L\' U l F\'")
            )),
            createGroup("No4 Cases", listOf(
                listOf("y R\' F2 R2 U2 R\' F\' R U2 R2 F2 R", "y L F2 L2 U2 L F\' L\' U2 L2 F2 L\'", "y R\' U\' R U l\' U2 L U L2 B2 L U l"),
                listOf("y\' r\' U\' R U\' R\' U2 r F U R U\' R\' F\'", "y F\' L\' U\' L U F l U2 L\' U\' L U\' l\'"),
                listOf("y\' F R\' F\' r U\' R U2 r\' U2 r U\' r\'", "y R\' F\' L\' U2 L F R U2 B\' R B R\'", "y R\' F\' r\' F2 r F R U2 y R\' F R F\'", "y\' F l\' U\' L U\' l F2 L\' U2 L F\' L\'"),
                listOf("y\' R D r\' U r D\' R\' U\' B\' R B R\'", "y\' R D r\' U r D\' R\' d\' R\' F R F\'", "y\' F\' U\' F r U M U2 R\' U r U r\'"),
                listOf("y2 M U\' r U2 r\' U\' R U\' R\' M\'", "y f R U R\' U\' f\' U F R U R\' U\' F\'", "y\' F U R U\' R\' F\' U\' F R U R\' U\' F\'", "y2 l L\' U\' L F2 L\' U\' R U\' R\' M\'", "y2 l L2 U\' L U\' l\' U2 l U\' M\'"),
                listOf("y\' R\' F\' R U2 R\' F2 r U\' R U\' r\' F", "y R\' F R F\' U2 R B L U2 L\' B\' R", "y2 f\' U\' L\' U L f F\' L F L\' U\' L\' U L")
            )),
            createGroup("No5 Cases", listOf(
                listOf("y\' r D\' R2 U\' R U R\' U R2 D r\'"),
                listOf("r\' U2 l U\' R U l\' U R\' U r", "r\' U2 R B\' R B R\' U R\' U r", "y2 l\' U2 L F\' L F L\' U L\' U l"),
                listOf("y F U\' R2 D R\' U R D\' R2 U F\'", "y R\' F R U R\' F\' R U F U\' R U\' R\' F\'"),
                listOf("L F\' L\' F l\' U\' l U2 M\' U\' M"),
                listOf("y\' r\' U2 R U R\' U r", "x D\' R2 U R U\' R D x\'", "y l\' U2 L U L\' U l", "y\' L\' U\' L2 F\' L\' F2 U\' F\'"),
                listOf("y F\' L\' U L U\' L\' U2 L U F")
            )),
            createGroup("No6 Cases", listOf(
                listOf("y F U\' R2 D R\' U\' R D\' R2 U F\'", "R\' F R F\' U r\' D\' r U\' r\' D r"),
                listOf("r U2 R\' F R\' F\' R U\' R U\' r\'", "y2 l U2 L\' B L\' B\' L U\' L U\' l\'"),
                listOf("y r\' D R2 U R\' U\' R U\' R2 D\' r"),
                listOf("R\' F R F\' U\' r\' D\' r U r\' D r", "y2 R\' F R F\' r U r\' U2 M\' U M"),
                listOf("y r U2 R\' U\' R U\' r\'", "y\' R U R2 F R F2 U F", "y\' l U2 L\' U\' L U\' l\'", "x\' D R2 U\' R\' U R\' D\' x"),
                listOf("y F R U\' R\' U R U2 R\' U\' F\'")
            )),
            createGroup("No7 Cases", listOf(
                listOf("L\' U2 L U2 L F\' L\' F"),
                listOf("y2 L\' U2 L F\' L F L\' U L\' U L", "R\' U2 R U R\' U F\' U\' F U R", "y R\' U\' F R\' F\' R U\' R U R\' U R", "x\' R\' F2 R U\' R U R\' x U R\' U R"),
                listOf("y2 R\' U2 R U R\' U R2 U R\' U\' R\' F R F\'", "y\' r U\' L U L\' U2 R\' U\' l U2 F\' L\'"),
                listOf("R U\' R\' U\' F\' U2 F U2 R U2 R\'", "y\' M\' U\' M U2 r U\' r\' F R\' F\' R", "y R U2 R\' U\' R U R\' U2 R\' F R2 U R\' U\' F\'", "y2 r U\' r\' U\' r U r\' R y R U R\' F\'"),
                listOf("r U R\' U R U2 r\'", "y2 l U L\' U L U2 l\'"),
                listOf("F R\' F\' R U2 R U2 R\'")
            )),
            createGroup("No8 Cases", listOf(
                listOf("y2 r R D R\' U R D\' R\' U R\' U\' R U\' r\'", "L U2 L\' U\' L U\' L2 U\' L U L F\' L\' F", "y\' l\' U R\' U\' R U2 L U r\' U2 F R"),
                listOf("R U2 R\' F R\' F\' R U\' R U\' R\'", "y\' f R U R\' U\' f\' R U2 R\' U\' R U\' R\'", "y\' R U B\' R B R\' U R\' U\' R U\' R\'"),
                listOf("y2 R U2 R\' U2 R\' F R F\'", "L U2 L\' U2 L\' f U f\'"),
                listOf("y\' M\' U M U2 l\' U l F\' L F L\'", "y\' R U2 R\' U2 F\' U2 F U R U R\'", "y2 L\' U L U F U2 F\' U2 L\' U2 L"),
                listOf("r\' U\' R U\' R\' U\'2 r", "y2 l\' U\' L U\' L\' U2 l", "y2 R\' F\' r U\' r\' F2 R"),
                listOf("f\' U f R\' U2 R\' U2 R", "y2 F\' L F L\' U2 L\' U2 L", "y2 F\' L F L\' U\'2 L\' U2 L")
            )),
            createGroup("No9 Cases", listOf(
                listOf("y r\' U\' R U\' R\' U R\' D\' R U R\' D R r", "y2 R B U2 r\' U L U2 R U\' R\' U l\'"),
                listOf("L\' U\' L U\' L F\' L\' F L\' U2 L", "y\' R\' U\' R U\' R\' U R\' F R F\' U R", "y2 R\' U\' F\' U F U\' R U\' R\' U2 R", "y f\' L\' U\' L U f U\' L\' U\' L U\' L\' U2 L"),
                listOf("y2 R U R\' U\' R\' F R2 U R\' U\' F\'"),
                listOf("y\' F\' U\' F r U\' r\' U r U r\'", "y2 R\' U\' R y\' x\' R U\' R\' F R U l\'", "y2 R\' U\' R y r U\' r\' U r U r\'", "y2 F R\' F\' R U2 R U\' R\' U R U\' R\' U R U2 R\'"),
                listOf("y R U2 R\' M\' U\' R U\' R\' U M", "y M R U2 R\' U\' R U\' R\' U\' M\'", "y R U\'2 R\' U\' S\' R U\' R\' S", "y2 M\' U\' R U2 R\' U\' R U\' R\' U\' M"),
                listOf("y\' F R U R\' U\' R U\' R\' U R U2 R\' U\' F\'", "y2 l\' U2 L U\' R U2 r\' F U\' R U\' R\'")
            )),
            createGroup("No10 Cases", listOf(
                listOf("y\' R U R\'2 F\' U\' F R2 U\' R\'2 U\'2 R", "y R U\' R\' F\' U F R U R\' U2 R U2 R", "y2 R\' U\' R U R U R\' U\' R\' F R F\' R\' U R", "y2 R\' U\' R U R U R\' U\' R\' F R F\' R\' U R", "L\' U\' L U L F\' L2 U\' L U F"),
                listOf("y2 R U R\' U R\' F R F\' R U2 R\'", "y\' z U R U\' R U R\' U F\' U\' F R\' U", "y\' F U R U\' R\' d R\' U R U2 R\'", "y\' L U L\' U L U\' L F\' L\' F U\' L\'"),
                listOf("r\' U\' F2 R U\' R\' U2 r\' F r U\' r", "L\' B\' U2 l U\' R\' U2 L\' U L U\' r", "y\' r U R\' U R U\' R D R\' U\' R D\' R\' r\'", "y\' R2 D\' R U2 R\' D R2 U R\' F\' U F R"),
                listOf("y\' F U F\' R\' F R U\' R\' F\' R", "y2 R U R\' y\' r\' U r U\' r\' U\' r", "y2 R U R\' y R\' F R U\' R\' F\' R", "y R\' F\' R U R\' F R U\' R\' D R2 U R2 D\' R"),
                listOf("y\' M\' R\' U2 R U R\' U R U M", "y2 M U R\' U2 R U R\' U R U M\'", "r U R\' U R U\' R\' U\' r\' R U R U\' R\'", "y\' R\' U\'2 r\' R2 U R\' U R U\' M\'", "y M L\' U2 L U L\' U L U M\'"),
                listOf("r U2 R\' U L\' U2 l F\' U L\' U L", "y2 R\' U\' R U F R U R\' U\' F\' R\' U R", "y\' F\' L\' U\' L U L\' U L U\' L\' U2 L U F", "y2 F R U R D R2 U\' R U R2 D\' R U\' F\'")
            )),
            createGroup("No11 Cases", listOf(
                listOf("y2 r U R\' U R2 D R\' U2 R D\' R\' r\'", "r\' U\' F2 R U L\' U2 R\' U\' L U\' r", "y F\' L\' U L F2 u l\' U\' l D\' L\'", "y2 F R U F D R D\' F\' R U\' R2 F\'"),
                listOf("y2 r U R\' U R\' F R F\' R U\'2 r\'", "y F R U R\' U\' F\' U r U R\' U R U2 r\'", "y F R U R\' U\' R B\' R B R2 F\'", "y2 r U R\' U R\' F R F\' R U2 r\'", "l U L\' U r\' U L U\' r U2 l\'"),
                listOf("y R\' U\' R U\' R\' U2 F R U R\' F\' R F U\' F\'", "y r\' U\' R U\' R\' U2 F R F\' r U R\'", "x\' D\' F2 R U R\' D R U\' R U\' R\' U R\'", "y R U2 R\' F R\' U\' R2 U\' R2 U F\' U R", "y R\' U\' R U\' R\' U2 F R U R\' F\' R F U\' F\'"),
                listOf("R2 D r\' U\' r D\' R\' U2 R\' F\' U F", "y2 R U R\' U\' R\' F R F\' U2 F R U\' R\' U R U R\' F\'"),
                listOf("r\' R2 U R\' U R U2 R\' U M\'", "y F\' L\' U\' L U F U F R U R\' U\' F\'", "y F\' L\' U\' L U F y F R U R\' U\' F\'", "y F\' L\' U\' L U F U\' F\' L\' U\' L U F", "r\' R2 U R\' U R U\'2 R\' U M\'", "y2 S\' U2 R U R\' U R U2 R\' S", "M R U R\' U R U2 R\' U M\'"),
                listOf("y2 R U R\' U\' R\' F R F\' U2 R U R\' U\' R\' F R F\'", "f U R U\' R2 F\' R U R U\' R\' S\'", "L F\' L F\' l\' U2 L\' U l U2 F\' L\'")
            )),
            createGroup("No12 Cases", listOf(
                listOf("y2 F R U R\' U F\' U\' R\' F R U\' R\' F\' R", "x D B2 R\' U\' R D\' R\' U R\' U R U\' R", "y l U L\' U L U2 x U\' L\' U R\' U\' L"),
                listOf("l\' U\' L U\' L F\' L\' F L\' U2 l", "y2 r\' U\' R U\' l U\' R\' U l\' U2 r", "y2 r\' U\' R U\' R B\' R\' B R\' U2 r"),
                listOf("y F R U\' R\' F2 u\' r U r\' D R", "y2 r\' U\' R U\' R2 D\' R U2 R\' D R r"),
                listOf("R2 D\' r U r\' D R U2 R y R U\' R\'", "y2 F R U\' R\' U R U R\' F\' U R U R\' U\' R\' F R F\'"),
                listOf("r R2 U\' R U\' R\' U2 R U\' R r\'", "y F R U R\' U\' F\' U F R U R\' U\' F\'", "M\' R\' U\' R U\' R\' U2 R U\' M", "y2 S\' U2 R\' U\' R U\' R\' U\'2 R S", "y2 l L2 U\' L U\' L\' U2 L U\' M\'"),
                listOf("R2 D\' r U r\' F r U r\' F2 D R2", "y2 R\' F R\' F r U2 R U\' r\' U2 F R", "y\' F U R U\'2 R\' U R U R\' U R U\' R\' F\'", "R U R\' U\' R\' F R2 U\' R\' U R U2 R\' U\' F\'")
            )),
            createGroup("No13 Cases", listOf(
                listOf("F U R U\'2 R\' U\' R U R\' F\'", "F U R U2 R\' U\' R U R\' F\'", "y2 f R U R2 U\' R\' U R U\' f\'"),
                listOf("R\' U2 R U R\' U R U F U R U\' R\' F\'", "R\' U2 R U R\' U R U\' f R U R\' U\' f\'", "R\' U2 R U R\' U R2 U B U\' B\' R\'", "y R\' U2 R U R\' F R\' F\' R2 U\' R\' U2 R"),
                listOf("R U R\' U\' R\' F R F\' R U R\' U R U2 R\'", "y R\' U\' R U\' R\' U R F R\' F\' U F R F\'", "y R\' U\' R U\' R\' U R y r U\' r\' U r U r\'"),
                listOf("r U\' r\' U\' r U r\' F\' U F", "r U\' r\' U\' r U r\' y\' R\' U R", "r U\' r\' U\' r U r\' y L\' U L", "L F\' L\' U\' L F L\' F\' U F"),
                listOf("y2 R\' U\' R U\' r U R2 U R2 U2 r\'", "L\' U\' L U\' l U L2 U L2 U2 l\'"),
                listOf("F U R U\' R2 F\' R U R U\' R\'")
            )),
            createGroup("No14 Cases", listOf(
                listOf("y\' R U R\' U R U\' R\' y\' r\' U r U\' r\' U\' r", "F R U\' R\' U R U R\' F\' R U2 R\' U\' R U\' R\'", "y2 L\' U\' L U L F\' L\' F L\' U\' L U\' L\' U2 L", "y\' R U R\' U R U\' R\' y R\' F R U\' R\' F\' R"),
                listOf("y\' R U2 R\' U\' R U R2 F R F\' R U2 R\'", "R U2 R\' U\' R U\' R\' U F\' U\' r\' F r F"),
                listOf("y2 r U R\' U\' r\' F R2 U R\' U\' F\'", "y2 F\' U\' r\' F2 r U\' F R U\' R\'", "y2 F\' U\' L\' U2 L U L\' U\' L F", "B\' U\' R\' U2 R U R\' U\' R B", "f L\' U\' L2 U L U\' L\' U f", "y R\' U\' R F U R U\' R\' F\' U\' R\' U R"),
                listOf("r\' U r U r\' U\' r f R\' f\'", "y2 l\' U l U l\' U\' l F U\' F\'", "y2 R\' F R U R\' F\' R F U\' F\'", "r\' U r U r\' U\' r y R U\' R\'"),
                listOf("y2 R U R\' U r\' U\' R2 U\' R2 U2 r"),
                listOf("y2 F\' U\' r\' F r2 U r\' U\' r\' F r", "y2 F\' U\' L\' U L2 F L\' U\' L\' U L", "y2 R U2 R\' U2 R U\' R\' F\' U\' F R U R\'")
            )),
            createGroup("No15 Cases", listOf(
                listOf("y2 R\' U2 R U R\' F U R U\' R\' F\' R", "y2 R U R\' U l\' U2 L U\' R U2 r\' F", "y\' r U r\' U\' L U r U2 r\' F U\' L\'"),
                listOf("y F R U R\' U\' F\' R\' U2 R U R\' U R", "y\' F\' L\' U\' L U F L\' U2 L U L\' U L", "y f\' U\' L\' U L f R\' U2 R U R\' U R"),
                listOf("y r\' U r U r\' U\' r y R U R\' U\' R U\' R\'", "y r\' U r U r\' U\' r f R f\' U\' f R\' f\'", "y\' L\' U2 L U L\' U L F\' L F L\' U\' L\' U L", "y\' l\' U l U l\' U\' l y\' R U R\' U\' R U\' R\'"),
                listOf("y F R U R\' U\' F\' U R U\' L\' U R\' U\' L", "y R U2 R\' U\' R U R\' U\' R U R\' U2 R\' F R F\'", "y\' L\' R U R\' U\' L y\' r\' U\' R U M\'", "y F R F\' L\' F U R\' U\' F\' L"),
                listOf("y\' r\' U\' M\' U\' R U r\' U r", "y\' r\' U\' r R\' U\' R U r\' U r", "y l\' U\' l L\' U\' L U l\' U l", "y R\' F\' R L\' U\' L U R\' F R"),
                listOf("y2 R U2 R2 U\' R2 B U\' B\' R2 U R", "L U2 L2 U\' L2 F U\' F\' L2 U L", "y\' L F\' L\' U\' L U F L\' U L U2 L\'")
            )),
            createGroup("No16 Cases", listOf(
                listOf("y\' R U2 R\' U\' R U\' R\' F R\' F\' R U R U\' R\'", "y\' r U\' r\' U\' r U r\' y\' R\' U\' R U R\' U R"),
                listOf("y\' F R U R\' U\' F\' R U2 R\' U\' R U\' R\'"),
                listOf("y\' R U2 R\' U\' R B\' U\' R\' U R B R\'", "y L U2 L\' U\' L F\' U\' L\' U L F L\'", "l\' U\' l U R\' U\' l\' U2 l F\' U R"),
                listOf("y\' R L\' U\' L U R\' y\' r U R\' U\' M", "y L\' U2 L U L\' U\' L U L\' U\' L U2 L F\' L\' F"),
                listOf("y r U r\' R U R\' U\' r U\' r\'", "y r U M U R\' U\' r U\' r\'", "y R U R\' U\' R\' U\' R U R U\' r\' U\' R\' U r", "y L F L\' R U R\' U\' L F\' L\'", "y\' l U l\' L U L\' U\' l U\' l\'"),
                listOf("y\' R\' F R U R\' U\' F\' R U\' R\' U2 R")
            )),
            createGroup("No17 Cases", listOf(
                listOf("l\' U l F\' U2 F\' U L\' U L F", "y2 L\' U\' L U\' L F\' L\' F U2 L F\' L\' F", "y\' F U R U\' R\' F\' U F R U\' R\' U R U R\' F\'"),
                listOf("y2 M\' U M R U2 R2 F R F\' r U2 r\'", "y\' r U\'2 r\' R\' F R F\' R U\'2 R\' M\' U M", "y M\' U\' l L2 U2 L2 F\' L\' F l\' U2 l", "y\' r\' R U\' r R2 U2 R2 x\' U\' R\' U L\' U2 r"),
                listOf("y2 R\' F\' U2 F2 U R U\' R\' F\' U2 R", "y\' F R\' F\' R2 r\' U R U\' R\' U\' M\'", "y f R U R\' U\' f\' U\' R U R\' U\' R\' F R F\'", "y\' F R\' F\' R U S\' R U\' R\' S"),
                listOf("F\' L F L2 l U\' L\' U L U M\'", "F\' r U r\' U\' S r\' F r S\'", "y\' R B U2 B2 U\' R\' U R B U2 R\'", "y2 F U R U\' R\' U\' R\' F R F\' R U R\' F\'"),
                listOf("y F\' R U2 r\' U F2 U\' r U2 R\' F", "y\' R U2 r\' U\' R U M\' R\' F2 r U r\' F", "y\' r U R\' U R U2 r\' U2 r U2 R\' U\' R U\' r\'", "y\' R U2 r\' U\' R U r R2 F2 r U r\' F"),
                listOf("y R U R\' U R\' F R F\' U2 R\' F R F\'", "y2 F U R U\' R\' F\' U\' R U R\' U\' R\' F R F\'", "f R U R\' U\' y x U R\' U\' R\' F R F\'", "y\' r U\' r\' F U2 F U\' R U\' R\' F\'")
            )),
            createGroup("No18 Cases", listOf(
                listOf("R U2 R\' F\' U2 F R U\' R2 F R F\'", "F R\' F\' R2 U R\' F\' U2 F R U2 R\'", "R U R\'2 F\' U\' F U R U2 R\' F R F\'", "y\' R\' F R U R\' F\' R F U\' S R U R\' U\' f\'"),
                listOf("y\' R U2 R2 F R F\' U2 M\' U R U\' r\'", "y2 R D r\' U\' r D\' R\' U\' R2 F R F\' R", "y r\' U\' R U M\' U\' R2 F R F\' U R", "y2 L F R U2 R\' U2 R U2 R\' F\' L\'"),
                listOf("y r U\' r\' U r U r\' U\' F U R U\' R2 F\' R", "r\' U\' R U\' R\' U2 F2 r U2 r U\' r\' F", "y\' R U R2 F R F2 U\' F U2 F R\' F\' R", "y2 R\' F2 r U r2 F2 r U\' r\' F2 r F R"),
                listOf("y R\' F R F\' U\' F\' U r\' F\' r U F", "y R\' F R F\' U2 R\' F R F\' U y\' R\' U R", "F\' L\' U\' L U\' y L U2 L F\' L\' F", "y2 x\' U\' l\' U\' l F\' U F2 U L\' U\' r"),
                listOf("r\' U\' R U\' R\' U2 r2 U R\' U R U2 r\'", "y2 r U R\' U R U2 r2 U\' R U\' R\' U2 r", "y2 r U R\' U R U\'2 r\'2 U\' R U\' R\' U\'2 r", "y2 l\' U\' L U\' L\' U2 l2 U L\' U L U2 l\'"),
                listOf("F R U R\' U y\' R\' U2 R\' F R F\'", "y\' r U\' r\' F U F U\' R U R\' U\' F\'", "F R U R\' d R\' U2 R\' F R F\'", "y2 f U R U\' R f\' U\' R2 F R F\' U\' R")
            )),
            createGroup("No19 Cases", listOf(
                listOf("y R U2 R D r\' U r D\' R\' U\' R\' F\' U F", "y\' F\' U\' F R U R D r\' U\' r D\' R\' U2 R\'"),
                listOf("y r U r\' U\' R2 D r\' U2 r D\' R2 U r U\' r\'", "y\' R u2 R\' U\' R U R\' F R u2 R2 F R", "y r\' U\' r U R2 D\' r U2 r\' D R2 U\' r\' U r", "y2 R2 F2 R F\' D R U2 R\' D\' F l\' U2 l R"),
                listOf("R U R\' U\' R\' F R F\' r\' U2 R U R\' U r", "y2 R\' F R2 U R\' U\' F\' U r U\' r\' U\' r U r\'", "R\' F R F\' U2 F\' U F2 R\' F\' R2 U\' R\'", "y\' R U R\' U F\' U2 F R U\' R\' M\' U R U\' r\'", "y2 R\' F\' r\' F2 r U r\' F2 r2 U\' r\' F2 R", "F R U2 R\' F R U R\' U\' R U R\' U\' y\' R\' U R\'"),
                listOf("y2 M U R U R\' U\' M\' R\' F R F\'", "y\' S\' R U R\' S U\' R\' F R F\'", "y2 M U R U R\' U\' r R\'2 F R F\'", "y2 r\' R U R U R\' U\' r R2 F R F\'"),
                listOf("r U2 R\' U\' R U\' r2 U2 R U R\' U r", "y2 r\' U2 R U R\' U r2 U2 R\' U\' R U\' r\'", "y2 F R U R\' U\' F\' R U2 R2 F R F\' R U2 R\'"),
                listOf("y\' R\' U\' F U r U2 r\' R U R\' F\' R", "y S r\' F\' r S\' U r U\' r\' F", "y\' R\' U\' F\' U F2 R U R\' U\' F\' U R", "y2 M U\' L\' U\' L U M\' L F\' L\' F", "y\' F R U\' R\' F R\' F\' R U R U R\' U\' F\'")
            )),
            createGroup("No20 Cases", listOf(
                listOf("y F R\' F R2 U R\' U\' F2 U\' r U\' r\' F", "R U R\' U\' R\' F R F\' R U2 R2 F R F\' R U2 R\'", "y r U R\' U\' M r\' F R2 U\' R\' U\' R U R\' F\' U M\'", "y F R\' F R2 U R\' U\' F2 U\' L F\' L\' F"),
                listOf("F R U R\' U R U\' R\' U\'2 F2 r U r\' F U F\'", "F R\' F\' R U R U\' R\' f R f\' U\' r\' U\' R U M\'", "F U\' F\' R L\' U\' L U R\' F U\' R U2 R\' F\'", "F\' U F L\' R U R\' U\' L F\' U L\' U2 L F", "F R U\' R\' S U\' R U R\' f\' r U R\' U\' M r\' F R F\' M\'", "R U\' R\' S R\' F R f\' R U\' B U2 B\' R\'", "x\' U R\' F2 U2 R\' U R2 U\' R U2 F2 R U\'"),
                listOf("y2 R U R\' U\' R\' F R F\' R U2 R2 F R F\' R U2 R\'", "y F\' L F\' L2 U\' L U F2 U R\' F R F\'", "y\' F R\' F R2 U R\' U\' F2 U\' L F\' L\' F"),
                listOf("y2 F R\' F R2 U R\' U\' F2 U\' r U\' r\' F", "y R U R\' U\' R\' F R F\' R U2 R2 F R F\' R U2 R\'", "y2 F R\' F R2 U R\' U\' F2 U\' L F\' L\' F", "F\' L F\' L2 U\' L U F2 U R\' F R F\'"),
                listOf("r U R\' U\' M\'2 U R U\' R\' U\' M\'", "M\' U2 M U2 M\' U\' M U2 M\' U2 M", "r U R\' U\' M2 U R U\' R\' U\' M\'", "S\' R U R\' S U\' M\' U R U\' r\'"),
                listOf("F R\' F R2 U R\' U\' F2 U\' r U\' r\' F", "y2 F\' L F\' L2 U\' L U F2 U R\' F R F\'", "F R\' F R2 U R\' U\' F2 U\' L F\' L\' F")
            )),
            createGroup("No21 Cases", listOf(
                listOf("F R U\' R\' U R U\'2 R\' U\' R U R\' U\' F\'", "F R U\' R\' U R U2 R\' U\' R U R\' U\' F\'", "y2 x\' M\' U\' R U\' R\' U R U2 L\' U R\' U2 R", "y R U R\' U R U2 R\' U\' R2 D R\' U R D\' R\' U\' R\'", "y2 R\' F R U R\' U\' R\' F\' R U R2 U2 R\' U\' R U\' R\'"),
                listOf("y F R U R\' U\' R U R\' U\' R U R\' U\' F\'", "y F U R U\' R\' U R U\' R\' U R U\' R\' F\'", "x\' U\' R U\' R\' U R\' F2 R U\' R U R\' U", "y\' R U R\' U y\' R\' U R U\' R2 F R F\' R"),
                listOf("y2 F R U\' R\' U R U\'2 R\' U\' R U R\' U\' F\'", "R\' F R U R\' U\' R\' F\' R U R2 U2 R\' U\' R U\' R\'", "R\' F R U R\' U\' F\' R U\' R\' U R\' F R F\' U R", "y2 F R U\' R\' U R U2 R\' U\' R U R\' U\' F\'", "y\' R U R\' U R U2 R\' U\' R2 D R\' U R D\' R\' U\' R\'"),
                listOf("y2 R U R\' U R U r\' F R\' F\' r", "y2 R\' U\' R U\' R\' U\' L U\' R U L\'", "y2 R U R\' U R U L\' U R\' U\' L", "y\' R\' F R U R\' U\' R\' F\' R U\' R U R\' U R", "R\' U\' R U\' R\' U\' L U\' R U L\'"),
                listOf("R U R\' U R U\' R\' U R U\'2 R\'", "R U R\' U R U\' R\' U R U2 R\'", "y R U2 R\' U\' R U R\' U\' R U\' R\'", "y R\' U2 R U R\' U\' R U R\' U R"),
                listOf("R\' U\' R U\' R\' U\' L U\' R U L\'", "R U R\' U R U L\' U R\' U\' L", "y R\' F R U R\' U\' R\' F\' R U\' R U R\' U R", "R\' F\' R U2 R U\'2 R\' F U\' R U\' R\'")
            )),
            createGroup("No22 Cases", listOf(
                listOf("R\' F2 R U\'2 R U\'2 R\' F2 U\' R U\' R\'", "R\' U\' R U\' R\' U2 R U\' L\' U R U\' L U R\'", "y R U2 R\' U\' R U\' R2 U L U\' R U L\'", "R\' F2 R U2 R U2 R\' F2 U\' R U\' R\'", "y M F R\' F\' r U2 R U\' R\' U R U2 R\'"),
                listOf("y\' r U R\' U R\' F R F\' R U\' R\' U R U\'2 r\'", "y R U2 R\' U\' F\' R U2 R\' U\' R U\' R\' F R U\' R\'", "R U D\' R U R\' D R2 U\' R\' U\' R2 U2 R", "R U\' R\' U2 L\' U R U\' R\' L U2 R U R\'"),
                listOf("R U R\' U\' R\' F R2 U R\' U\' R U R\' U\' F\'", "R U2 R\' U\' R U R\' U2 r\' F R F\' M\'", "R U R\' U R U2 R\' U\' R U\' L\' U R\' U\' L", "R U2 R\' U\' R U R\' U2 L\' U R U\' R\' L"),
                listOf("y\' R U R\' U F\' R U\'2 R\' U\'2 R\' F R", "r U\' r\' U\' r U r\' U\' x\' R2 U\' R\' U R\'", "y2 L\' U R U\' L U\' R\' U\' R U\' R\'", "R U\' L\' U R\' U L U L\' U L", "y2 r\' F R F\' r U\' R\' U\' R U\' R\'"),
                listOf("R U2 R2 U\' R2 U\' R2 U2 R", "R U\'2 R\'2 U\' R2 U\' R\'2 U\'2 R", "y2 L\' U2 L2 U L2 U L2 U2 L\'", "R\' U2 R2 U R2 U R2 U2 R\'"),
                listOf("y F U R U\' R\' U R U2 R\' U\' R U R\' F\'", "R\' U\' F\' R U R\' U\' R\' F R2 U\'2 R\' U\'2 R", "R\' U\' F\' R U R\' U\' R\' F R2 U2 R\' U2 R", "y F R2 U\' R\'2 U R2 U S R\'2 f\'")
            )),
            createGroup("No23 Cases", listOf(
                listOf("R\' F R U\' R\' U\' R U R\' F\' R U R\' U\' R\' F R F\' R", "L\' U L U\' F R\' F R F2 L F\' L\' F", "y F R\' F\' R F2 r U r\' F U\' R U R\'", "y\' r U R\' U\' r\' F R2 x\' U R\' D\' R U\' R\' x"),
                listOf("R\' U2 R F U\' R\' U\' R U F\'", "R\' U\'2 R U\'2 R\' F\' R U R\' U\' R\' F R2"),
                listOf("y2 R\' F2 R U2 R U2 R\' F2 R U2 R\'", "F R U\' R\' U R U R\' U R U\' R\' F\'"),
                listOf("R\'2 D\' R U\'2 R\' D R U\'2 R", "R\'2 D\' R U2 R\' D R U2 R", "R2 D\' R U2 R\' D R U2 R"),
                listOf("R\' U\' R U\' R\' U\'2 R2 U R\' U R U\'2 R\'", "R\' U\' R U\' R\' U2 R2 U R\' U R U2 R\'"),
                listOf("y2 R2 D R\' U2 R D\' R\' U2 R\'", "R\' U R U R\' F\' R U R\' U\' R\' F R2 U\' R\' U\' R", "R\' U\' R U\' R\' U2 R2 U\' L\' U R\' U\' L", "R\' U L\' U R U\' L U2 R\' U R")
            )),
            createGroup("No24 Cases", listOf(
                listOf("R\' U R U2 L\' R\' U R U\' L", "R\' U L\' U\' L R U\'2 L\' U\' L"),
                listOf("R\' U R2 D r\' U2 r D\' R2 U\' R", "y2 R\' U\' R U\' R\' U R U R\' F\' R U R\' U\' R\' F R2"),
                listOf("y2 F R U R\' U\' R U\' R\' U\' R U R\' F\'"),
                listOf("y\' r U R\' U\' r\' F R F\'", "x R\' U\' R D\' R\' U R D"),
                listOf("R U\'2 R\' U\' R U\' R\'2 U\'2 R U R\' U R", "y\' R U R\' U R U2 R\' U2 R\' U\' R U\' R\' U2 R", "y2 R\' U2 R U R\' U R2 U2 R\' U\' R U\' R\'"),
                listOf("y R\' F\' r U R U\' r\' F", "y l\' U\' L U R U\' r\' F", "y2 x\' R U R\' D R U\' R\' D\'")
            )),
            createGroup("No25 Cases", listOf(
                listOf("y2 R\' U2 R\' D\' R U2 R\' D R2", "y2 R\' U\'2 R\' D\' R U\'2 R\' D R2"),
                listOf("y\' r U\'2 R\'2 F R F\' R U\'2 r\'", "y R\' U\' R U R\' F\' R U R\' U\' R\' F R2"),
                listOf("y\' F R\' F\' r U R U\' r\'", "x D\' R\' U\' R D R\' U R", "y2 x\' R U\' R\' D R U R\' D\'"),
                listOf("F\' r U R\' U\' r\' F R", "y2 r U R U\' r\' F R\' F\'", "y x\' D R U R\' D\' R U\' R\'"),
                listOf("R\' U\' R U\' R\' U R U\' R\' U R U\' R\' U\'2 R", "y R U2 R\' U\' R U R\' U\' R U R\' U\' R U\' R\'", "y R U R\' U R U\' R\' U R U\' R\' U R U2 R\'"),
                listOf("y2 R\' F\' R U R\' U\' R\' F R2 U\' R\' U\'2 R", "y\' R U2 R D R\' U2 R D\' R2", "y x\' R U R\' D R U2 R\' D\' R U R\'")
            )),
            createGroup("No26 Cases", listOf(
                listOf("y2 R2 D R\' U R D\' R\' U R\' U\' R U\' R\'"),
                listOf("R U2 r\' F R\' F\' r U\' R U\' R\'", "L\' U\' L U\' R U\' L\' U R\' U2 L", "y2 R\' U\' R U\' L U\' R\' U L\' U2 R"),
                listOf("y2 R U2 R\' U2 L\' U R U\' R\' L"),
                listOf("R\' U L U\' R U L\'", "y2 L\' U R U\' L U R\'"),
                listOf("R\' U\' R U\' R\' U2 R", "y R U\'2 R\' U\' R U\' R\'", "y R U2 R\' U\' R U\' R\'", "y2 L\' U\' L U\' L\' U2 L"),
                listOf("y2 R L\' U\' L U R\' U2 L\' U2 L")
            )),
            createGroup("No27 Cases", listOf(
                listOf("L\' U2 L U2 R U\' L\' U L R\'"),
                listOf("y2 R U R\' U r\' F R F\' r U2 R\'", "L U L\' U R\' z R U R\' D R2 U\' z\'", "z U R U\' R D\' R U R\' D R2 U\'"),
                listOf("y\' R U R\' U R U\' R D R\' U\' R D\' R2"),
                listOf("R U\' L\' U R\' U\' L", "y2 L U\' R\' U L\' U\' R"),
                listOf("R U R\' U R U\'2 R\'", "y\' R\' U2 R U R\' U R", "R U R\' U R U2 R\'", "y L\' U2 L U L\' U L"),
                listOf("L\' R U R\' U\' L U2 R U2 R\'")
            )),
            createGroup("No28 Cases", listOf(
                listOf("y r U R\' F\' R U R\' U\' R\' F R2 U\' r\'", "y x L2 U2 R\' U\' R U2 L\' U r\'", "y\' x\' R2 U2 L\' U\' L U2 R\' U R\' x", "y\' R2 U R2 U F2 r U r\' F2 R F\' R\'"),
                listOf("y2 r\'2 D\' r U\' r\' D r2 F\' r\' U r F", "y M\' F R U\' R\' U\' R U R\' F\' R U R\' U\' R\' F R F\' M", "y\' R U\' R\' U\' F2 u\' r U r\' D R2", "y M\' F R\' F R2 U\' R\' U\' R U R\' F\' R U R\' U\' F\' M", "y R2 D\' r U\' r\' D R2 U y R U R\'", "y S R2 D\' R U\' R\' D R2 y\' U l U L\'", "y2 S R2 D R\' U R D\' R2 y U\' l\' U\' L"),
                listOf("r U\' L U2 R\' U R U2 L2", "y\' x\' R2 U R\' F\' R U R\' U\' R\' F R2 U\' R\' U\' R\'", "y\' M R U R\' F\' R U R\' U\' R\' F R2 U\' R\' U\' M\'", "y2 x\' R U\' R U2 L\' U L U2 R2"),
                listOf("R2 F2 r U r\' F2 R F\' R", "y2 R\' F R F\' R U2 r\' U r U2 r\' U\' M\'", "y M\' R\' U L\' U2 R U\' R\' U2 R L U\' M", "y2 x\' L2 U2 R U R\' U2 L U\' L", "R2 F2 r U L\' U2 x l U\' l"),
                listOf("r U R\' U\' M U R U\' R\'", "y\' M\' U\' M U2 M\' U\' M", "y2 M\' U M U2 M\' U M", "R\' F R S R\' F\' R S\'"),
                listOf("y R\' F R\' F2 r U\' r\' F2 R2", "r U R\' U\' r\' F R2 U\' R\' U\' R U R\' F\'", "y\' r\' U L\' U2 R U\' R\' U2 r L", "y\' x\' L\' U L\' U2 R U\' R\' U2 L2", "M\' U\' R\' U L\' U2 R U\' R\' U2 R2")
            )),
            createGroup("No29 Cases", listOf(
                listOf("y\' M\' U\' L\' U l U2 r2 F r U\' r", "y2 R\' U\' R U\' R\' U2 F R U R\' U\' F\' U R", "L\' U\' L U\' L\' U L F U F\' U\' L\' U2 L", "y\' x R\' U\' R D\' R\' U2 R\' U\' R2 D", "y\' r U R\' U R U2 r2 F R F\' r U R\'"),
                listOf("y2 r2 D\' r U r\' D r2 U\' r\' U\' r", "R\'2 U\' R F R\' U R2 U\' R\' F\' R", "y\' R F R\' U R F\' R\'2 F R U\' R\' F\' R", "R2 U\' R F R\' U R2 U\' R\' F\' R", "R\' F R F\' R U2 R\' U\' F\' U\' F"),
                listOf("y\' R U R\' U\' R U\' R\' F\' U\' F R U R\'", "y2 R D r\' U\' r D\' R\' U r\' U\' R U M\'", "y R U R\' U R U2 R\' U R U R\' U\' R\' F R F\'", "F\' U\' r\' F2 r U r\' F2 r U F", "F\' U\' L\' U2 L U L\' U2 L U F"),
                listOf("y\' r U R\' U\' M r\' F R F\' M\'", "y\' M\' U\' M U\' l\' U\' l F U F\' l\' U l", "y\' R\' U2 R2 U R\' U\' R\' U2 F R F\'", "y\' r U R\' U\' M\'2 R\' F R F\' M\'", "y\' S\' R U R\' U\' R\' F R F\' U S"),
                listOf("y\' R\' F R\' F r U\' R U\' R U\' r\' F", "r U2 R\' U\' R U\' r\' R\' U2 R U R\' U R", "y\' r U R\' U R U2 r2 F\' r U\' r\' F2 r", "F\' r U\' r2 F r U r\' F\' r F2"),
                listOf("y\' F R U R\' U\' F\' r\' F\' r U r U\' r\' F", "y\' F R F\' r U R2 U\' M U R U\' R\'", "y\' M\' U\' M U\' l\' U\' l F U F\' l\' U l")
            )),
            createGroup("No30 Cases", listOf(
                listOf("F R F\' r U R2 U R U2 r\'", "R U R\' U R U\' R\' F\' U\' F U R U2 R\'", "y R\' U\' R U\' R\' U2 R U\' R U R\' U\' R\' F R F\'", "y M\' U R U\' r\' U2 l2 F\' l\' U l\'", "y\' x\' R U R\' D R U2 R U R2 D\'"),
                listOf("y r\' D\' r U\' r\' D r2 U\' r\' U r U r\'", "y2 R2 U R\' B\' R U\' R2 U R B R\'", "r2 D r\' U\' r D\' r2 U r U r\'", "L F\' L\' F L\' U2 L U y R U R\'", "L2 U L\' F\' L U\' L2 U L F L\'", "y r U\'2 R\'2 F R F\' R U\' R\' U R U\'2 r\'"),
                listOf("F U R U2 R\' U\' R U2 R\' U\' F\'", "y L\' U\' L U L\' U L F U F\' L\' U\' L"),
                listOf("R\' F\' U\' F U R U R U R\' U\' R\' F R F\'", "y F\' L\' U\' L U F R U R\' U\' R\' F R F\'", "F\' L\' F l\' U\' L2 U M U\' L\' U L", "y2 f R U R\' U\' S\' R\' F\' r U R U\' r\'", "y M\' U M U r U r\' F\' U\' F r U\' r\'"),
                listOf("F R\' F R2 U\' R\' U\' R U R\' F2", "y L F\' L F\' l\' U L\' U L\' U l F\'", "y2 r\' U2 R U R\' U r R U2 R\' U\' R U\' R\'"),
                listOf("R U R2 F\' R U R U\' R\' F U\' R\' F R F\'", "y\' S\' R\' U\' R f R\' U R U\' F\'", "y R\' F\' r U M R U\' r\' F M\'", "y2 M U\' L\' U\' L U L F\' L\' F M\'")
            )),
            createGroup("No31 Cases", listOf(
                listOf("y\' r U2 R\' U\' R2 U\' r\' F R\' F\'", "y2 x\' D R2 U\' R\' U2 R\' D\' R U\' l\'"),
                listOf("y\' r U2 R\' U\' R U R\' F R\' F\' R2 U2 r\'", "y\' R\' U2 R U R\' U\' R B\' R B R2 U2 R"),
                listOf("R U2 R\' U\' F\' U F U R U2 R\'", "y2 R\' U r\' D\' r U\' r\' D r U\' R", "R\' U\' R\' F R2 U\' R\' U2 R U R\' F\' R"),
                listOf("y2 F R\' F\' R U R U R\' U\' R U\' R\'", "y\' R U R\' U R U\' R\' U\' R\' F R2 U R\' U\' F\'"),
                listOf("R U2 R\' U\' R U\' R\' U r U R\' U R U2 r\'", "L F2 l\' U L U L\' U l U2 F\' L\'"),
                listOf("y\' R\' U\' F U R U\' R\' F\' R", "y S\' r\' F\' r U r U\' r\' f", "y2 R\' U\' r\' D\' r U r\' D r R", "S R U R\' U\' f\' U\' F")
            )),
            createGroup("No32 Cases", listOf(
                listOf("y R\' U\' F\' U R U R\' U\' R\' F R2 U\' R\' U2 R", "y\' r\' U2 R U R2 U r B\' R B", "x D\' R2 U R U2 R D R\' U R", "y l\' U2 L U L2 U l F\' L F"),
                listOf("y\' R U2 R\' U\' R U R\' F R\' F\' R2 U2 R\'", "R U R\' U R U\' R\' U R U2 R\' U F R U R\' U\' F\'", "y L U2 L\' U\' L U L\' B L\' B\' L2 U2 L\'", "y\' R2 U\' R U R U\' R\' U\' F R\' F\' U R2"),
                listOf("y2 F U R U R\' U\' y\' R\' U2 R U R\'", "L\' U2 L U F U\' F\' U\' L\' U2 L", "F R U R\' U\' F\' U F R\' F\' R U R U\' R\'", "y x\' R U R\' D R U\' R U\' R\' U R\' D\'"),
                listOf("y\' R U2 R\' U\' F\' U F R U\' R\'", "y\' S R U R\' U\' R\' F R f\'", "y L U F\' U\' L\' U L F L\'", "y\' R U B\' U\' R\' U R B R\'"),
                listOf("R\' F2 r U\' R\' U\' R U\' r\' U2 F R", "y2 R\' U2 R U R\' U R U\' r\' U\' R U\' R\' U2 r", "R U2 R\' U F\' U\' F2 R\' F\' R2 U2 R\'"),
                listOf("y F U R U\' F\' r U R\' U\' r\'", "y2 F\' L F L\' U\' L\' U\' L U L\' U L", "y\' f R U\' R\' U S\' R U R\' F\'", "R U2 R\' F\' r\' F r F R U2 R\'", "B\' R B R\' U\' R\' U\' R U R\' U R")
            )),
            createGroup("No33 Cases", listOf(
                listOf("y\' R U2 R2 F R2 U R\' U\' F\' U R U R\'", "y r U\' r\' U\' r U r\' U2 r\' D\' r U\' r\' D r", "y\' r U r\' R U R\' U\' R r U\' r\' F R\' F\'"),
                listOf("y\' R U\' R\' U\' F\' U2 F R\' F R F\'", "y r U\' r\' U\' r U r2 D\' r U r\' D r", "y r U\' r\' U\' r2 D r\' U r D\' r2"),
                listOf("y2 R\' U2 R U F R\' U R2 U\' R\' F\'", "y\' R U R\' F\' U\' R U R\' U\' R\' F R2 U\' R\'"),
                listOf("y\' R U R\' U\' R\' F R F\'"),
                listOf("R U2 R\' U\' R U\' R\' r\' U2 R U R\' U r", "y\' R U R\' U R U2 R2 F\' r U\' r\' F2 R", "R U\' R\' U R U\' R\' F l\' U\' R U R\' U\' l"),
                listOf("y\' F R U\' R\' U R U R\' F\'", "y\' R\' U\' R U R B\' R\' B", "y L\' U\' L U L F\' L\' F", "y r\' F\' r U r U\' r\' F", "y\' R\' U\' R U R f\' U\' f")
            )),
            createGroup("No34 Cases", listOf(
                listOf("R U R\' U F\' U F U R\' F R F\'", "y2 R U R\' U\' R\' F R F\' R\' U\' R U\' R\' U2 R", "R U R\' S R\' F R f\' U R U R\'", "y2 R\' U\' R U\' y R U\' R\' U\' F R\' F\' R", "y2 R\' U\' R U\' R\' U F R U\' R\' U2 R U R\' F\' R"),
                listOf("y2 R2 D\' R F R U R\' U\' F\' U R\' D R2", "y2 F2 R2 F L\' U\' L U F\' R2 F2", "y\' R\' U\' R\' F R F\' R U\' R\' U R U\' R\' U2 R", "y\' R\' U\' R\' F R F\' R U\' R\' U R U\' R\' U\'2 R"),
                listOf("R U2 R2 F R F\' R U\' R\' U\' R\' F R F\'", "R\' U2 R2 U R2 U R U2 R\' F R F\'", "R\' U\'2 R2 U R\'2 U R U\'2 R\' F R F\'", "y2 F R F\' r U r\' U R\' U\' r U\' r\'"),
                listOf("y2 F R U R\' U\' R\' F\' r U R U\' r\'", "y\' F\' U\' F U r U R\' U\' M", "y2 R\' U\' R d R B r\' U\' M\'", "L\' U\' L U y\' r U R\' U\' M"),
                listOf("y2 F R U R\' U\' R U R2 F R F\' R U\' R\' F\'", "F R U R\' d\' x U2 R2 F R F\' R U2 r\'", "y2 F R U R\' U\' R U R\'2 F R F\' R U\' R\' F\'", "y\' R U R\' U2 F2 U\' r\' F r2 U r\' F"),
                listOf("y\' f R f\' U\' r\' U\' R U M\'", "R U R\' y\' U\' r\' U\' R U M\'", "R U R2 U\' R\' F R U R U\' F\'", "R U R\' U\' f\' U\' F U S")
            )),
            createGroup("No35 Cases", listOf(
                listOf("F U2 F\' U\' R\' F R U\' R\' F\' R", "y\' R U2 R\' U\' y\' r\' U r U\' r\' U\' r"),
                listOf("y\' R U2 R2 F R F\' R U2 R\'", "y\' R U\'2 R\'2 F R F\' R U\'2 R\'"),
                listOf("y2 F U R U\' R2 U\' R2 U\' R2 U2 R U\' F\'", "R2 D r\' U r D\' r\' U\' R\' U M\'"),
                listOf("y R2 D\' r U\' r\' D r U R U\' M", "y\' R\' F R U R\' U\' F\' U R F R U R\' U\' F\'"),
                listOf("y R\' F R U r\' F r y\' R2 U\' R\' F R\' F\'", "y R\' F R U\' R\' U\' R U\' R\' F\' R\' F R U2 F\' R", "y2 R\' F\' U\' F2 R\' F\' R2 U\' R\' U R U\' R\' U2 R"),
                listOf("y2 R\' U2 R U y r U\' r\' U r U r\'", "L\' U2 L U y\' r U\' r\' U r U r\'", "y R2 F R F\' R U2 R\' U R U2 R\' U\' R")
            )),
            createGroup("No36 Cases", listOf(
                listOf("F R U\' R\' U R\' U2 R2 U R2 U R U\' F\'", "R\' U\' F2 u\' R U2 R\' D R U\' R B"),
                listOf("y\' R U R\' U2 F\' U\' F U\' R U\' R\'"),
                listOf("y2 R U\' R\' U\' F U R U\' R\' F\' R U2 R\'", "F\' L\' U L S\' U L\' U\' L f"),
                listOf("y R\' F\' U\' F2 U R U\' R\' F\' R", "y\' R\' U\' R U\' R\' U R U R f\' U\' f", "y L\' U\' L U\' L\' U L U L F\' L\' F"),
                listOf("y R U R\' F\' R U R\' U\' R\' F R U\' R\' F R F\'", "l\' U2 L U L\' U x\' U\' R U\' R\' U2 R"),
                listOf("y\' R U R\' U\' F\' U2 F U R U R\'", "y\' R U2 r D r\' U2 r D\' r\' R\'", "y r U\' r\'2 D r2 U\' r\'2 U r2 U D\' r\'")
            )),
            createGroup("No37 Cases", listOf(
                listOf("y\' R U R\' U\' R\' F R2 U\' R\' U R U R\' F\'"),
                listOf("y\' R\' U\'2 R U R\'2 F R F\' U R", "y2 R U2 R\' F R\' F\' R2 U2 R\'", "y2 R2 F\' R U R U\' R\' F R2 r\' U\' R\' U r"),
                listOf("y\' F R\' F\' R U R U\' R\'"),
                listOf("y\' F R U\' R\' U\' R U R\' F\'", "F\' r U r\' U\' r\' F r"),
                listOf("r U R\' U R U2 r\' U R\' U\' R U\' R\' U2 R", "r U R\' U R U2 r\' U2 R U2 R\' U\' R U\' R\'", "F R\' F\' R U R\' F\' R U R U\' R\' F R U\' R\'", "F R U\' R\' F R U\' R\' U\' R U R\' F\' R U R\' F\'"),
                listOf("r U2 R2 D\' R U\' R\' D R2 U\' r\'", "y R U R\' U R\' U\' R U\' R\' U2 F R F\'", "y\' R\' U R U R2 F R2 U R\' U\' F\' U2 R", "y\' F R U\' R\' U2 R U R\' F\' R U R\' U\' R\' F R F\'")
            )),
            createGroup("No38 Cases", listOf(
                listOf("y2 R\' F R2 F\' R\'2 f R2 f\' U2 R", "y2 R\' U\' R U f R2 f\' U\' R\' U\' R", "y\' r U2 R\' U\' R U\' r\' L U\' R\' U L\' U\' R", "L\' U\' L U F U2 F\' U\' L\' U\' L", "y2 R\' U2 r\' D\' r U2 r\' D r R"),
                listOf("R U R\' U F\' U F U2 R U\' R\'", "y r\' U\' R U M\' R\' F\' R U R\' U\' R\' F R2", "y\' f R U R\'2 F R F\' R U\' R\' f\'", "y2 L U L\' U L U2 y\' R U R\' U\' F\'"),
                listOf("y2 R U R\' U R U\' R\' U\' R\' F R F\'"),
                listOf("y\' F R U\' R\' S U\' R U R\' f\'"),
                listOf("y\' r U2 R\' U\' R U\' r\' U R\' U2 R U R\' U R", "y2 L\' U\' L F L\' U\' L U L F\' L\' U L F\' L\' F", "y\' r U2 R\' U\' R U\' x\' U L\' U L U2 L\'"),
                listOf("F R U R\' U\' F\' U R U R\' U\' R\' F R F\'", "F R U\' R\'2 F R F\' U\' F2 r U r\'2 F2 r", "y2 R2 u\' R U\' R U R\' u R F\' U\' F R", "y2 F U R2 D R\' U2 R D\' R\' U R\' F\'")
            )),
            createGroup("No39 Cases", listOf(
                listOf("R\' U\' R f R f\' R\' U\' R U R\' U R"),
                listOf("y2 F R U R\' U\' F\' R\' U\' R U\' R\' U2 R", "y\' R\' F\' U\' F U R2 U2 R\' U\' R U\' R\'"),
                listOf("R U R\' F\' U\' F U R U\'2 R\'", "R U\' r\' U\' F\' U F r R\'", "R U R\' F\' U\' F U R U2 R\'"),
                listOf("r U R U\' r\' F U R\' U\' F\'", "f\' r U r\' U\' r\' F r S"),
                listOf("y\' R U2 R\' U\' R U R\' F2 r U r\' F", "y\' R U2 R\' U\' R U\' x\' U L\' U L U2 l\'"),
                listOf("y\' R\' U\' R U\' R U R\' U\' R\' U2 F R F\'", "y2 F U R2 D r\' U2 r D\' R\' U R\' F\'")
            )),
            createGroup("No40 Cases", listOf(
                listOf("y\' F R U R\' U\' F\' R U\' L\' U R\' U\' L"),
                listOf("y\' F R U R\' U\' F\' R U R\' U R U2 R\'"),
                listOf("y F R U R\' F\' R\' F U\' F\' U R", "y\' f R\' F\' R U R U\' R\' S\'"),
                listOf("y R\' F R U R\' U\' F\' U R"),
                listOf("r\' F2 r U r\' F U\' R U\' R\' U2 r", "L\' U2 L U L\' U x\' U\' R U\' R\' U2 r"),
                listOf("y R U R\' F\' U\' F R U R\' U\' R U\' R\'")
            )),
            createGroup("No41 Cases", listOf(
                listOf("F U R2 D R\' U\' R D\' R2 F\'"),
                listOf("M\' R\' F\' U\' F U R U\' M", "R U R\' U R U\'2 R\' F R U R\' U\' F\'", "R U R\' U R U2 R\' F R U R\' U\' F\'"),
                listOf("y2 R U\' R\' U2 R U y R U\' R\' U\' F\'", "R\' D\' F r U r\' F2 r U r\' D R", "y2 R U\' R\' U\' F U R U\' R\' F\' U\' R U\' R\'"),
                listOf("y\' R\' F R2 U R2 F R F U F2 U2 F\'", "y\' R U R\' U R\' F R F\' R2 D R\' U2 R D\' R2", "M\' L U L\' U L U2 L2 U R U\' L U r\'", "r\' F r U\' r\' F r U r\' F U\' F2 U r"),
                listOf("F R\' F R2 U R\' U\' F2 U2 r\' F r", "y\' x\' R U\' R\' U R U\' R\' U x R\' U\' R U R\' U\' R U", "y r U2 R\' U\' R U\' r2 F2 r U r\' F r", "y L F\' L\' F L F\' L\' F L\' U\' L U L\' U\' L"),
                listOf("F R\' F\' U2 R U R\' U R U\' R U\' R\'", "F R\' F\' U2 R U R U\' R\' U R\' U R")
            )),
            createGroup("No42 Cases", listOf(
                listOf("y\' R\' F R U R\' F\' R F U\' R U R\' U\' F\'", "y\' R\' U\' F2 u\' R U R\' D R2 B"),
                listOf("y2 R\' U\' R U\' R\' U\'2 R F R U R\' U\' F\'", "y2 M U F R U R\' U\' F\' M\'", "y2 R\' U\' R U\' R\' U2 R F R U R\' U\' F\'", "y\' r\' U\' r R\' F R\' F\' R2 r\' U r"),
                listOf("y\' F R\' F\' R U2 R\' U\' R2 U\' R2 U2 R", "y2 L\' U L U2 L\' U\' y\' L\' U L U F"),
                listOf("R U\' R\' U F\' U\' F U R U\' R\' U\' R U R\'", "y\' F R U\' R\' U\' R U R\' F\' R U2 R\' U\' R U\' R\'", "F\' L F U2 L\' U\' L\' U L U\' L U\' L\'", "F R\' U\' R D\' R U\' R\' D R\' U2 R U\' F\'"),
                listOf("y\' R\' F2 r U r\' F R2 U2 R\' U\' R U\' R\'", "y\' R\' F R F\' R\' F R F\' R U R\' U\' R U R\'"),
                listOf("F R U R\' y\' R\' U\' R\' F R2 U R\' U\' F\'", "y2 R U R\' U R\' F R F R U2 R\' U2 R\' F2 R", "R\' U2 R2 U R\' U\' R U R2 U R2 U\' R2 F R F\'", "y\' R\' U\' F\' U F U\' R U\' R2 D\' R U2 R\' D R2", "y\' R\' U\' R U\' R B\' R\' B R\'2 D\' R U\'2 R\' D R\'2")
            )),
            createGroup("No43 Cases", listOf(
                listOf("y\' R2 F R F\' R U2 R\' F\' U2 F R", "y\' L\' U R U\' L U2 R\' F\' L\' U\' L F", "y2 x\' R U R\' D R U\' x R2 F\' R U R U\' R\'"),
                listOf("y\' F\' U\' L\' U L F", "y2 R\' U\' F\' U F R", "y f\' L\' U\' L U f"),
                listOf("R\' U2 R U R\' U F R U R\' U\' F\' U R", "y2 r\' R U R\' D R U\' R U\' R\' U R\' D\' r"),
                listOf("R U\' R\' U R U\' R\' U\' F R\' F\' R2 U R\'", "y r2 D\' r U\' r\' D r R U\' R\' U2 r"),
                listOf("R U R\' U\' R\' F R U\' R\' F R F\' R U R\' F\'", "r\' U\' R U\' R\' U2 r U\' r\' U2 R U R\' U r", "y2 x\' R\' D R U\' R U\' R D\' R\' U R\' U x", "y2 r U R\' U R U2 r\' R\' U\' R U\' R\' U2 R"),
                listOf("y2 R U\' R\' U\' F\' U2 F U R U\' R\'", "y2 R r D r\' U2 r D\' r\' U2 R\'", "R U R\' F\' U2 R U R\' U\' R\' F R2 U\' R\'")
            )),
            createGroup("No44 Cases", listOf(
                listOf("y\' f R2 D R\' U R D\' R2 U\' f\'", "y x\' R U\' R\' D R U l\' U R U\' R\' F\'"),
                listOf("y\' f R U R\' U\' f\'", "y\' R U B\' R B R\' U\' R\'", "y F U R U\' R\' F\'", "y2 F R U\' R\' U2 R U R\' F\'"),
                listOf("y2 F U R U2 R\' U R U2 R\' U\' F\'", "y\' r D\' r\' U R\' U R U\' r D r\'", "x\' D R U\' R U R\' U R\' D\' R U\' R\' x", "y2 R U R\' U\' R\' F R2 U\' R\' U2 R U R\' F\'"),
                listOf("R\' r\' D\' r U2 r\' D r U2 R", "y2 F R U\' R\' U\' R U R2 F\' R U R U\' R\'", "y2 L\' U L U F U2 F\' U\' L\' U L"),
                listOf("y2 R U R\' U R U2 R\' U r U2 R\' U\' R U\' r\'", "y\' B r\' U\' R U\' R U\' r B R\' B R\'", "x R D\' R\' U R\' U R\' D R U\' R U\'"),
                listOf("y r U R2 D\' R U R\' D R2 U2 r\'", "y\' f R U\' R D R\' U2 R D\' R\'2 U\' f\'", "y x\' R U\' R\' D R U l\' U R U\' R\' F\'")
            )),
            createGroup("No45 Cases", listOf(
                listOf("y\' F R2 D R\' U R D\' R2 U\' F\'"),
                listOf("R\' F\' U\' F U R", "y\' F R U R\' U\' F\'"),
                listOf("R U R2 F R2 U R\' U\' F2 U2 F", "R\' U\' R F R\' U R U\' R U R\' U\' F\'", "y\' x\' R U R\' D R U\' x U R\' U\' F\'", "y\' R U R D R\' U\' R D\' R2 F R U R\' U\' F\'"),
                listOf("U\' F U R\' D\' R U\' R\' D R R U R\' U\' F\'", "L\' U R U\' L U R\' f U R U\' R\' f\'", "y\' F R2 D R\' U\' R D\' R\' U2 R\' U\' F\'"),
                listOf("y R U2 R\' U\' R U\' R2 F2 r U r\' F R", "y2 R U R\' U R U2 R\' r\' U\' R U\' R\' U2 r", "R\' U\' R U R\' U\' R\' F R F\' R\' F R F\' R", "R\' U\' R U\' R\' U2 R r U R\' U R U2 r\'"),
                listOf("y\' F R U\' R D R\' U2 R D\' R2 U\' F\'", "R U\' L\' U R\' U\' L F R U R\' U\' F\'")
            )),
            createGroup("No46 Cases", listOf(
                listOf("f U R2 D R\' U\' R D\' R2 f\'", "y R2 D r\' U\' r D\' R2 F\' U F", "F U R U\' R\' U F\' R\' F R U\' R\' F\' R", "y R\' F\' R U2 R\' U\' F D R U\' R U R2 U D\' R"),
                listOf("y R\' U\' R\' F R F\' U R"),
                listOf("F R U R2 U\' R F\' U\' R\' U2 R", "R\' F R U\' R\' U2 R U R2 F\' R U R", "y R U R2 F\' R U R U\' R\' U F R U\' R\'", "y R U R\' F R\' F\' R U R U\' l U\' R\' U l\'"),
                listOf("r\' U r U r\' U\' r U f R2 f\'", "y2 R\' F R U R\' F\' R U F U2 F\'", "y2 l\' U l U l\' U\' l U y\' R U2 R\'"),
                listOf("y2 F R U R2 F R F\' R U\' R\' U R U\' R\' F\'", "y\' R U R\' U R\' F R F\' R\' F R F\' R U2 R\'", "y R D r\' U\' r D\' R2 U\' R\' F R F\' R"),
                listOf("y2 r U\' r\' U\' r U r\' U\' F\' U2 F", "y R U R\' U R U\' R\' F\' U F R U\' R\'", "y2 r U\' r\' U\' r U r\' U\' y L\' U2 L")
            )),
            createGroup("No47 Cases", listOf(
                listOf("y F R\' F\' R U2 R U\' R\' U R U2 R\'"),
                listOf("y F U R U\' R\' F\' R U R\' U R U2 R\'", "y2 F R U\' R\' F\' r\' F\' r U r\' F r", "y\' L\' U\' L U\' L F\' L\' F L\' U L U\' L\' U2 L"),
                listOf("y2 F\' U\' F2 R U\' R\' U\' R U R\' F\' R U\' R\'", "y F U R U\' R\' F\' R U\' r\' F R\' F\' r", "x R\' U\' R D\' R\' U R\' U R2 D R\' U\' R"),
                listOf("y\' R\' U\' R U R\' U\' R U2 R\' U\' F\' U\' F U\' R", "y2 r U\' r B r2 y\' U2 R U\' L\' U L R\'"),
                listOf("y2 R\' U\' R\' F R F\' R\' F R F\' U R", "y2 F\' L\' U\' L U L\' U\' L U F", "r\' U\' R U r U2 R\' U\' R U\' R2 U2 R", "y2 b\' U\' R\' U R U\' R\' U R b"),
                listOf("f\' U f U2 R\' U\' R U\' R2 U2 R", "U R\' F R U R\' U\' F\' R\' F R F\' U R", "F R U R\' U2 F\' U2 F U R U\' R\' U\' F\'", "y F\' L\' U L U L\' U2 L U L\' U\' L U F")
            )),
            createGroup("No48 Cases", listOf(
                listOf("y F R\' F\' r U2 R U\' R\' U R U2 r\'"),
                listOf("R\' U\' F\' U F R2 U2 R\' U\' R U\' R\'", "y\' R U R\' U R\' F R F\' R U\' R\' U R U2 R\'", "F\' r\' F r F R U R\' U\' R U\' R\'", "y2 R U R\' U R U\'2 R\'2 F\' U\' F U R"),
                listOf("R U2 R\' U\' R U R\' U2 R\' F R F\'", "y F\' L F L\' U2 L\' U L U\' L\' U2 L"),
                listOf("F R U R\' U\' R2 D R\' U R D\' R2 U\' F\'"),
                listOf("F R U R\' U\' R U R\' U\' F\'"),
                listOf("F R\' F\' U2 R U R\' U R2 U2 R\'", "y F R U\' R\' U\' R U2 R\' U\' R U R\' U\' F\'")
            )),
            createGroup("No49 Cases", listOf(
                listOf("F2 U\' F L F\' U F U\' L2 U L F", "y R U R\' U R U\' y R U2 R\' U\' R U R\' F\'", "y\' x R\' U R D\' R2 U\' R U\' R D R\' U R x\'"),
                listOf("y R\' U2 R U R\' U R F R U R\' U\' F\'", "y R U2 R\' U\' R U R\' F R\' F\' R U\' R U\' R\'", "y2 R U R\' U R U\' R\' F\' U2 F R U\' R\'", "y\' L\' U2 L U L\' U L f U R U\' R\' f\'"),
                listOf("F R\' F\' U\' F U\' R2 U R2 U R F\'", "r U2 R\' U\' R U R\' U2 M r\' F R F\' M\'", "R\' U\' R2 U R\' U\' R\' y r U r\' U\' R U\' R\'"),
                listOf("R\' F R\' F\' R2 U2 f\' U f R\'", "R\' F R\' F\' R2 U2 B\' R B R\'", "y2 r\' U r\' F\' r2 U2 F\' r U r\'"),
                listOf("r U\' r\'2 U r2 U r\'2 U\' r", "r U\' r2 U r2 U r2 U\' r"),
                listOf("y\' R\' F R f\' U2 R\' F R F2 U2 f", "y\' F\' L\' U L U L\' U\' L U\' L\' U L F", "F\' L F l\' U2 F\' L F L2 U2 l")
            )),
            createGroup("No50 Cases", listOf(
                listOf("y R\' F R U R\' D R2 U\' R2 D\' F\' R", "R U R\' F R U\' R\' U R U R\' F2 U F", "y\' L\' U R U\' L U R\' f R U R\' U\' f\'"),
                listOf("y\' R U2 R\' U\' R U\' R\' F R U R\' U\' F\'", "y L\' U2 L U L\' U\' L F\' L F L\' U L\' U L"),
                listOf("y\' R U2 R\' U2 R\' F R2 U\' R\' U\' R U2 R\' U\' F\'", "y x\' R U\' R\' D R2 U R\' U R\' D\' R U\' R\' x"),
                listOf("y2 R\' U R U\' R2 F R2 U R\' U\' F\' R", "R B\' R B R2 U2 F R\' F\' R"),
                listOf("r\' U r2 U\' r\'2 U\' r2 U r\'", "r\' U r2 U\' r2 U\' r2 U r\'", "y2 l\' U l2 U\' l2 U\' l2 U l\'"),
                listOf("y2 F R\' F\' r U2 F R\' F\' R2 U2 r\'", "y\' F R U\' R\' U\' R U R\' U R U\' R\' F\'")
            )),
            createGroup("No51 Cases", listOf(
                listOf("y2 L\' U2 L U2 L F\' L2 U\' L U F", "R\' U\'2 R U\'2 R U R\' U\' R\' F R F\' R\' U R", "R\' U2 R U2 R U R\' U\' R\' F R F\' R\' U R", "y2 R U\' R\' U2 R\' U2 R U R\' F R F\' R\' U R"),
                listOf("y\' R\' U\' R\' F R F\' R U\' R\' U2 R", "y\' R\' U\' R\' F R F\' R U\' R\' U\'2 R", "y\' R U2 R\' U\' F\' U2 F U R U2 R\'"),
                listOf("R U2 R\' U2 R\' F R2 U R\' U\' F\'", "R U\'2 R\' U\'2 R\' F R2 U R\' U\' F\'"),
                listOf("R U R\'2 F R F\' R U\' R\' F\' r\' F r F", "R\' U\' R U\' R\' U2 R U\' R U2 R\' U2 R\' F R F\'", "R U R2 F R F\' R U\' R\' F\' r\' F r F", "x\' R\' F\' R2 U\' R\' U R\' F R U r U\' r\' U\' x"),
                listOf("f R U R\' U\' R U R\' U\' f\'", "y2 F U R U\' R\' U R U\' R\' F\'"),
                listOf("R\' U2 R U2 F R U R\' U\' F\' R\' U R", "R\' U\'2 R U\'2 F R U R\' U\' F\' R\' U R")
            )),
            createGroup("No52 Cases", listOf(
                listOf("y F U R U\' R2 F\' R U2 R U2 R\'"),
                listOf("R\' F\' U\' F U\' R U R\' U R", "y2 R U R\' U R d\' R U\' R\' F\'", "y2 R U R\' U R U\' B U\' B\' R\'", "L U L\' U L U\' y L U\' L\' B\'"),
                listOf("y F\' U\' r\' F r2 U r\' U2 r\' F2 r", "y F\' U\' L\' U L2 F L\' U2 L\' U2 L"),
                listOf("y\' R U\' R\' F\' U\' F U2 R U R\' U\' R U R\'", "y\' F\' U\' F r U\' r\' U r U\' R\' U\' R U\' r\'", "y\' R U R\' U\' R\' F R F\' U2 R U R\' U R U2 R\'"),
                listOf("R U2 R2 u\' R U\' R\' U R\' u R", "R\' U2 R2 u R\' U R U\' R u\' R\'", "y2 r\' U\' R\' F R F\' R\' F R F\' U r", "R\' U\' F R\' F\' R F R\' F\' R U R"),
                listOf("y F U R\' U\' R F\' R2 F R F\' U R", "y R U R\' F\' U\' F U R\' U\' R2 U\' R2 U2 R", "y2 R U R\' U2 R U2 R\' U R U R\' U R U\' R2 F R F\'")
            )),
            createGroup("No53 Cases", listOf(
                listOf("r\' F R F\' r U\' R\' U2 R\' F R F\'", "F R U R\' U\' F\' R U R\' U\' R\' F R F\'", "L\' U R U\' L U\' R\' U2 R\' F R F\'"),
                listOf("y2 R U R2 F R F\' R U2 R\' F R\' F\' R2 U\' R\'", "R\' F\' U\' F U F\' U\' F U\' R F U\' R\' U\' R U F\'", "x U R\' U R U2 l U\' L\' U R\' U2 L"),
                listOf("F R U R\' U\' R U\' R\' U R U R\' F\'"),
                listOf("y F\' U L\' U2 L2 F\' L\' F L\' U L U2 F", "b\' U\' R D U R\' U\' R D\' R U R b", "y\' R U\' R2 U\' R\' F R U R2 U\' R2 F\' R2 U2 R\'"),
                listOf("y2 r\' U\' R U\' R\' U R U\' R\' U\'2 r", "y2 r\' U\' R U\' R\' U R U\' R\' U2 r", "y\' r\' U2 R U R\' U\' R U R\' U r", "y l\' U2 L U L\' U\' L U L\' U l"),
                listOf("y R\' F R F\' U\' F R\' F\' R2 U\' R\'", "y\' R U\' R\' U R U\' R\' U2 F\' U F R U R\'", "y R\' F R F\' U2 l2 F\' l\' U l\'")
            )),
            createGroup("No54 Cases", listOf(
                listOf("y2 F\' L\' U\' L U L\' U L U\' L\' U\' L F", "y2 F R U R\' U\' F\' R\' U\' F U R U\' R\' F\' R", "y R\' U\' F\' U F U\' R\' D\' R U R\' D R2"),
                listOf("y F R U R\' U\' S R U R\' U\' R U R\' U\' f\'", "R U2 R D R\' U\' R D\' R2 F\' U F R U\' R\'", "x\' U\' R U\' R\' U2 R\' F r U\' R U2 L\'"),
                listOf("y R\' F\' U\' F U R U L\' U\' L U L F\' L\' F", "y2 R U2 R\' U\' F\' U\' F R U R\' U\' R U\' R\'", "y2 R U\' L\' U R\' U L U2 L F\' L\' F"),
                listOf("y F U\' R U2 R2 F R F\' R U\' R\' U2 F\'", "R U R\' U\' R\' F2 R F2 U2 r U\' r\' F"),
                listOf("y2 r U R\' U R U\' R\' U R U\'2 r\'", "y r U2 R\' U\' R U R\' U\' R U\' r\'", "y2 r U R\' U R U\' R\' U R U2 r\'", "x\' D R2 U\' R\' U R U\' R\' U R\' D\' x"),
                listOf("y r U\' r\' F U2 r2 F r U\' r", "y\' R B\' R\' B U2 R2 F R F\' R", "y L F\' L\' F U2 r2 F r U\' r")
            )),
            createGroup("No55 Cases", listOf(
                listOf("R U2 R2 U\' R U\' R\' U2 F R F\'", "r U2 R2 F R F\' U2 r\' F R F\'"),
                listOf("y F U\' R2 D R\' U2 R D\' R2 U F\'"),
                listOf("y2 r U2 R2 F R F\' U2 r\' F R F\'", "y2 R U2 R2 U\' R U\' R\' U2 F R F\'", "R U R\' f\' U L\' U\'2 L U L\' U\' L U f"),
                listOf("y\' R\' F U R U\' R2 F\' R2 U R\' U\' R"),
                listOf("y R\' F R U R U\' R2 F\' R2 U\' R\' U R U R\'", "y r U2 R\' U\' M R U R\' U\' r U\' r\'", "R U R\' U R U\' R\' F\' r\' F2 r U F", "y r U2 R\' U\' R2 r\' U R\' U\' r U\' r\'"),
                listOf("y R\' F U R U\' R2 F\' R2 U R\' U\' R")
            )),
            createGroup("No56 Cases", listOf(
                listOf("y2 F R U R\' U\' R F\' r U R\' U\' r\'", "F R U R\' U\' F\' r U R\' U\' r\' F R F\'", "R\' F R F\' U2 R U\' R\' d R\' U2 R"),
                listOf("y R\' F R U2 R\' F\' R U F R U R\' U F\'", "L\' U2 R U\' L U l\' U2 R\' U\' R U\' x\'", "y F R U R\' U\' R U R\' U\' S R U R\' U\' f\'", "y f U R U\' R\' U R U\' R\' S\' U R U\' R\' F\'"),
                listOf("F R U R\' U\' R F\' r U R\' U\' r\'", "y2 F R U R\' U\' F\' r U R\' U\' r\' F R F\'", "y2 R\' F R F\' U2 R U\' R\' d R\' U2 R"),
                listOf("y2 r U R\' U R U r\' U\' r U r\' F\' U F", "F R U\' R\' F\' U\' F R U\' l\' U R\' U\' R U\' x\'", "F R U R\' U2 y\' R\' U2 L R U\' R\' U L\'"),
                listOf("r U r\' U R U\' R\' U R U\' R\' r U\' r\'", "r U r\' U R U\' R\' U R U\' M\' U\' r\'", "r\' U\' r U\' R\' U R U\' R\' U R r\' U r"),
                listOf("r U R\' U R U r\' U\' r U r\' F\' U F", "y2 F R U\' R\' F\' U\' F R U\' l\' U R\' U\' R U\' x\'", "r U R\' U R U r\' U\' r U r\' y\' R\' U R", "y2 F R U R\' U2 y\' R\' U2 L R U\' R\' U L\'")
            )),
            createGroup("No57 Cases", listOf(
                listOf("y2 R U\' R\' F\' U F R U R2 F R F\'", "y R2 B\' R\' B R\' F\' U\' F R U R\'", "y R U R\' U\' r\' F R2 U\' R\' U\' R U R\' F\' U M\'", "y2 F R\' F\' R2 U\' R\' F\' U\' F R U R\'"),
                listOf("R U\' R\'2 F R F\' R U\' B U\'2 B\' R\'", "y F\' r\' U\' r F r\'2 D\' r U r\' D r2", "R U\' R2 F R F\' R d\' R U2 R\' F\'", "R U\' x\' z\' U2 R U R\' U F\' r U2 r\' U\'"),
                listOf("R U\' R\' F\' U F R U R2 F R F\'", "F R\' F\' R2 U\' R\' F\' U\' F R U R\'", "R U\' R\' F\' U F R x\' U\' R U R2 x"),
                listOf("y2 R U2 R\' U2 R\' F R U R U2 R\' U\' R U R\' F\'", "l\' U\' l F L\' U\' L U L F\' L\' l\' U l"),
                listOf("R U R\' U\' M\' U R U\' r\'", "M\' U\' M U M\' U\' M U\' M\' U2 M", "M\' U M U\' M\' U M U M\' U2 M", "y S R\' F R S\' R\' F\' R"),
                listOf("r U r\' F\' R U R\' U\' R\' F R r U\' r\'", "R U2 R\' U2 R\' F R U R U2 R\' U\' R U R\' F\'", "R U R\' U\' M\' R\' F R2 U\' R\' U\' R U R\' F\' M")
            ))
        )

    /**
     * Public, so callers other than getGroups can also build groups here. The output mirrors the
     * input one to one. One AlgorithmGroup comes back per call, with exactly algorithms.size cases
     * in the same order. An empty outer list gives a group with no cases. An empty inner list
     * still produces a case, with its own graph and an empty algorithm list. The name is passed
     * through untouched, and no check is made against other groups that share the same name.
     */
    fun createGroup(name: String, algorithms: List<List<String>>): AlgorithmGroup {
        // Drawn once per call, before any case is built, and attached only to the group; the cases
        // built below do not receive it. The id does not depend on name or algorithms. Calling
        // this twice with identical arguments therefore asks the generator twice, and any
        // difference between the two groups comes only from what generateId returns.
        val id = PrefixedIdGenerator.generateId()
        // Each inner list becomes one case in the same position, on its own graph that keeps only
        // the top stickers of the top layer.
        val cases = algorithms.map { algorithmList ->
            val graph = TileGraph.buildPruned()
            // This is the last expression of the lambda, so it is the value map stores for this
            // inner list.
            // algorithmList is passed exactly as it came in: order, repeated strings and the
            // spelling of each move are all kept. Nothing in this method checks or rewrites the
            // strings.
            FlagAlgorithmListCase(graph, 4, algorithmList, true)
        }
        // The cases list comes from List.map, so its order follows the inner lists exactly. For
        // example, the third inner list of "No1 Cases" ends up as the third case of that group.
        // The group's name is the string given to this call, and its id is the one drawn at the
        // start.
        return AlgorithmGroup(id, name, cases)
    }
}
