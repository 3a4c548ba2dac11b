/*
 * Returns a Sq1LayerMove's text. FormatSelectedMapper uses it when joining Variant steps.
 */
package app.algorithm.editor

import app.cube.model.sq1.Sq1LayerMove

object ToDisplayStringMapper : (Sq1LayerMove) -> CharSequence {
    override fun invoke(p1: Sq1LayerMove): CharSequence {
        return p1.text
    }
}
