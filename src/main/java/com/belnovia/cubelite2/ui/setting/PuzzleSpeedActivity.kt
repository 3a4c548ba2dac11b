/*
 * Lets the user tune the move delay of a puzzle animation while watching it play. The stored delay
 * is read from one of two settings, chosen by the Data extra. It is shown as a seek bar position
 * from 0 to 40 and applied to a cube or puzzle fragment picked by the drawer style. Moving the
 * seek bar updates the fragment's delay and the speed label at once. On destroy the final position
 * is turned back into a delay and saved to the same setting.
 */
package com.belnovia.cubelite2.ui.setting

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.SeekBar
import androidx.fragment.app.transaction
import app.reverse.ReverseAlgorithm
import app.cube.CubeFragment
import app.request.BaseListView
import app.json.puzzle.PuzzleFragment
import app.quadenia.PrefSetting.IntFiveHundredSetting
import app.quadenia.PrefSetting.PuzzleSpeed
import app.quadenia.PrefSetting.PuzzleDrawerStyle
import com.belnovia.cubelite2.R
import com.belnovia.cubelite2.ui.base.EmptyActivity
import kotlinx.android.synthetic.main.activity_puzzle_speed.*
import org.jetbrains.anko.startActivity

class PuzzleSpeedActivity : EmptyActivity() {

    override val layoutId: Int = R.layout.activity_puzzle_speed

    private lateinit var fragment: BaseListView

    companion object {

        /**
         * A startSpeed of 2 edits IntFiveHundredSetting; 1 or any other value edits PuzzleSpeed.
         */
        fun start(context: Context, startSpeed: Int) {
            context.startActivity<PuzzleSpeedActivity>("Data" to startSpeed)
        }
    }

    private val startSpeed: Int by lazy { intent.getIntExtra("Data", 1) }

    override fun initViews(savedInstanceState: Bundle?) {
        val delay = when (startSpeed) {
            1 -> PuzzleSpeed.int
            2 -> IntFiveHundredSetting.int
            else -> PuzzleSpeed.int
        }

        // Positions 0 to 20 map to delays from 3000 down to 1000 ms, 20 to 30 go down to 500 ms,
        // and 30 to 40 go down to 250 ms.
        seekBar.max = 40
        fragment = if (PuzzleDrawerStyle.int == 4) {
            CubeFragment.newInstance("", 3)
        } else {
            PuzzleFragment.newInstance("", "", PuzzleDrawerStyle.int)
        }
        supportFragmentManager.transaction {
            add(R.id.container, fragment)
        }
        // Inverse of progressToDelay.
        seekBar.progress = when {
            // Each branch inverts one range of progressToDelay. For example, 1500 ms gives 30 - 15
            // = 15, 300 ms gives 40 - 2 = 38, 750 ms gives 30 - 5 = 25, and exactly 1000 ms gives
            // 20.
            delay > 1000 -> 30 - (delay / 100)
            delay < 500 -> 40 - ((delay - 250) / 25)
            delay >= 1000 -> 20
            else -> 30 - ((delay - 500) / 50)
        }
        updateSpeedLabel(seekBar.progress)
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                fragment.setDelay(progressToDelay(progress))
                updateSpeedLabel(progress)
            }
        })

        // The fragment is added just above; this block runs 250 ms later on the main thread and
        // plays the scramble again each time the solution finishes.
        Handler(Looper.getMainLooper()).postDelayed({
            val scramble = ReverseAlgorithm.generate(ReverseAlgorithm.defaultMode, 1, "F R U B L D")
            // The initial delay is applied here because the progress was set before the listener
            // was attached, so onProgressChanged never ran for it.
            fragment.setDelay(delay)
            // Replays the scramble each time the solution finishes.
            fragment.onPageChangeListener = {
                if (it == PuzzleFragment.SOLUTION_FINISH) {
                    fragment.setItems(scramble)
                }
            }
            fragment.setItems(scramble)
        }, 250)

    }

    /**
     * String.format without a locale uses the default locale, so the decimal separator can differ
     * between devices.
     */
    fun Float.format(): String {
        return String.format("%.2f", this)
    }

    @SuppressLint("SetTextI18n")
    fun updateSpeedLabel(progress: Int) {
        // Progress 0 shows 0.25x, 10 shows 0.50x, 20 shows 1.00x, 30 shows 2.00x and 40 shows
        // 4.00x.
        when (progress) {
            in 0..10 -> speed.text = "${(progress * 0.025f + 0.25f).format()}x"
            in 11..20 -> speed.text = "${((progress - 10) * 0.05f + 0.5f).format()}x"
            in 21..30 -> speed.text = "${((progress - 20) * 0.1f + 1).format()}x"
            else -> speed.text = "${((progress - 30) * 0.2f + 2).format()}x"
        }
    }

    // Maps seek bar progress to a move delay in milliseconds.
    fun progressToDelay(progress: Int): Int {
        // Progress 0 gives 3000 ms, 10 gives 2000, 25 gives 750, 35 gives 375 and 40 gives 250;
        // positions 0 to 19 fall to the else branch.
        return when (progress) {
            20 -> 1000
            in 21..30 -> {
                (1000.0 - (progress - 20) * 0.05 * 1000.0).toInt()
            }
            in 31..40 -> {
                (500 - (progress - 30) * 0.025 * 1000).toInt()
            }
            else -> {
                ((20 - progress) * 0.1 * 1000.0 + 1000.0).toInt()
            }
        }
    }

    /**
     * The delay comes from the seek bar's final position and goes to the same setting that
     * startSpeed chose when the screen opened.
     */
    override fun onDestroy() {
        super.onDestroy()
        when (startSpeed) {
            1 -> {
                PuzzleSpeed.int = progressToDelay(seekBar.progress)
            }
            2 -> {
                IntFiveHundredSetting.int = progressToDelay(seekBar.progress)
            }
            else -> {
                PuzzleSpeed.int = progressToDelay(seekBar.progress)
            }
        }
    }
}
