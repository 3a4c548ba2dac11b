/*
 * Drives a case-coloring screen for a CubeModel drawn by Sq1SquareView, implementing the base
 * activity's hooks for the shape view, selection, reset, color and bottom rows. All of those hooks
 * go through colorView, which only createShapeView assigns. A center-adjust switch row is built in
 * bottomLayouts only when the model's reverse has a non-empty reserve, and bindViewModel binds
 * that switch's checked changes only if the row was already built.
 */
package com.belnovia.cubelite2.ui.algorithms.create

import android.view.LayoutInflater
import android.view.View
import app.algorithm.editor.*
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import app.cube.core.puzzle.common.CommonUtils
import app.cube.model.shape.Model
import app.cube.model.CubeModel
import app.cube.sq1.ui.Sq1SquareView
import app.quadenia.ThemeManager
import binding.ext.bindAction
import binding.ext.bindChecked
import binding.ext.bindModel
import binding.ext.bindValue
import com.google.android.material.switchmaterial.SwitchMaterial
import com.belnovia.cubelite2.R

open class SetSkewbColorActivity : SetCaseColorActivity() {
    /**
     * Lateinit: reading it before createShapeView has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var colorView: Sq1SquareView
    /**
     * Stays null unless bottomLayouts built the center switch row.
     */
    private var centerView: View? = null

    override fun bindViewModel() {
        super.bindViewModel()
        viewModel().bindModel(disposables()) {
            bindValue(AlgorithmFlagReader, ColorViewRefreshHandler(this@SetSkewbColorActivity), null)
        }
        centerView?.apply {
            viewModel().bindAction(disposables()) {
                bindChecked(SwitchCheckedChangesMapper2, findViewById<SwitchMaterial>(R.id.toggle), UnitResultMapper)
            }
        }
    }

    override fun createShapeView(model: Model<*, *>): View {
        // The cast throws ClassCastException if the base class passes any model that is not a
        // CubeModel.
        colorView = Sq1SquareView(this, model as CubeModel)
        // Each selection change reevaluates the confirm state through updateOk.
        colorView.helper.onSelectionChanged = { updateOk() }
        return colorView
    }

    override fun selectedItems() = colorView.selectedList

    override fun reset() {
        colorView.resetSelection()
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
        // The switch starts from the model's isCenter value.
        layout.findViewById<SwitchCompat>(R.id.toggle).setChecked(centerChecked)
        CommonUtils.setSwitchAccentColor(layout.findViewById<SwitchMaterial>(R.id.toggle), ThemeManager.getTheme().accentColor)
        // The whole row is clickable, not just the switch.
        layout.setOnClickListener(ToggleSwitchClickListener(layout))
        // Kept so bindViewModel can look up the toggle inside this row.
        centerView = layout
        return listOf(layout)
    }

}
