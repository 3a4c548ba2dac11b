/*
 * Runs a puzzle player screen for one algorithm session. The presenter is built from the "Data"
 * intent extra. Its current state is rendered by a cube or puzzle fragment that is chosen from
 * preferences. Page changes from the fragment are pushed into the presenter as step mutations.
 * Button clicks are bound to presenter events, and presenter fields are observed back into the
 * toolbar, text, images and check boxes. Favorite and learned toggles are sent as requests, and
 * their subscriptions are tied to the activity's disposables.
 */
package com.belnovia.cubelite2.ui.algorithms

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Menu
import android.view.MenuItem
import android.view.View
import app.algorithm.SessionRepository
import app.algorithm.request.ModifyFavoriteRequest
import app.algorithm.request.ModifyProgressRequest
import app.algorithms.ui.AlgorithmTextBinder
import app.algorithms.ui.CheckBoxBinder
import app.algorithms.ui.EmptyConfigSupplier
import app.algorithms.ui.EmptySupplier
import app.algorithms.ui.FavoriteToggler
import app.algorithms.ui.PagerPresenter
import app.algorithms.ui.PlayImageUpdater
import app.algorithms.ui.PuzzleModel
import app.algorithms.ui.PuzzleOwner
import app.algorithms.ui.TitleConcatenator
import app.binding.bindEvent
import app.binding.effect
import app.binding.observe
import app.binding.text
import app.cube.CubeFragment
import app.cube.model.shape.tintImageColor
import app.cube.model.shape.toObservable
import app.quadenia.AlgorithmError
import app.quadenia.PrefSetting.PuzzleDrawerStyle
import app.quadenia.PrefSetting.PuzzleGestureEnabled
import app.quadenia.PrefSetting.PuzzleSpeed
import app.quadenia.PrefSetting.IntFiveHundredSetting as PuzzleStyle
import app.quadenia.PrefSetting.PuzzleStyleTipsShowed
import app.quadenia.RateManager
import app.quadenia.StepMutation
import app.ui.v1.ThemeUtils
import app.json.puzzle.PuzzleFragment
import app.request.BaseListView
import app.request.filter
import app.state.bindDispose
import app.state.puzzle
import com.belnovia.cubelite2.R
import com.belnovia.cubelite2.ui.algorithms.create.CreateAlgorithmActivity
import com.belnovia.cubelite2.ui.base.BaseActivity
import com.afollestad.materialdialogs.MaterialDialog
import kotlinx.android.synthetic.main.activity_puzzle.*
import org.jetbrains.anko.startActivity
import unnamed.BooleanFieldSelector
import unnamed.FieldSelector
import unnamed.FlowTransform
import unnamed.ImageViewClickObservable
import unnamed.PuzzleActionHandler
import unnamed.PuzzleImageCallback

class PuzzleActivity : BaseActivity<PagerPresenter, PuzzleModel>(), PuzzleOwner {

    companion object {
        /** The puzzle player, for the screen's button and image callbacks. */
        @JvmStatic
        fun getListView(activity: PuzzleActivity) = activity.fragment
    }

    /**
     * Built on first access, so the activity fails with "Not support" as soon as the model is
     * touched if the launching intent carries no "Data" string.
     */
    val model: PagerPresenter by lazy {
        PagerPresenter(intent.getStringExtra("Data") ?: throw RuntimeException("Not support"))
    }

    override val layoutId: Int = R.layout.activity_puzzle

    override val displayHomeAsUp: Boolean = true

    private lateinit var fragment: BaseListView

    override fun requireView(): View = requireViewById(android.R.id.content)

