package com.belnovia.cubelite2.ui.base

import shared.core.app.ui.common.EmptyModel
import shared.core.app.ui.common.EmptyViewModel

/**
 * Base for screens that need no real view model of their own.
 */
abstract class EmptyActivity : BaseActivity<EmptyViewModel, EmptyModel>() {
    init {
        // The instance created here is thrown away.
        EmptyViewModel()
    }
}
