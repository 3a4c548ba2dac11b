/*
 * Drives a case-coloring screen for a BeltadexState puzzle, filling in the hooks the base activity
 * calls: build the shape view, report the selection, reset it, apply a color and supply extra
 * bottom rows. createShapeView stores an OutlineFaceView in colorView, and every other override
 * works on that view, so it has to run first. bottomLayouts may build a center-adjust switch row
 * and keep it in centerView. bindViewModel wires that switch only if the row already exists, so
 * the switch is live only when bottomLayouts ran before it.
 */
package com.belnovia.cubelite2.ui.algorithms.create

import android.view.LayoutInflater
import android.view.View
import app.algorithm.editor.*
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import app.cube.core.puzzle.common.CommonUtils
import app.cube.model.shape.Model
import app.lattice.BeltadexState
import app.cube.sq1.ui.OutlineFaceView
import app.quadenia.ThemeManager
import binding.ext.bindAction
import binding.ext.bindChecked
import binding.ext.bindModel
import binding.ext.bindValue
import com.google.android.material.switchmaterial.SwitchMaterial
import com.belnovia.cubelite2.R

open class SetBeltadexColorActivity : SetCaseColorActivity() {
    /**
     * Lateinit: reading it before createShapeView has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var colorView: OutlineFaceView
    /**
     * Stays null unless bottomLayouts built the center switch row.
     */
    private var centerView: View? = null

    override fun bindViewModel() {
        super.bindViewModel()
        viewModel().bindModel(disposables()) {
            bindValue(AlgorithmFlagAccessor, ColorViewRefreshAction(this@SetBeltadexColorActivity), null)
        }
        centerView?.apply {
            viewModel().bindAction(disposables()) {
                bindChecked(CheckedChangesSkipFirst, findViewById<SwitchMaterial>(R.id.toggle), ToggleResultMapper)
            }
        }
    }

    override fun createShapeView(model: Model<*, *>): View {
        // The cast assumes the base class only passes a BeltadexState here; any other model throws
        // ClassCastException.
        colorView = OutlineFaceView(this, model as BeltadexState)
        // Each selection change reevaluates the confirm state through updateOk.
        colorView.helper.onSelectionChanged = { updateOk() }
        return colorView
    }

    override fun selectedItems() = colorView.selectedList

    override fun reset() {
        colorView.clearSelection()
    }

    override fun updateColor(color: Int) {
        colorView.setColor(color)
    }

    override fun bottomLayouts(): List<View> {
        val states = viewModel().currentModel().reverse
        // The center switch is only offered when there is something to adjust
        if (states == null || states.reserve.isNullOrEmpty()) return listOf()
        val center = CommonUtils.getString2(R.string.adjust_center)
        val centerChecked = viewModel().currentModel().isCenter
        val layout = LayoutInflater.from(this).inflate(R.layout.item_content_switch, null, false)
        layout.findViewById<TextView>(R.id.content).text = center
        layout.findViewById<TextView>(R.id.content).setTextColor(ThemeManager.getTheme().textColor)
        // The switch starts from the model's current isCenter value.
        layout.findViewById<SwitchCompat>(R.id.toggle).setChecked(centerChecked)
        CommonUtils.setSwitchAccentColor(layout.findViewById<SwitchMaterial>(R.id.toggle), ThemeManager.getTheme().accentColor)
        // The whole row is clickable, not just the switch, through a listener that holds the row.
        layout.setOnClickListener(ToggleSwitchClickListener(layout))
        // Kept so bindViewModel can find the row's toggle and bind its checked changes.
        centerView = layout
        return listOf(layout)
    }
}
