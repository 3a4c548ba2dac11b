package com.belnovia.cubelite2.ui.algorithms

import app.state.list.RefreshEvent as Refresh
import app.quadenia.CaseUpdatedEvent as CaseStatusChanged

import io.reactivex.functions.Function

/**
 * Turns every case status change into the single Refresh value without reading the event, for the
 * fragment's status-change stream.
 */
object RefreshMapper : Function<CaseStatusChanged, Refresh> {
    override fun apply(value: CaseStatusChanged): Refresh {
        return Refresh
    }
}
