/*
 * Converts a map from Surface to ThemeColor into a new ArrayMap from Face to FaceColor, wrapping
 * each color in its own FaceColor and leaving the input unchanged.
 */
package app.cube2

import app.cube.algorithm2.Surface
import app.cube.model.shape.ThemeColor
import androidx.collection.ArrayMap

object FaceMapper {
    fun toDirectionMap(map: Map<Surface, ThemeColor>): ArrayMap<Face, FaceColor> {
        val result: ArrayMap<Face, FaceColor> = ArrayMap<Face, FaceColor>()
        val i: Iterator<*> = map.entries.iterator()
        while (i.hasNext()) {
            // The iterator is typed Iterator<*>, so each entry is cast back to Map.Entry<Surface,
            // ThemeColor> before it is split into surface and color.
            val (key, value) = i.next() as Map.Entry<Surface, ThemeColor>
            // Six Surface values each map to one Face. Any other key is skipped, and an empty
            // input gives an empty result.
            if (key == Surface.Top) {
                result.put(Face.up, FaceColor(value))
            } else if (key == Surface.Bottom) {
                result.put(Face.down, FaceColor(value))
            } else if (key == Surface.Left) {
                result.put(Face.left, FaceColor(value))
            } else if (key == Surface.Right) {
                result.put(Face.right, FaceColor(value))
            } else if (key == Surface.Front) {
                result.put(Face.front, FaceColor(value))
            } else if (key == Surface.Back) {
                result.put(Face.back, FaceColor(value))
            }
        }
        return result
    }
}
