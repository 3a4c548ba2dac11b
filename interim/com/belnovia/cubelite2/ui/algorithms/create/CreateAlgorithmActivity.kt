// Interim: CreateAlgorithmActivity (add a custom algorithm) is not written yet; this empty screen
// lets CubeApplication name the class until it is.
package com.belnovia.cubelite2.ui.algorithms.create

import androidx.appcompat.app.AppCompatActivity

class CreateAlgorithmActivity : AppCompatActivity()
