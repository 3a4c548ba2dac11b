/*
 * Builds Block values, each of which maps a surface to a Face whose color comes from a
 * SurfaceColors model. The single-item factories wrap their arguments in one-element lists and
 * pass them to ofSurfaces or ofFaces. Those two walk the surfaces list by index, skip null
 * geometry and store one Face per surface.
 */
package app.puzzle.geometry

import app.cube.model.shape.Surface
import app.cube.model.shape.SurfaceColors

data class Block(
        val map : Map<out Surface, Face>)
{
    companion object BlockFactory
    {
        // A null quadrilateral produces an empty Block, because ofFaces skips null entries.
        fun ofSingleFace(model: SurfaceColors<*>,
                         surface : Surface,
                         quadrilateral: Quadrilateral?,
                         front: Boolean): Block
        {
            return ofFaces(model, listOf(surface), listOf(quadrilateral), listOf(front))
        }
        fun of(model: SurfaceColors<*>,
                          surface : Surface,
                          coordinates: List<Coordinate>): Block
        {
            return ofSurfaces(model, listOf(surface), listOf(coordinates))
        }

        fun ofSurfaces(
            model: SurfaceColors<*>,
            surfaces : List<Surface>,
            coordinates: List<List<Coordinate>?>): Block
        {
            // Surfaces and coordinates are matched by index, so coordinates must be at least as
            // long as surfaces. If a surface appears twice, the later entry overwrites the earlier
            // one.
            val faces = mutableMapOf<Surface, Face>()
            for(index in surfaces.indices)
            {
                val coordinate = coordinates[index]
                if(coordinate != null)
                {
                    // The color is null when the model has no entry for the surface, and Face.draw
                    // then draws nothing.
                    faces[surfaces[index]] = Face(
                            coordinates = coordinate,
                            color = model.colors[surfaces[index]]?.colorValue,
                            front = true)
                }
            }

            return Block(faces)
        }

        fun ofFaces(
            model: SurfaceColors<*>,
            surfaces : List<Surface>,
            faces: List<Polygon?>,
            fronts: List<Boolean>?): Block
        {
            val blockFaces = mutableMapOf<Surface, Face>()
            for(index in surfaces.indices)
            {
                val face = faces[index]
                if(face != null)
                {
                    // A null fronts list marks every face as front. Otherwise fronts is indexed
                    // like surfaces, so it must be at least as long.
                    blockFaces[surfaces[index]] = Face(
                        coordinates = face.coordinates,
                        color = model.colors[surfaces[index]]?.colorValue,
                        front = fronts?.get(index) ?: true)
                }
            }

            return Block(blockFaces)
        }
    }
}
