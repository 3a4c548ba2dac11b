/*
 * Titled group of AlgorithmCase entries, the level above a single case.
 */
package app.cube.algorithm3

open class AlgorithmGroup(id: String,
                          val title: String,
                          val cases: List<AlgorithmCase>) {

}
