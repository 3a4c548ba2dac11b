/*
 * A mutation carrying one AlgorithmCaseModel, with equality by value from the data class.
 */
package app.quadenia

import app.algorithm.AlgorithmCaseModel
import app.state.Mutation

data class SetPuzzleCase(val case: AlgorithmCaseModel):Mutation
