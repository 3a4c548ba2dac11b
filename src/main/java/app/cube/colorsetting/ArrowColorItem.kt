/*
 * Setting row for the arrow color, starting from PrimaryTextDayAlt's current value. Its color
 * events begin only after the VIP check emits, and ArrowColorApplier applies each one to the theme
 * before subscribers receive it.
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

class ArrowColorItem : ColorItem(getString2(R.string.arrow_color), ThemeColor.PrimaryTextDayAlt.colorValue) {
    override fun contextEvents(context: Context): Observable<Mutation> {
        // flatMap subscribes to the base color events once per item the check emits, so if the
        // check emits nothing, no color events follow.
        return context.checkVipObservable(getString2(R.string.set_more_color))
                .flatMap { super.contextEvents(context) }
                .doOnNext(ArrowColorApplier)
    }
}
