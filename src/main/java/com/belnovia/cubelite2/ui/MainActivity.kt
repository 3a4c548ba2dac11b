package com.belnovia.cubelite2.ui

import androidx.appcompat.app.AppCompatActivity

class MainActivity : AppCompatActivity()
