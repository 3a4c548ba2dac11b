package app.cube.model.shape

import app.cube.model.shape.part.Move

/**
 * A model of how colors are assigned for any surface, or all surfaces within a coordinate.
 *
 * @property coordinate the coordinate instance where we'll find the initial contents of how the
 * position is painted.
 */
open class SurfaceColors<T: Surface>(var coordinate: Coordinate<T>, colors: List<ThemeColor>,) {

    var colors: MutableMap<T, ThemeColor>

    init {
        if (colors.isNotEmpty()) {
            // Colors pair with pieces by index through zip, so a shorter list leaves the extra
            // pieces out of the map and extra colors are dropped.
            this.colors = coordinate.pieces.zip(colors).toMap().toMutableMap()
        } else {
            // With no colors given, each piece starts from its own defaultColor instead.
            this.colors = coordinate.pieces.associateWith { it.defaultColor }.toMutableMap()
        }
    }

    /**
     * Determines if this instance has the give surface as part of its combined
     * bitmask of surfaces, indicating a bit OR operation over the collection.
     *
     * @param surface check existence of
     * @return presence in collection
     */
    fun hasSurface(surface: T): Boolean {
        // True when any bit of the surface's mask overlaps the combined mask, so a surface sharing
        // only one bit still counts as present.
        return (surface.bitMask and combinedMask()) != 0
    }

    /**
     * Access to a bit-mask representing all of the surfaces in this instance.
     *
     * @return combined bit-mask (OR operation on all elements)
     */
    open fun combinedMask(): Int {
        // reduce throws on an empty pieces list, so a coordinate must hold at least one piece.
        return coordinate.pieces.map { it.bitMask }.reduce { a,b -> a or b }
    }

    /**
     * Applies `this` color map to an Action to project the colors for
     * all surfaces using the given axis and amount of the Action.
     *
     * @param action transformation if a move type to update surface colors
     * @return a new collection of surfaces assigned to colors
     */
    open fun applyMove(action: Move): Map<T, ThemeColor> {
        val map = HashMap<T, ThemeColor>()
        for ((surface, color) in colors) {
            val rotatedSurface = surface.rotate(action.axis, action.amount)
            // Two surfaces that rotate onto the same surface collide here and the later one in
            // iteration order wins.
            map[rotatedSurface as T] = color
        }
        return map
    }

    /**
     * Resets the color of the given surface, or of every surface
     * when none is given, to the default gray color.
     */
    fun resetColor(surface: T? = null) {
        if(surface == null) {
            for((p,c) in colors) {
                // Assigning to an existing key while iterating leaves the key set unchanged, so
                // the loop does not fail.
                colors[p] = ThemeColor.Gray
            }
        } else {
            colors[surface] = ThemeColor.Gray
        }
    }

    /**
     * Applies the color to the interior of a surface.
     *
     * @param color new value to assign
     * @param surface target of color change
     */
    fun setColor(color: ThemeColor, surface: T?) {
        if(surface == null) {
            for((p,c) in colors) {
                // A null surface paints every surface already in the map, the same way resetColor
                // treats null.
                colors[p] = color
            }
        } else {
            colors[surface] = color
        }
    }



}
