package app.quadenia.ui

import app.quadenia.Theme
import app.ui.v1.ThemeUtils
import io.reactivex.disposables.CompositeDisposable

fun observeTheme(disposable: CompositeDisposable? = null, action: Theme.(Theme) -> Unit) = ThemeUtils.observeTheme(disposable, action)

fun observeThemeDefault(action: Theme.(Theme) -> Unit) = ThemeUtils.observeThemeDefault(action)
