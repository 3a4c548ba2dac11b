/*
 * Base activity that builds the common screen in onCreate: the theme style, the layout from
 * layoutId, the toolbar, a banner ad and the subscriptions to app-wide bus events, then the
 * subclass hooks. The order inside onCreate is fixed: the theme is set before setContentView,
 * initViews runs once views exist, and setupObservers runs before loadData. Every subscription
 * goes into one CompositeDisposable, which onDestroy disposes after detaching the ad. The
 * isStarted and isResumed flags follow the lifecycle callbacks and decide whether loading dialogs
 * and toasts may appear.
 */
package com.belnovia.cubelite2.ui.base

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.text.buildSpannedString
import androidx.core.text.color
import androidx.core.view.iterator
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.ModalDialog
import com.belnovia.cubelite2.R
import com.google.android.gms.ads.AdView
import com.jakewharton.rxbinding2.support.v7.widget.navigationClicks
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import app.state.CaseModel
import shared.core.app.data.bus.RxBus
import app.request.BaseEventHandler
import app.request.DisplayCutoutListener
import app.quadenia.RemoteConfigKey
import app.quadenia.KeepScreenOnChange
import app.quadenia.PrefSetting
import app.quadenia.AdState
import app.quadenia.ShowLoadingEvent
import app.quadenia.ThemeEvents
import app.quadenia.ThemeManager
import app.quadenia.StatusEvent
import app.ads.reward.AdSizeUpdater
import app.ui.v1.ThemeUtils
import app.ui.v1.ThemeUtils.observeTheme
import com.gyf.immersionbar.ImmersionBar

abstract class BaseActivity<V : BaseEventHandler<M>, M : CaseModel> : AppCompatActivity() {

    abstract val layoutId: Int

    open fun shouldFinish(): Boolean = false

    open val isThemeEnabled: Boolean
        get() = false

    /**
     * Set true in onResume and false in onPause, and read by the loading-dialog and toast filters;
     * the getter is renamed on the JVM so it does not compile to a method called isResumed.
     */
    @get:JvmName("isScreenResumed")
    var isResumed = false

    var isStarted = false

    open fun useLoadingDialog(): Boolean = false

    /**
     * Before setSupportActionBar runs, supportActionBar is null and only the field is kept; the
     * last step of onCreate applies the stored value, and a null title is shown as empty text.
     */
    open var toolbarTitle: String? = null
        set(value) {
            field = value
            supportActionBar?.setTitle(value ?: "")
        }

    var showBackButton = true

    open val displayHomeAsUp: Boolean get() = showBackButton

    /**
     * Looked up by id on every read, so it is null when the layout holds no view with that id.
     */
    val adView: AdView?
        get() = findViewById(R.id.adView)

    /**
     * Removes the banner from its parent and destroys it; with no matching view both steps do
     * nothing.
     */
    fun detachAdView() {
        val view = adView
        (view?.parent as? ViewGroup)?.removeView(view)
        view?.destroy()
    }

    val disposables: CompositeDisposable by lazy { CompositeDisposable() }

    val managedDisposables get() = disposables

    /**
     * Built on first use, with a background that follows the theme. It is not cancelable, so only
     * the ShowLoadingEvent handler in onCreate dismisses it.
     */
    val progressDialog: MaterialDialog by lazy {
        MaterialDialog(this, ModalDialog).apply {
            val view = LayoutInflater.from(this@BaseActivity).inflate(R.layout.dialog_progress, null)
            observeTheme { view.setBackgroundColor(backgroundColor) }
            setContentView(view)
            cancelable(false)
        }
    }

