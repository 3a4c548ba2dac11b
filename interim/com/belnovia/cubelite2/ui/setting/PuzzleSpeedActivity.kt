// Interim: stands in for src/main/java/com/belnovia/cubelite2/ui/setting/PuzzleSpeedActivity.kt, which is on left-out.txt,
// so that CubeApplication can name the class; it goes when that file compiles.
package com.belnovia.cubelite2.ui.setting

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import org.jetbrains.anko.startActivity

class PuzzleSpeedActivity : AppCompatActivity() {
    companion object {
        fun start(context: Context, startSpeed: Int) {
            context.startActivity<PuzzleSpeedActivity>("Data" to startSpeed)
        }
    }
}
