// Interim: stands in for src/main/java/com/belnovia/cubelite2/ui/setting/PuzzleSpeedActivity.kt, which is on left-out.txt,
// so that CubeApplication can name the class; it goes when that file compiles.
package com.belnovia.cubelite2.ui.setting

import androidx.appcompat.app.AppCompatActivity

class PuzzleSpeedActivity : AppCompatActivity()
