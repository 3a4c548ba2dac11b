/*
 * Drives a case-coloring screen for a Square-1 model drawn by Sq1MiddleView, with extra rows below
 * it for degree, flip and shape. bottomLayouts always creates the degree and flip rows but returns
 * flip and shape only when the model has a reverse value. bindViewModel then binds degree clicks
 * and the flip switch unconditionally, and it binds shape clicks only if bottomLayouts created
 * that row. Model values feed two DegreeTextUpdater instances, one given 0 and the other 1, plus a
 * reload trigger.
 */
package com.belnovia.cubelite2.ui.algorithms.create

import android.view.View
import app.algorithm.editor.*
import app.cube.core.puzzle.common.CommonUtils
import app.cube.model.shape.Model
import app.cube.model.sq1.Sq1Model
import app.cube.sq1.ui.Sq1MiddleView
import binding.ext.bindAction
import binding.ext.bindChecked
import binding.ext.bindClicks
import binding.ext.bindModel
import binding.ext.bindValue
import unnamed.DegreeTextUpdater
import com.google.android.material.switchmaterial.SwitchMaterial
import com.belnovia.cubelite2.R

open class SetSQ1ColorActivity : SetCaseColorActivity() {

    private lateinit var colorView: Sq1MiddleView
    lateinit var degreeLayout: View
    private lateinit var flipLayout: View
    /**
     * Null unless bottomLayouts found a non-null reverse on the model.
     */
    private var shapeLayout: View? = null

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun createShapeView(model: Model<*, *>): View {
        // The cast throws ClassCastException if the model is not an Sq1Model.
        colorView = Sq1MiddleView(this, model as Sq1Model)
        colorView.helper.onSelectionChanged = { updateOk() }
        return colorView
    }

    override fun bindViewModel() {
        super.bindViewModel()
        viewModel().bindModel(disposables()) {
            bindValue(JoinDegreesMapper, DegreeTextUpdater(0, this@SetSQ1ColorActivity), null)
            bindValue(FormatSelectedMapper(this@SetSQ1ColorActivity), DegreeTextUpdater(1, this@SetSQ1ColorActivity), SkipFirstTextAltMapper)
            bindValue(SelectedFlagMapper, ReloadTriggerAction(this@SetSQ1ColorActivity), SkipFirstBooleanMapper)
        }
        // Runs only if the shape row exists, which means reverse was non-null when bottomLayouts
        // ran.
        shapeLayout?.let { layout ->
            viewModel().bindAction(disposables()) {
                bindClicks(ViewClicksMapper3, layout, ShapeColorDialogAction(this@SetSQ1ColorActivity))
            }
        }
        viewModel().bindAction(disposables()) {
            // flipLayout is built in bottomLayouts even when it is not returned, so this lateinit
            // read succeeds whenever bottomLayouts ran first.
            bindClicks(ViewClicksMapper, degreeLayout, ShowSq1AngleDialog(this@SetSQ1ColorActivity))
            bindChecked(SwitchCheckedChangesMapper, flipLayout.findViewById<SwitchMaterial>(R.id.toggle), ToggleEventMapper(CaseColorDialogAction(this@SetSQ1ColorActivity)))
        }
    }

    override fun selectedItems() = colorView.selectedList

    override fun updateColor(color: Int) {
        colorView.setColor(color)
    }

    override fun reset() {
        colorView.resetSelection()
    }

    override fun bottomLayouts(): List<View> {
        // The value text starts empty.
        degreeLayout = createTextLayout(this, CommonUtils.getString2(R.string.adjust_degree), "")
        // The flip switch starts from the model's isFlip value.
        flipLayout = createSwitchLayout(this, CommonUtils.getString2(R.string.flip), viewModel().currentModel().isFlip)
        // For example, a non-null reverse gives [shape, flip, degree], and a null one gives only
        // [degree].
        return if (viewModel().currentModel().reverse != null) {
            shapeLayout = createTextLayout(this, CommonUtils.getString2(R.string.shape), "")
            listOf(shapeLayout!!, flipLayout, degreeLayout)
        } else {
            listOf(degreeLayout)
        }
    }

    /**
     * Rebuilds the drawn parts from scratch: it clears the old ones, rebuilds from the current
     * width and model, then clears the selection and redraws.
     */
    fun reloadColorView() {
        colorView.models.clear()
        colorView.buildModels(colorView.width, colorView.model)
        colorView.resetSelection()
        colorView.invalidate()
    }
}
