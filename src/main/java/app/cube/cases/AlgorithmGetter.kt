/*
 * Reads the move sequence out of a case algorithm model for binding.
 */
package app.cube.cases

import app.cube.facelet.Sequence

object AlgorithmGetter : (CaseAlgorithmModel) -> Sequence {
    override fun invoke(model: CaseAlgorithmModel): Sequence {
        return model.algorithm
    }
}
