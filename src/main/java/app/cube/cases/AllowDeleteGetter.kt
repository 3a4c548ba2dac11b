/*
 * Exposes a choose-algorithm model's delete-mode flag as a function for value binding.
 */
package app.cube.cases

object AllowDeleteGetter : (ItemChooseAlgorithmModel) -> Boolean {
    override fun invoke(model: ItemChooseAlgorithmModel): Boolean {
        return model.allowDelete
    }
}
