/*
 * Setting row for the algorithm text color, starting from Grey800's current value. Its color
 * events begin only after the VIP check emits, and AlgorithmTextColorApplier applies each one to
 * the theme before subscribers receive it.
 */
package app.cube.colorsetting

import android.content.Context
import app.cube.model.shape.ThemeColor
import app.cube.model.shape.checkVipObservable
import app.cube.model.shape.getString2
import app.state.Mutation
import app.ui.item.ColorItem
import com.belnovia.cubelite2.R
import io.reactivex.Observable

class AlgorithmTextColorItem : ColorItem(getString2(R.string.algorithm_text_color), ThemeColor.Grey800.colorValue) {
    override fun contextEvents(context: Context): Observable<Mutation> {
        // flatMap subscribes to the base color events once per item the check emits, so if the
        // check emits nothing, no color events follow.
        return context.checkVipObservable(getString2(R.string.set_more_color))
                .flatMap { super.contextEvents(context) }
                .doOnNext(AlgorithmTextColorApplier)
    }
}
