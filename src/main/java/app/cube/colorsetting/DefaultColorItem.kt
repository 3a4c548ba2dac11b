/*
 * Setting row for the default color, starting from Gray's current value. Its color events begin
 * only after the VIP check emits, and DefaultColorApplier applies each one before subscribers
 * receive it.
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

class DefaultColorItem : ColorItem(getString2(R.string.default_color), ThemeColor.Gray.colorValue) {
    override fun contextEvents(context: Context): Observable<Mutation> {
        return context.checkVipObservable(getString2(R.string.set_more_color))
                .flatMap { super.contextEvents(context) }
                .doOnNext(DefaultColorApplier)
    }
}
