// Interim: CreateAlgorithmActivity (add a custom algorithm) is not written yet; this empty screen
// lets CubeApplication name the class and the case editor call start until it is.
package com.belnovia.cubelite2.ui.algorithms.create

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity

class CreateAlgorithmActivity : AppCompatActivity() {
    companion object {
        fun start(context: Context, groupId: String, caseId: String, serialization: String, b1: Boolean, b2: Boolean, b3: Boolean, b4: Boolean, b5: Boolean) =
            context.startActivity(Intent(context, CreateAlgorithmActivity::class.java))
    }
}
