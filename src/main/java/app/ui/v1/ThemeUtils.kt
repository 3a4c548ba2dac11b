package app.ui.v1

import app.quadenia.Theme
import app.quadenia.ThemeManager
import com.belnovia.cubelite2.app.CubeApplication
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

val app = CubeApplication.getInstance()

fun getScreenWidth(): Int {
    return CubeApplication.getInstance().resources.displayMetrics.widthPixels
}

/**
 * Applies the current theme at once; later themes are observed only if a disposable is supplied,
 * and take(1) limits that to the next emission, delivered on the main thread.
 */
fun observeTheme(disposable: CompositeDisposable? = null, action: (Theme) -> Unit) {
    action(ThemeManager.getTheme())
    disposable?.add(
        ThemeManager.themeFlow
            .observeOn(AndroidSchedulers.mainThread())
            .take(1L)
            .filter { true }
            .subscribe { action(it) }
    )
}
