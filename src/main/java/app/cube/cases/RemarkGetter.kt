/*
 * Reads the remark text from a case algorithm model for binding.
 */
package app.cube.cases

object RemarkGetter : (CaseAlgorithmModel) -> String {
    override fun invoke(model: CaseAlgorithmModel): String {
        return model.remark
    }
}
