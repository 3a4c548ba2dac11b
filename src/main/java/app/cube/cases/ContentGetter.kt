/*
 * Returns a choose-algorithm model's styled algorithm text for binding into the content view.
 */
package app.cube.cases

import android.text.SpannedString

object ContentGetter : (ItemChooseAlgorithmModel) -> SpannedString {
    override fun invoke(model: ItemChooseAlgorithmModel): SpannedString {
        return model.algorithm
    }
}
