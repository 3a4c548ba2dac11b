package app.algorithm

/**
 * The blank algorithm every case offers after its own ones.
 */
object DefaultAlgorithm {
    fun forCase(caseId: String) = AlgorithmDataModel("${caseId}_default", "", "", "")
}
