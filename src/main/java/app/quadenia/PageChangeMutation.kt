package app.quadenia

import app.algorithm.AlgorithmCaseModel
import app.state.Mutation

/** The puzzle screen shows caseModel: another case, or the same one changed. */
class PageChangeMutation(val caseModel: AlgorithmCaseModel) : Mutation
