/*
 * Holds an algorithm Sequence together with a string id and a remark.
 */
package app.quadenia

import app.cube.facelet.Sequence

class AlgorithmEntry(val id: String, val algorithm: Sequence, val remark: String)
