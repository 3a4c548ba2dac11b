// Interim: stands in for src/main/java/com/belnovia/cubelite2/ui/setting/FingerTrickActivity.kt, which is on left-out.txt,
// so that the settings page can open it; it goes when that file compiles.
package com.belnovia.cubelite2.ui.setting

import androidx.appcompat.app.AppCompatActivity

class FingerTrickActivity : AppCompatActivity()
