/*
 * Lays out four triangular face regions of a hexagon-style view, all sized from cubeDimen. The
 * front triangle stands on a horizontal base. Two more are built from the same top vertex with the
 * base corners passed through rotatePoint at 60 and -60, then shifted left and right by the
 * spacing gap. A fourth is hinged on the front base's left corner and shifted down. rebuildModels
 * runs only after all four are assigned.
 */
package app.beltadex.ui

import android.content.Context
import app.lattice.BeltadexState
import app.puzzle.geometry.Coordinate
import app.puzzle.geometry.PuzzleArrow
import app.puzzle.geometry.Triangle
import kotlin.math.sqrt

open class HexFaces(
	context: Context,
	model: BeltadexState,
	arrows: List<PuzzleArrow>,
	cubeDimen: Int
) : BeltadexSurfaces(context, model, arrows) {

	init {
		val size = cubeDimen.toFloat()
		val spacing = 0.02f * size
		val upX = size / 2
		// Half the front base width: with cubeDimen 100, spacing is 2, so (100 - 8) / 2 / 2 = 23,
		// giving a base 46 wide.
		val subdivision = (size - 4 * spacing) / 2 / 2
		// Height of an equilateral triangle whose half-side is subdivision: 23 gives about 39.84,
		// so the base sits near y 41.84.
		val deltaY = sqrt(3f) * subdivision

		val up = Coordinate(upX, spacing)
		val baseBottomY = deltaY + spacing
		val baseLeft = Coordinate(upX - subdivision, baseBottomY)
		val baseRight = Coordinate(upX + subdivision, baseBottomY)

		this.front = (subdivide(
			up,
			baseLeft,
			baseRight
		))

		this.left = (
			subdivide(
				up,
				rotatePoint(baseLeft, up, 60),
				rotatePoint(baseRight, up, 60)
			).map { list ->
				list.map { polygon ->
					polygon.translate(-spacing, 0f) as Triangle
				}
			}
		)

		this.right = (
			subdivide(
				up,
				rotatePoint(baseLeft, up, -60),
				rotatePoint(baseRight, up, -60)
			).map { list ->
				list.map { polygon ->
					polygon.translate(spacing, 0f) as Triangle
				}
			}
		)

		this.down = (subdivide(
			baseLeft,
			rotatePoint(baseRight, baseLeft, 60),
			baseRight
		).map { list ->
			list.map { polygon ->
				polygon.translate(0f, spacing) as Triangle
			}
		})

		rebuildModels()
	}
}
