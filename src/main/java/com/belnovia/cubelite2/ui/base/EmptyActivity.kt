/*
 * Base for screens with no list, fixing the type parameters to DefaultState and CaseModel.
 */
package com.belnovia.cubelite2.ui.base

import app.request.DefaultState
import app.state.CaseModel

abstract class EmptyActivity : BaseActivity<DefaultState, CaseModel>() {
    init {
        DefaultState()
    }
}
