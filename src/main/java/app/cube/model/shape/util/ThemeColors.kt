/*
 * Resolves a colour resource against the application context.
 */
package app.cube.model.shape.util

import androidx.core.content.ContextCompat
import com.belnovia.cubelite2.app.CubeApplication

fun themeColor(id: Int): Int = ContextCompat.getColor(CubeApplication.getInstance(), id)
