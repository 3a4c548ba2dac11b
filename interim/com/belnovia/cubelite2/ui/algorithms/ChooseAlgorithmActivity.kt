// Interim: stands in for src/main/java/com/belnovia/cubelite2/ui/algorithms/ChooseAlgorithmActivity.kt, which is on left-out.txt,
// so that CubeApplication can name the class; it goes when that file compiles.
package com.belnovia.cubelite2.ui.algorithms

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import org.jetbrains.anko.startActivity

class ChooseAlgorithmActivity : AppCompatActivity() {
    companion object {
        fun launch(context: Context, caseId: String) = context.startActivity<ChooseAlgorithmActivity>("Data" to caseId)
    }
}
