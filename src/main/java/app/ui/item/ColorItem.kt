/*
 * List item whose value is a nullable color. When a ContextHolder event reaches it, it opens a
 * color dialog. Each picked color is emitted as ColorNull and mapped to a SetValue mutation, the
 * case that reduce stores as the value. The stream completes when the dialog is dismissed.
 */
package app.ui.item

import android.content.Context
import android.content.DialogInterface
import app.cube.model.shape.showColorDialog
import app.quadenia.SetValue
import app.quadenia.ThemeManager
import app.state.Mutation
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.functions.Function

/**
 * @param fallbackColor color drawn when the value holds no color; defaults to the theme's primary text color.
 */
open class ColorItem(id: String,
                     content: String, value: ColorNull, val fallbackColor: Int = ThemeManager.getTheme().primaryTextColor) : BaseItem<ColorNull>(id, content, value, 0) {
    /**
     * Observable.create is cold, so every subscription opens its own dialog.
     */
    override fun contextEvents(context: Context): Observable<Mutation> {
        return Observable.create(ColorPickerSource(context)).map(ColorToValueMapper)
    }

    /**
     * Wraps a plain nullable Int and uses an empty id. For example, a null value starts the item
     * with no color, so the fallback color is drawn.
     */
    constructor(content: String, value: Int?, fallbackColor: Int = ThemeManager.getTheme().primaryTextColor) : this("", content, ColorNull(value), fallbackColor)


    class ColorPickerSource(private val context: Context) : ObservableOnSubscribe<ColorNull> {
        override fun subscribe(emitter: ObservableEmitter<ColorNull>) {
            // Both listeners share the emitter: each pick is emitted until dismissal completes the
            // stream.
            context.showColorDialog(ColorPickedListener(emitter)).setOnDismissListener(DismissListener(emitter))
        }

        class DismissListener(private val emitter: ObservableEmitter<ColorNull>) : DialogInterface.OnDismissListener {
            override fun onDismiss(dialog: DialogInterface) {
                emitter.onComplete()
            }
        }

        class ColorPickedListener(private val emitter: ObservableEmitter<ColorNull>) : (Int) -> Unit {
            override fun invoke(intValue: Int) {
                emitter.onNext(ColorNull(intValue))
            }
        }
    }

    object ColorToValueMapper : Function<ColorNull, Mutation> {
        override fun apply(color: ColorNull): Mutation {
            return SetValue(color)
        }
    }
}
