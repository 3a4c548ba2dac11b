// Shim: androidx core OnApplyWindowInsetsListener and WindowInsetsCompat under their shortened names.
package menu

import androidx.core.view.WindowInsetsCompat

typealias k = androidx.core.view.OnApplyWindowInsetsListener
typealias x = WindowInsetsCompat

fun WindowInsetsCompat.a() = systemWindowInsetBottom
fun WindowInsetsCompat.b() = systemWindowInsetLeft
fun WindowInsetsCompat.c() = systemWindowInsetRight
fun WindowInsetsCompat.d() = systemWindowInsetTop
