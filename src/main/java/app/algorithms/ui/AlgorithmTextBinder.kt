/*
 * Writes the given text into the owner fragment's algorithm view, looked up again on each call.
 */
package app.algorithms.ui

import android.widget.TextView
import com.belnovia.cubelite2.R

class AlgorithmTextBinder(
    private val owner: PuzzleOwner
): (CharSequence) -> Unit {
    override fun invoke(v: CharSequence) {
        owner.fragment.requireView().requireViewById<TextView>(R.id.algorithm).text = v
    }
}