    open fun initViews(savedInstanceState: Bundle?) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Returning here skips the layout, the views, every subscription and loadData.
        if (shouldFinish()) {
            finish()
            return
        }
        // The dialog style is picked before setContentView so inflation uses it, and only when the
        // subclass enables theming and the theme has not been edited. The theme subscription is
        // given disposables only when useLoadingDialog() returns true.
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
        // Layouts may name their toolbar either toolbar or include; the first match wins.
        var toolbar = findViewById<Toolbar>(R.id.toolbar)
        if (toolbar == null) {
            toolbar = findViewById(R.id.include)
        }
        if (toolbar != null) {
            setSupportActionBar(toolbar)
            if (displayHomeAsUp) {
                supportActionBar?.setDisplayHomeAsUpEnabled(true)
                // The navigation arrow goes through onBackPressed, so a subclass override such as
                // WebActivity's history handling also covers the arrow.
                toolbar.navigationClicks()
                        .subscribe { onBackPressed() }
                        .let { disposables.add(it) }
            }
        }
        initViews(savedInstanceState)
        // The banner is added only for non-premium users when the remote flag allows it, and its
        // size is set by a runnable posted to the container, so it runs after the current onCreate
        // work.
        if (!AdState.premiumOwned) {
            (findViewById<ViewGroup>(R.id.adViewLayout))?.apply {
                if (RemoteConfigKey.ShowBanner.booleanValue && !AdState.premiumOwned) {
                    val adView = AdView(ThemeUtils.app)
                    addView(adView)
                    post(AdSizeUpdater(adView, this))
                }
            }
        }
        // A premium purchase made while the screen is open removes the banner at once.
        RxBus.toObservable(StatusEvent::class.java)
                .filter { it.isPremium }
                .subscribe { detachAdView() }
                .let { disposables.add(it) }
        // Each theme pass recolours the toolbar, content background and system bars, then
        // invalidates the menu so onCreateOptionsMenu tints it again with the new accent.
        observeTheme(if (useLoadingDialog()) disposables else null) {
            toolbar?.apply {
                setTitleTextColor(accentColor)
                navigationIcon?.colorFilter = PorterDuffColorFilter(accentColor, PorterDuff.Mode.SRC_IN)
            }
            findViewById<View?>(android.R.id.content)?.setBackgroundColor(backgroundColor)
            toolbar?.setBackgroundColor(primaryColor)
            findViewById<Toolbar?>(R.id.include)?.setBackgroundColor(primaryColor)
            // Fresh bar settings on each theme pass.
            ImmersionBar.with(this@BaseActivity).reset()
                    .statusBarColorInt(primaryColorDark).navigationBarColorInt(backgroundColor)
                    .statusBarDarkFont(lightStatusBar, 0.2f).navigationBarDarkIcon(lightStatusBar, 0.2f)
                    .fitsSystemWindows(true).autoDarkModeEnable(true, 0.2f)
                    .setOnBarListener(DisplayCutoutListener(this@BaseActivity)).init()
            invalidateOptionsMenu()
        }
        supportActionBar?.setTitle("")
        setupObservers()
        // Hide requests always pass; show requests pass only while the window has focus and the
        // screen is resumed. For example, show=true while paused is dropped, and a later
        // show=false dismisses the dialog only if it is showing.
        RxBus.toObservable(ShowLoadingEvent::class.java)
                .distinctUntilChanged()
                .filter { !it.show || (hasWindowFocus() && isResumed) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    if (isStarted && it.show && !progressDialog.isShowing) {
                        progressDialog.show()
                    } else if (!it.show && progressDialog.isShowing) {
                        progressDialog.dismiss()
                    }
                }.let { disposables.add(it) }
        // The keep-screen-on flag is read from the setting again whenever it changes; onResume
        // applies it too.
        RxBus.toObservable(KeepScreenOnChange::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { window.decorView.rootView.keepScreenOn = PrefSetting.KeepScreenOn.getBoolean() }
                .let { disposables.add(it) }
        // A posted message shows as a Toast, once: on the screen in front.
        RxBus.toObservable(ThemeEvents.ToastEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .filter { isResumed }
                .subscribe { Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show() }
                .let { disposables.add(it) }
        // Runs after initViews and setupObservers, so subclasses can rely on both views and
        // observers.
        loadData()
        // Undoes the blank title set above. A title set in initViews, for example WebActivity's,
        // is shown again here.
        supportActionBar?.setTitle(toolbarTitle)
    }

    open fun setupObservers() {

    }

    open fun loadData() {

    }

    /**
     * Each item already in the menu gets the current accent on its icon and title; the icon is
     * mutated first so the tint stays off the shared drawable.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menu?.apply {
            val accent = ThemeManager.currentTheme().accentColor
            iterator().forEach {
                it.icon?.mutate()?.setColorFilter(accent, PorterDuff.Mode.SRC_ATOP)
                it.title = buildSpannedString { color(accent) { append(it.title) } }
            }
        }
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * The banner is destroyed before the activity teardown, and the subscriptions are disposed
     * after it, so bus events stop reaching this screen.
     */
    override fun onDestroy() {
        detachAdView()
        super.onDestroy()
        disposables.dispose()
    }

    override fun onPause() {
        super.onPause()
        isResumed = false
    }

    override fun onResume() {
        super.onResume()
        isResumed = true
        window.decorView.rootView.keepScreenOn = PrefSetting.KeepScreenOn.getBoolean()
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
