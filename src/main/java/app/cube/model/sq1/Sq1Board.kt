/*
 * Holds a piece's colors keyed by Sq1Part next to its coordinate and treats null colors as none.
 * applyMove mutates that same map and returns it, and only a SliceMove changes it.
 */
package app.cube.model.sq1

import app.cube.model.shape.SurfaceColors
import app.cube.model.shape.ThemeColor
import app.cube.model.shape.part.Move

sealed class Sq1Board<T : Sq1Piece>(position: T, colors: List<ThemeColor>?) :
    SurfaceColors<Sq1Part>(position, colors ?: emptyList()) {

    override fun applyMove(action: Move): Map<Sq1Part, ThemeColor> {
        // A top color moves to bottom, or the reverse; pieces with neither, such as middles, swap
        // their Front and Side colors.
        if (action is SliceMove) {
            if (colors.containsKey(Sq1Part.Sq1Top)) colors[Sq1Part.Sq1Bottom] =
                colors.remove(Sq1Part.Sq1Top)!!
            else if (colors.containsKey(Sq1Part.Sq1Bottom)) colors[Sq1Part.Sq1Top] =
                colors.remove(Sq1Part.Sq1Bottom)!!
            else {
                // Both colors are read before either is written, so the swap does not overwrite
                // one with the other.
                val front = colors[Sq1Part.Sq1Front]
                val right = colors[Sq1Part.Sq1Side]
                if (right != null) colors[Sq1Part.Sq1Front] = right
                if (front != null) colors[Sq1Part.Sq1Side] = front
            }
        }
        return colors
    }
}
