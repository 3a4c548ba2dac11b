package com.belnovia.cubelite2.ui.algorithms.create

import androidx.appcompat.app.AppCompatActivity

class CreateAlgorithmActivity : AppCompatActivity()