    override fun initViews(savedInstanceState: Bundle?) {
        algorithm.highlightColor = Color.TRANSPARENT
        ThemeUtils.observeThemeDefault {
            bottomLayout.setBackgroundColor(backgroundColor)
            appbarLayout.setBackgroundColor(toolbarColor)
            algorithm.setTextColor(primaryTextColor)
            playImage.tintImageColor(secondaryTextColor)
            favorite.tintImageColor(secondaryTextColor)
            previewImage.tintImageColor(secondaryTextColor)
            nextImage.tintImageColor(secondaryTextColor)
            undoImage.tintImageColor(secondaryTextColor)
            checkBox.buttonTintList = ColorStateList(
                arrayOf(
                    intArrayOf(-android.R.attr.state_checked),
                    intArrayOf(android.R.attr.state_checked)
                ), intArrayOf(secondaryTextColor, accentColor)
            )
        }

        toolbarTitle = SessionRepository.currentModel?.name ?: ""
        val puzzleDrawerStyle = PuzzleDrawerStyle
        // The cube fragment is used only when the drawer style setting is 4 and the session's
        // puzzle is 0 or 1. It receives puzzle + 2, so puzzle 1 becomes 3. Any other combination
        // falls back to the puzzle fragment with the drawer style passed through.
        fragment = if (puzzleDrawerStyle.getInt() == 4 &&
            (SessionRepository.currentModel?.puzzle == 0 || SessionRepository.currentModel?.puzzle == 1)) {
            CubeFragment.newInstance(model.currentState().serialization, SessionRepository.currentModel!!.puzzle + 2)
        } else PuzzleFragment.newInstance(model.currentState().serialization, "", puzzleDrawerStyle.getInt())

        supportFragmentManager.beginTransaction().add(R.id.frameLayout, fragment).commit()
        // Every page change is forwarded both to the presenter's action stream and to the play
        // image update on the UI thread.
        fragment.pageChangeListener = {
            model.action.onNext(StepMutation(it))
            runOnUiThread(PlayImageUpdater(this, it))
        }
        val isGestureEnabled = PuzzleGestureEnabled.getBoolean()
        // After half a second, a non-null listener shows the activity has not reached onDestroy,
        // which clears it. Only then are the tips, style, speed and filter applied.
        Handler(Looper.getMainLooper()).postDelayed({
            if (fragment.pageChangeListener != null) {
                val tipsShowed = PuzzleStyleTipsShowed
                // The tips dialog appears only once, because the flag is saved right after it is
                // shown.
                if (!tipsShowed.getBoolean()) {
                    val dialog = MaterialDialog(this)
                    dialog.title(R.string.tips)
                    dialog.message(R.string.puzzle_style_tips)
                    dialog.positiveButton(null, null, StyleTipsDismissListener.instance)
                    dialog.show()
                    tipsShowed.setBoolean(true)
                }

                fragment.setStyle(PuzzleStyle.getInt())
                fragment.setSpeed(PuzzleSpeed.getInt())
                if (isGestureEnabled) {
                    // Allows a step only where the step at that index differs from the next one.
                    // For example, if steps 2 and 3 are equal, index 2 is filtered out.
                    fragment.filter = { index -> model.getStepAt(index) != model.getStepAt(index + 1) }
                }
            }
        }, 500)

        // Undo is hidden when gestures are off.
        if (!isGestureEnabled) undoImage.visibility = View.GONE

        favorite.setOnClickListener {
            // Sends the inverse of the current favorite flag, so every click toggles it.
            ModifyFavoriteRequest(model.currentState().id, !model.currentState().isFavorite)
                .request()
                .subscribe()
                .bindDispose(disposables)
        }
        checkBox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked != model.currentState().isLearned) {
                ModifyProgressRequest(model.currentState().id, !model.currentState().isLearned)
                    .request()
                    .subscribe()
                    .bindDispose(disposables)
            }
        }
        // Asks for a review one second after the views are set up.
        Handler(Looper.getMainLooper()).postDelayed({
            RateManager.requestReview(this)
        }, 1000)
    }

    /**
     * With no cached session data there is nothing to show.
     */
    override fun shouldFinish() = SessionRepository.cache.isEmpty()

    override fun loadData() {
        // Connects the previous and next images to paging, and the undo and play images to action
        // handlers that are told apart by 0 and 1.
        model.bindEvent(disposables) {
            puzzle(ImageViewClickObservable.PAGE, previewImage to EmptySupplier, nextImage to EmptyConfigSupplier)
            effect(ImageViewClickObservable.UNDO, undoImage, PuzzleActionHandler(0, this@PuzzleActivity))
            effect(ImageViewClickObservable.PLAY, playImage, PuzzleActionHandler(1, this@PuzzleActivity))
        }

        // Each observed presenter field is pushed into its view binder: preview and next images,
        // title and algorithm text, learned check box and favorite icon.
        model.observe(disposables) {
            text(FieldSelector.PREVIEW, PuzzleImageCallback(0, this@PuzzleActivity), FlowTransform.PREVIEW)
            text(TitleConcatenator, AlgorithmTextBinder(this@PuzzleActivity))
            text(FieldSelector.NEXT, PuzzleImageCallback(1, this@PuzzleActivity), FlowTransform.NEXT)
            text(BooleanFieldSelector.LEARNED, CheckBoxBinder(this@PuzzleActivity))
            text(BooleanFieldSelector.FAVORITE, FavoriteToggler(this@PuzzleActivity))
        }

        // Any algorithm error event crashes with the displayed text, the state's moves and the
        // error's algorithms. The message is tagged "Error2" for mirrored errors and "Error_"
        // otherwise.
        AlgorithmError::class.java.toObservable()
            .subscribe {
                if (it.mirror) {
                    throw RuntimeException(
                        "Turn Error2: ${algorithm.text}, ${model.currentState().moveStrs}, ${it.t.algorithms}"
                    )
                }
                throw RuntimeException(
                    "Turn Error_: ${algorithm.text}, ${model.currentState().moveStrs}, ${it.t.algorithms}"
                )
            }
            .bindDispose(disposables)
    }

    override fun onResume() {
        super.onResume()
        // The screen stays on only while the activity is in the foreground.
        frameLayout.keepScreenOn = true
    }

    override fun onPause() {
        super.onPause()
        frameLayout.keepScreenOn = false
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.algorithm, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The fragment may never have been assigned if initViews did not run. Dropping the
        // listener stops late page callbacks from reaching this activity.
        if (::fragment.isInitialized) {
            fragment.pageChangeListener = null
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Menu actions apply only when the current state's id matches a page. Otherwise the item
        // falls through to the superclass.
        model.pages.find { it.id == model.currentState().id }?.let { algorithm ->
            when (item.itemId) {
                R.id.add -> CreateAlgorithmActivity.start(this, model.groupId, algorithm.id, model.currentState().serialization, true, true, true, false, true)
                R.id.edit -> startActivity<ChooseAlgorithmActivity>("Data" to algorithm.id)
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
