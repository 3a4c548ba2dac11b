/*
 * Lays out three triangular faces that together fill one large upright triangle. All three meet at
 * its centroid, and each is subdivided before rebuildModels is called.
 */
package app.beltadex.ui

import android.content.Context
import app.lattice.BeltadexState
import app.puzzle.geometry.Coordinate
import app.puzzle.geometry.PuzzleArrow
import kotlin.math.sqrt

class TriangleFaces(
	context: Context,
	model: BeltadexState,
	arrows: List<PuzzleArrow>,
	cubeDimen: Int
) : BeltadexSurfaces(context, model, arrows) {

	init {
		val size = cubeDimen.toFloat()
		val upX = size / 2
		val upY = size / 10
		val baseHeight = 0.8f * size
		val baseY = size - upY
		val baseLeftX = upX - baseHeight / sqrt(3f)
		val baseRightX = baseHeight / sqrt(3f) + upX
		// The centroid height of the big triangle: with size 100, (10 + 90 + 90) / 3 is about
		// 63.33, which is 80 * 2 / 3 + 10.
		val leftY = baseHeight * 2 / 3 + upY

		val up = Coordinate(upX, upY)
		val baseLeft = Coordinate(baseLeftX, baseY)
		val baseRight = Coordinate(baseRightX, baseY)
		val left = Coordinate(upX, leftY)

		this.front = (subdivide(
			left,
			baseLeft,
			baseRight
		))

		this.left = (subdivide(
			left,
			up,
			baseLeft
		))

		this.right = (subdivide(
			left,
			baseRight,
			up
		))

		rebuildModels()
	}
}
