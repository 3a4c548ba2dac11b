// Interim: copies of the helpers of src/main/java/app/cube/model/shape/ExtensionsKt.kt (on left-out.txt) that the
// settings screens use; this file goes when ExtensionsKt.kt compiles.
@file:JvmName("ExtensionsKtKt")

package app.cube.model.shape

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.graphics.ColorUtils
import androidx.core.graphics.drawable.DrawableCompat
import app.quadenia.ThemeManager
import app.state.list.ListAdapter
import app.state.list.ListViewHolder
import app.ui.v1.ActivityRestartAction
import app.ui.v1.IndexActionWrapper
import app.ui.v1.ToastErrorTransformer
import app.ui.v1.UpgradePromptEmitter
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.color.ColorPalette
import com.afollestad.materialdialogs.color.colorChooser
import com.belnovia.cubelite2.R
import com.belnovia.cubelite2.app.CubeApplication
import app.cube.lite.glide.GlideApp
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.signature.ObjectKey
import io.reactivex.Observable
import shared.core.app.data.bus.RxBus
import top.defaults.drawabletoolbox.DrawableBuilder

var counter = 0

fun ImageView.loadImage(serialization: String) {
    GlideApp.with(this)
        .load(serialization)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .signature(ObjectKey(counter))
        .into(this)
}

fun ImageView.tintImageColor(color: Int) {
    this.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
}

fun SwitchCompat.setSwitchAccentColor(color: Int) {
    // The unchecked state is listed first, so index 0 of each color array is the unchecked color
    // and index 1 the checked color.
    val states = arrayOf(intArrayOf(-android.R.attr.state_checked), intArrayOf(android.R.attr.state_checked))
    val thumbColors = intArrayOf(ThemeManager.theme.uncheckedThumbColor, color)
    // An alpha of 80 out of 255 makes both tracks about 31 percent opaque, so the track reads as a
    // faded version of the thumb color.
    val trackColors = intArrayOf(ColorUtils.setAlphaComponent(ThemeManager.theme.uncheckedTrackColor, 80), ColorUtils.setAlphaComponent(color, 80))

    DrawableCompat.wrap(this.thumbDrawable).setTintList(ColorStateList(states, thumbColors))
    DrawableCompat.wrap(this.trackDrawable).setTintList(ColorStateList(states, trackColors))
}

fun Context.showColorDialog(action: (Int) -> Unit) = MaterialDialog(this).show {
    title(R.string.color)
    colorChooser(
        ColorPalette.Primary, ColorPalette.PrimarySub,
        allowCustomArgb = true, selection = IndexActionWrapper(action)
    )
    positiveButton { }
    negativeButton { }
}

fun Activity.showPremiumDialog() {
    MaterialDialog(this).show {
        message(R.string.premium_description)
        positiveButton(R.string.upgrade, click = ActivityRestartAction(this@showPremiumDialog))
        negativeButton { }
    }
}

inline fun <reified T, R : T> Class<R>.toObservable(): Observable<T> = RxBus.get()
    .fetch(name)
    .ofType(this)
    .map<T> { it }

fun Context.checkVipObservable(message: String): Observable<Unit> = Observable.create(UpgradePromptEmitter<Unit>(this, message))

inline fun <T> Observable<T>.catchErrors(
    fatalRestart: Boolean = false,
    retryCount: Int = 0,
    noinline retry: ((Throwable) -> Unit)? = null
): Observable<T> = compose(ToastErrorTransformer<T, T>(retry, fatalRestart, retryCount))

fun <T> T.justObservable(): Observable<T> = Observable.just(this)

fun createSolidDrawable(color: Int, radius: Int): Drawable {
    return DrawableBuilder()
        .rectangle()
        .cornerRadius(radius)
        .solidColor(color)
        .build()
}

fun String.cjkAwareLength(): Int {
    var count = 0
    toCharArray().forEach {
        // The pattern is recompiled for every character; the range runs from Greek capital alpha
        // to the end of the full-width forms, so Greek, CJK and full-width characters all count as
        // two.
        count += if ("[\u0391-\uFFE5]".toRegex().matches(it.toString())) {
            2
        } else {
            1
        }
    }
    return count
}

@JvmName("cjkAwareLengthOf")
fun cjkAwareLength(text: String) = text.cjkAwareLength()

fun Int.dpToPixel() = (CubeApplication.getInstance().resources.displayMetrics.density * this).toInt()

@JvmName("dpToPixelOf")
fun dpToPixel(value: Int) = value.dpToPixel()

fun createViewHolder(adapter: ListAdapter, view: View, parent: ViewGroup) = ListViewHolder(view)
