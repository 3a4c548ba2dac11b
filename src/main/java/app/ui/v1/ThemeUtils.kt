package app.ui.v1

import app.quadenia.Theme
import app.quadenia.ThemeManager
import com.belnovia.cubelite2.app.CubeApplication
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

object ThemeUtils {
    val app = CubeApplication.getInstance()

    fun getScreenWidth(): Int {
        return CubeApplication.getInstance().resources.displayMetrics.widthPixels
    }

    /**
     * Applies the current theme at once; later themes are observed only if a disposable is
     * supplied, delivered on the main thread (skip(1) drops the current theme that themeFlow
     * replays).
     */
    fun observeTheme(disposable: CompositeDisposable? = null, action: Theme.(Theme) -> Unit) {
        ThemeManager.getTheme().let { it.action(it) }
        disposable?.add(
            ThemeManager.themeFlow
                .observeOn(AndroidSchedulers.mainThread())
                .skip(1L)
                .filter { true }
                .subscribe { theme -> theme.action(theme) }
        )
    }

    /** Applies the current theme once. */
    fun observeThemeDefault(action: Theme.(Theme) -> Unit) = observeTheme(null, action)
}

fun observeTheme(disposable: CompositeDisposable? = null, binder: (Theme) -> Unit) = ThemeUtils.observeTheme(disposable) { binder(it) }
