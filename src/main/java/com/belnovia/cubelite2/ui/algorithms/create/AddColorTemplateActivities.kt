package com.belnovia.cubelite2.ui.algorithms.create

import android.view.View
import app.cube.algorithm2.TileGraph
import app.cube.model.shape.Model
import app.cube.sq1.ui.GridFaceView

/** The colour screens for a new colour template ("Data": its case type); OK stores it under a name. */
class AddSQ1ColorTemplateActivity : SetSQ1ColorActivity() {
    override fun save(serialization: String) = saveTemplate(serialization)
}

class AddSkewbColorTemplateActivity : SetSkewbColorActivity() {
    override fun save(serialization: String) = saveTemplate(serialization)
}

class AddBeltadexColorTemplateActivity : SetBeltadexColorActivity() {
    override fun save(serialization: String) = saveTemplate(serialization)
}

class AddCubeColorTemplateActivity : SetCaseColorActivity() {
    private lateinit var colorView: GridFaceView

    override fun createShapeView(model: Model<*, *>): View {
        colorView = GridFaceView(this, model as TileGraph)
        colorView.helper.onSelectionChanged = { updateOk() }
        return colorView
    }

    override fun selectedItems() = colorView.selectedList

    override fun updateColor(color: Int) = colorView.setColor(color)

    override fun reset() = colorView.clearSelection()

    override fun bottomLayouts(): List<View> = listOf()

    override fun save(serialization: String) = saveTemplate(serialization)
}
