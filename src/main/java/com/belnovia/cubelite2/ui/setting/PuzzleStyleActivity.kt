/*
 * Settings screen for picking how the puzzle drawer looks, with a live preview. initViews builds
 * the first preview and colors the style row from the theme. Tapping the row opens a dialog, and
 * choosing a different style rebuilds the preview through setupPuzzle. The chosen value lives in
 * selectedStyle and is written back to the preference only in onDestroy.
 */
package com.belnovia.cubelite2.ui.setting

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.reverse.FilterParser as MoveParser
import app.cube.model.shape.getString2
import app.cube.model.shape.tintImageColor
import app.json.puzzle.PuzzleFragment
import app.cube.CubeFragment
import app.request.BaseListView
import app.quadenia.PrefSetting as AppSettings
import app.quadenia.ui.observeThemeDefault
import com.belnovia.cubelite2.R
import com.belnovia.cubelite2.ui.base.EmptyActivity
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItems

class PuzzleStyleActivity : EmptyActivity() {

    override val layoutId = R.layout.activity_puzzle_style

    /**
     * Parallel lists: a dialog index picks from styleValues, and setupPuzzle maps the value back
     * to its label through indexOf.
     */
    private val styleNames = listOf(getString2(R.string._double), getString2(R.string.line))
    private val styleValues = listOf(2, 4)
    /**
     * Read once when the activity is created, so later changes stay in memory until onDestroy.
     */
    private var selectedStyle = AppSettings.PuzzleDrawerStyle.pref.getInt()
    private lateinit var fragment: BaseListView

    override fun initViews(bundle: Bundle?) {
        setupPuzzle()
        observeThemeDefault {
            findViewById<TextView>(R.id.styleTitle)!!.setTextColor(primaryTextColor)
            findViewById<TextView>(R.id.style)!!.setTextColor(secondaryTextColor)
            findViewById<ImageView>(R.id.styleIcon)!!.tintImageColor(secondaryTextColor)
        }

        findViewById<LinearLayout>(R.id.styleLayout)!!.setOnClickListener {
            MaterialDialog(this).show {
                title(R.string.style)
                listItems(items = styleNames) { _, index, _ ->
                    val style = styleValues[index]
                    // Choosing the style that is already active does nothing, so the preview is
                    // not rebuilt.
                    if (selectedStyle != style) {
                        selectedStyle = style
                        setupPuzzle()
                    }
                }
            }
        }
    }

    private fun setupPuzzle() {
        // Only 4 gives a CubeFragment; 2, or any other stored value, gives a PuzzleFragment that
        // gets the style under "data2".
        fragment = when (selectedStyle) {
            4 -> CubeFragment.newInstance("", 3)
            else -> PuzzleFragment().apply {
                arguments = Bundle().apply { putInt("data2", selectedStyle) }
            }
        }
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.container, fragment)
            commit()
        }
        findViewById<TextView>(R.id.style)!!.text = styleNames[styleValues.indexOf(selectedStyle)]

        // commit() runs the transaction asynchronously, and this 250 ms delay is what allows that
        // to happen before the new fragment is used.
        Handler(Looper.getMainLooper()).postDelayed({
            val items = MoveParser.parse(1, "F R U B L D")
            fragment.removeItem(AppSettings.PuzzleSpeed.pref.getInt())
            // Whenever the listener reports 8, the same parsed moves are set again, which restarts
            // the preview.
            fragment.pageChangeListener = {
                if (it == 8) {
                    fragment.setItems(items)
                }
            }
            fragment.setItems(items)
        }, 250)
    }

    override fun onDestroy() {
        super.onDestroy()
        AppSettings.PuzzleDrawerStyle.pref.setInt(selectedStyle)
    }

}
