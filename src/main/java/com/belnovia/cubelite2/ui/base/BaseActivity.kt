package com.belnovia.cubelite2.ui.base

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.text.buildSpannedString
import androidx.core.text.color
import androidx.core.view.iterator
import c.a.a.e
import com.belnovia.cubelite2.R
import com.google.android.gms.ads.AdView
import com.jakewharton.rxbinding2.support.v7.widget.navigationClicks
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import shared.core.Model
import shared.core.app.data.bus.RxBus
import app.request.BaseViewModel
import shared.core.app.ui.common.StatusBarListener
import shared.core.app.util.AdManager
import shared.core.app.util.KeepOnChanged
import shared.core.app.util.Key
import shared.core.app.util.Pref
import shared.core.app.util.ShowLoading
import app.quadenia.ThemeManager
import shared.core.app.util.UpgradePremium
import shared.core.app.util.ads.LoadBannerTask
import shared.core.app.util.ext.appContext
import shared.core.app.util.ext.observeTheme

/**
 * Base screen that sets up the toolbar, banner ad, theme colours, loading dialog and screen-on
 * flag, and disposes every subscription it makes in onDestroy.
 */
abstract class BaseActivity<V : BaseViewModel<M>, M : Model> : AppCompatActivity() {

    abstract val layoutId: Int

    open val shouldFinish: Boolean
        get() = false

    open val isThemeEnabled: Boolean
        get() = false

    var isResumed = false

    var isStarted = false

    open fun useLoadingDialog(): Boolean = false

    open var toolbarTitle: String? = null
        set(value) {
            field = value
            supportActionBar?.r(value ?: "")
        }

    var showBackButton = true

    val adView: AdView?
        get() = findViewById(R.id.adView)

    fun detachAdView() {
        (adView?.parent as? ViewGroup)?.removeView(adView)
        adView?.destroy()
    }

    val disposables: CompositeDisposable by lazy { CompositeDisposable() }

    val progressDialog: e by lazy {
        e(this, c.a.a.a.a).apply {
            val view = LayoutInflater.from(this@BaseActivity).inflate(R.layout.dialog_progress, null)
            observeTheme { view.setBackgroundColor(bgColor) }
            setContentView(view)
            a(false)
        }
    }

    open fun initViews(savedInstanceState: Bundle?) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Returning right after finish() skips layout inflation and every subscription for a
        // screen that should not be shown.
        if (shouldFinish) {
            finish()
            return
        }
        // The theme has to be applied before setContentView so the inflated views pick it up.
        if (isThemeEnabled && !ThemeManager.isThemeEdited) {
            observeTheme(if (useLoadingDialog()) disposables else null) {
                if (ThemeManager.isDark) {
                    setTheme(R.style.MDDialog_Dark)
                } else {
                    setTheme(R.style.MDDialog_Light)
                }
            }
        }
        setContentView(layoutId)
        // Layouts may carry the toolbar under either id; without one, no action bar or back
        // handling is set up.
        var toolbar = findViewById<Toolbar>(R.id.toolbar)
        if (toolbar == null) {
            toolbar = findViewById(R.id.include)
        }
        if (toolbar != null) {
            setSupportActionBar(toolbar)
            if (showBackButton) {
                supportActionBar?.m(true)
                toolbar.navigationClicks()
                        .subscribe { onBackPressed() }
                        .let { disposables.add(it) }
            }
        }
        initViews(savedInstanceState)
        if (!Pref.isPremium) {
            (findViewById<ViewGroup>(R.id.adViewLayout))?.apply {
                // Premium is checked again here although the outer check already passed.
                if (AdManager.ShowBanner.enabled && !Pref.isPremium) {
                    val adView = AdView(appContext)
                    addView(adView)
                    // Posting defers the banner load until the container has been laid out.
                    post(LoadBannerTask(adView, this))
                }
            }
        }
        // A premium upgrade arriving while this screen is open removes the banner straight away.
        RxBus.toObservable(UpgradePremium::class.java)
                .filter { it.isPremium }
                .subscribe { detachAdView() }
                .let { disposables.add(it) }
        // Runs on every theme change: it recolours the toolbar, content background and status bar,
        // then rebuilds the menu so onCreateOptionsMenu applies the new accent colour.
        observeTheme(if (useLoadingDialog()) disposables else null) {
            toolbar?.apply {
                setTitleTextColor(accentColor)
                navigationIcon?.colorFilter = PorterDuffColorFilter(accentColor, PorterDuff.Mode.SRC_IN)
            }
            findViewById<View?>(android.R.id.content)?.setBackgroundColor(bgColor)
            toolbar?.setBackgroundColor(primaryColor)
            findViewById<Toolbar?>(R.id.include)?.setBackgroundColor(primaryColor)
            val bar = c.g.a.g.n(this@BaseActivity)
            val params = c.g.a.b()
            bar.o_2 = params
            // The mode is reset to 0 so the check below always sets it to 4 on each theme pass.
            bar.u = 0
            params.d = statusBarColor
            params.e = bgColor
            bar.h(!isDark, 0.2f)
            bar.l(!isDark, 0.2f)
            val barParams = bar.o_2
            barParams.p = true
            if (bar.u == 0) {
                bar.u = 4
            }
            barParams.k = true
            barParams.m = 0.2f
            barParams.l = true
            barParams.n = 0.2f
            val listener = StatusBarListener(this@BaseActivity)
            // An existing listener is kept rather than replaced.
            if (barParams.w == null) {
                barParams.w = listener
            }
            bar.f()
            invalidateOptionsMenu()
        }
        // Clears any default title; the real title is set once more after loadData.
        supportActionBar?.r("")
        setupObservers()
        RxBus.toObservable(ShowLoading::class.java)
                .distinctUntilChanged()
                .filter { !it.show || (hasWindowFocus() && isResumed) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Only one dialog is shown at a time, and hiding only happens if it is
                    // visible.
                    if (isStarted && it.show && !progressDialog.isShowing) {
                        progressDialog.show()
                    } else if (!it.show && progressDialog.isShowing) {
                        progressDialog.dismiss()
                    }
                }.let { disposables.add(it) }
        RxBus.toObservable(KeepOnChanged::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { window.decorView.rootView.keepScreenOn = Key.KeepScreenOn.bool() }
                .let { disposables.add(it) }
        loadData()
        // Set last so a title assigned during initViews or loadData wins over the blank set
        // earlier.
        supportActionBar?.r(toolbarTitle)
    }

    open fun setupObservers() {

    }

    open fun loadData() {

    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menu?.apply {
            val accent = ThemeManager.currentTheme().accentColor
            iterator().forEach {
                // mutate() keeps the tint from spreading to other menus that share the same
                // drawable.
                it.icon?.mutate()?.setColorFilter(accent, PorterDuff.Mode.SRC_ATOP)
                it.title = buildSpannedString { color(accent) { append(it.title) } }
            }
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onDestroy() {
        // The ad view is removed and destroyed before the activity is torn down.
        detachAdView()
        super.onDestroy()
        // Disposing after super.onDestroy stops every bus and theme subscription made in onCreate.
        disposables.dispose()
    }

    override fun onPause() {
        super.onPause()
        isResumed = false
    }

    override fun onResume() {
        super.onResume()
        isResumed = true
        // Re-reads the preference on each resume, because a change made on another screen may have
        // been missed while this one was paused.
        window.decorView.rootView.keepScreenOn = Key.KeepScreenOn.bool()
    }

    override fun onStart() {
        super.onStart()
        isStarted = true
    }

    override fun onStop() {
        super.onStop()
        isStarted = false
    }

    companion object {
        const val defaultFlags = 0
    }
}
