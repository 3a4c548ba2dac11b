/*
 * Shows the release notes list, building one WhatsNewModel for each entry in VersionNew.VERSIONS
 * and rendering every row with WhatsNewDelegate.
 */
package com.belnovia.cubelite2.ui.setting

import app.state.CaseModel
import app.cube.model.shape.getString2
import app.cube.colorsetting.VersionNew
import app.cube.colorsetting.WhatsNewDelegate
import app.cube.colorsetting.WhatsNewModel
import app.state.list.ListItem
import app.state.list.ViewRenderer
import com.belnovia.cubelite2.R
import com.belnovia.cubelite2.ui.base.BaseNormalListActivity

class WhatNewActivity : BaseNormalListActivity() {

    override fun getModels2(): List<ListItem<out CaseModel>> {
        // The toolbar title is set when the models are requested, not in a separate setup step.
        toolbarTitle = getString2(R.string.what_new)
        return VersionNew.VERSIONS.map { WhatsNewModel(it) }
    }

    override fun createItemDelegate(viewModel: ListItem<out CaseModel>): ViewRenderer<*, *> {
        // Every row in this list is a WhatsNewModel, so one delegate covers all rows.
        return WhatsNewDelegate()
    }
}
