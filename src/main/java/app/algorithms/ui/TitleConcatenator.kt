/*
 * Joins prefix, spanned and suffix into one CharSequence, keeping their spans.
 */
package app.algorithms.ui

import android.text.TextUtils

object TitleConcatenator: (PuzzleModel) -> CharSequence {
    override fun invoke(v: PuzzleModel) = TextUtils.concat(v.prefix, v.spanned, v.suffix)
}
