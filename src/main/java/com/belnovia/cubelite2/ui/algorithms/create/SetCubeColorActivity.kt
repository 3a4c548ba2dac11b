/*
 * Fills the colour screen's hooks with a GridFaceView over the case's TileGraph, and adds no extra
 * rows.
 */
package com.belnovia.cubelite2.ui.algorithms.create

import android.view.View
import app.cube.algorithm2.TileGraph
import app.cube.model.shape.Model
import app.cube.sq1.ui.GridFaceView

/** The colour screen of a cube case (case types 0 to 5). */
open class SetCubeColorActivity : SetCaseColorActivity() {
    /**
     * Replaced on every createShapeView, so selectedItems, updateColor and reset always act on the
     * newest view and must not run before the first one exists.
     */
    private lateinit var colorView: GridFaceView

    override fun createShapeView(model: Model<*, *>): View {
        colorView = GridFaceView(this, model as TileGraph)
        // Each selection change re-evaluates the colour button.
        colorView.helper.onSelectionChanged = { updateOk() }
        return colorView
    }

    override fun selectedItems() = colorView.selectedList

    override fun updateColor(color: Int) = colorView.setColor(color)

    override fun reset() = colorView.clearSelection()

    override fun bottomLayouts(): List<View> = listOf()
}
