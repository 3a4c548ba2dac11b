// Interim: CreateAlgorithmActivity (add a custom algorithm) is not written yet; this empty screen
// lets CubeApplication name the class until it is.
package com.belnovia.cubelite2.ui.algorithms.create

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import org.jetbrains.anko.startActivity

class CreateAlgorithmActivity : AppCompatActivity() {
    companion object {
        // Bridge for the puzzle screen's menu "add" until the real screen and its start(9 arguments) come.
        fun start(context: Context, vararg args: Any?) = context.startActivity<CreateAlgorithmActivity>()
    }
}
