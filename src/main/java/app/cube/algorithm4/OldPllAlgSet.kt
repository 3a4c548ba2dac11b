/*
 * Builds the cases for one algorithm set: getGroups turns 21 move strings into SolvedAlgorithmCase
 * objects and returns them inside a single AlgorithmGroup. The finger annotations are added while
 * the strings are built, using the extension functions from the shape package, so the text each
 * case stores already carries them. Each case's board comes from TileGraph.buildVariant keyed by
 * list position, which ties the list order to the drawn boards. Nothing is cached, so every call
 * rebuilds all strings and asks PrefixedIdGenerator for fresh ids.
 */
package app.cube.algorithm4

import app.quadenia.PrefixedIdGenerator
import app.cube.algorithm2.TileGraph
import app.cube.algorithm3.AlgorithmGroup
import app.cube.algorithm3.CaseSet
import app.cube.algorithm3.SolvedAlgorithmCase
import app.cube.model.shape.toLeft
import app.cube.model.shape.toLeftRing
import app.cube.model.shape.toRightRing
import app.cube.model.shape.toRightThumb

/**
 * The last constructor argument, 21, equals the number of algorithm strings that getGroups builds.
 */
class OldPllAlgSet : CaseSet("oldpll", 1, "PLL", "", 21) {

    /**
     * Always returns a one-element list, so callers see a single group holding every case.
     */
    override fun getGroups(): List<AlgorithmGroup> {
        // The group id is requested before any case id, so it is the first id drawn from the
        // generator on each call.
        val groupId = PrefixedIdGenerator.generateId()
        // Order matters: each case's board comes from buildVariant(list index), so inserting or
        // reordering entries redraws every case after that point. Moves wrapped in toLeft,
        // toRightRing, toLeftRing or toRightThumb carry a finger annotation, while bare moves
        // carry none. Parenthesised runs such as (M'2 U)2 are kept as part of the text.
        val algorithms = listOf(
            "${"M'2".toRightRing()} U ${"M".toRightRing()} U2 ${"M'".toRightRing()} U ${"M'2".toRightRing()}",

            "${"M'2".toRightRing()} ${"U'".toLeft()} ${"M".toRightRing()} U2 ${"M'".toRightRing()} ${"U'".toLeft()} ${"M'2".toRightRing()}",

            "${"M'2".toRightRing()} U ${"M'2".toRightRing()} U2 ${"M'2".toRightRing()} U ${"M'2".toRightRing()}",

            "${"M'".toRightRing()} U (${"M'2".toRightRing()} U)2 ${"M'".toRightRing()} U2 ${"M'2".toRightRing()} ${"U'".toLeft()}",

            "x' R2 ${"D2".toLeftRing()} (R' ${"U'".toLeft()} R) ${"D2".toLeftRing()} (R' U R')",

            "x' (R ${"U'".toLeft()} R) ${"D2".toLeftRing()} (R' U R) ${"D2".toLeftRing()} R2",

            "x' (R ${"U'".toLeft()} R' ${"D".toLeftRing()}) (R U R' ${"D'".toRightRing()}) (R U R' ${"D".toLeftRing()}) (R ${"U'".toLeft()} R' ${"D'".toRightRing()})",

            "(R U R' ${"U'".toLeft()}) (R' F) (R2 ${"U'".toLeft()} R' ${"U'".toLeft()}) (R U R' ${"F'".toRightThumb()})",

            "(R' ${"U'".toLeft()} ${"F'".toRightThumb()}) (R U R' ${"U'".toLeft()}) (R' F) (R2 ${"U'".toLeft()} R' U') (R U R' U R)",

            "(R' U R' d') (R' ${"F'".toRightThumb()} R2 ${"U'".toLeft()}) (R' U R' F R F)",

            "F (R ${"U'".toLeft()} R' ${"U'".toLeft()}) (R U R' ${"F'".toRightThumb()}) (R U R' ${"U'".toLeft()}) (R' F R ${"F'".toRightThumb()})",

            "z (${"U'".toLeft()} R ${"D'".toRightRing()}) (R2 U R' ${"U'".toLeft()}) (R2 U) (${"D".toLeftRing()} R')",

            "(R U R' ${"F'".toLeft()}) (R U R' ${"U'".toLeft()}) (R' F) (R2 ${"U'".toLeft()} R' ${"U'".toLeft()})",

            "(R' U2) (R ${"U'".toRightThumb()} ${"U'".toLeft()}) (R' F R U R' ${"U'".toLeft()}) (R' ${"F'".toRightThumb()} R2 ${"U'".toLeft()})",

            "(R ${"U'".toLeft()} R' ${"U'".toLeft()}) (R U R ${"D".toLeftRing()}) (R' ${"U'".toLeft()} R ${"D'".toRightRing()}) (R' U2 R' ${"U'".toLeft()})",

            "(R'2 ${"u'".toLeft()} R ${"U'".toRightThumb()} R) (U R' u) (R2 f R' ${"f'".toRightRing()})",

            "(R U R') y' (R'2 ${"u'".toRightThumb()} R ${"U'".toLeft()}) (R' U R' u R2)",

            "(R2 u R') (U R' ${"U'".toLeft()} R ${"u'".toLeft()}) (R'2 ${"F'".toRightThumb()} ${"U".toRightThumb()} ${"F".toRightThumb()})",

            "(R' d' F) (R2 u) (R' U) (R ${"U'".toRightThumb()} R ${"u'".toLeft()} R2)",

            "(R' U R ${"U'".toLeft()}) (R' ${"F'".toRightThumb()} ${"U'".toLeft()}) ( F R U R' F) (R' ${"F'".toRightThumb()} R U' R)",

            "(R U R' ${"U".toRightRing()}) (R U R' ${"F'".toLeft()}) (R U R' ${"U'".toLeft()}) (R' F) (R2 ${"U'".toLeft()} R' U2) (R U' R')",
        )
        // Each algorithm becomes its own case, its board built from its position in the list.
        val cases = algorithms.mapIndexed { index, algorithm ->
            SolvedAlgorithmCase(PrefixedIdGenerator.generateId(), 0, TileGraph.buildVariant(index), 4, algorithm, true)
        }
        // Wraps all the cases in one group under the id drawn at the start. The cases keep list
        // order, so case n uses buildVariant(n); for example, the fifth string, the one starting
        // with x' R2, sits at index 4 and gets variant 4.
        return listOf(AlgorithmGroup(groupId, "", cases))
    }
}
