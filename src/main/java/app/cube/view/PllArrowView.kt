/*
 * Draws a face grid with arrows between its grid points, taken from one of 21 matching entries in
 * two tables. applyPattern picks the entry, makes its edges visible and loads its arrows, and
 * drawFace then draws the grid and every arrow. arrows is lateinit, so applyPattern must run
 * before the first draw.
 */
package app.cube.view

import android.content.Context
import android.graphics.Canvas
import app.cube.algorithm2.TileGraph
import app.puzzle.geometry.Coordinate
import app.puzzle.geometry.PLLArrow

class PllArrowView(context: Context, size: Int, model: TileGraph)
	: CubeFaceView(context, size, model, true) {
	lateinit var arrows: ArrayList<PLLArrow>
	override fun drawFace(canvas: Canvas) {
		val points = drawGrid(canvas)
		// A quarter of the horizontal distance between the first two grid points, used to shorten
		// arrows at their ends.
		val offset = (points[1].x - points[0].x) / 4
		drawGrid(canvas)

		for (i in arrows.indices) {
			val arrow = arrows[i]
			// Only arrows from the fourth on have their end pulled back, and only the six-arrow
			// patterns have that many.
			val arrowOffset = if (i < 3) 0f else offset
			val arrowPoints = arrayOf(Coordinate(0f, 0f),  Coordinate(0f, 0f))
			// Copies are taken so that moving the ends below leaves the grid points unchanged.
			arrowPoints[0] = points[arrow.start].run { Coordinate(x, y) }
			arrowPoints[1] = points[arrow.end].run { Coordinate(x, y) }
			// On each axis where the ends differ, a non-header arrow's start moves offset toward
			// the end, and from the fourth arrow on the end moves offset toward the start. With
			// offset 10 and x running from 100 to 200, arrow 0 spans 110 to 200 and arrow 4 spans
			// 110 to 190. Equal coordinates are left alone.
			if (arrowPoints[0].x > arrowPoints[1].x) {
				if (!arrow.header) arrowPoints[0].x -= offset.toFloat()
				if (arrowOffset > 0) arrowPoints[1].x += arrowOffset
			} else if (arrowPoints[0].x < arrowPoints[1].x) {
				if (!arrow.header) arrowPoints[0].x += offset.toFloat()
				if (arrowOffset > 0) arrowPoints[1].x -= arrowOffset
			}
			if (arrowPoints[0].y > arrowPoints[1].y) {
				if (!arrow.header) arrowPoints[0].y -= offset.toFloat()
				if (arrowOffset > 0) arrowPoints[1].y += arrowOffset
			} else if (arrowPoints[0].y < arrowPoints[1].y) {
				if (!arrow.header) arrowPoints[0].y += offset.toFloat()
				if (arrowOffset > 0) arrowPoints[1].y -= arrowOffset
			}
			canvas.drawLine(
					arrowPoints[0].x,
					arrowPoints[0].y,
					arrowPoints[1].x,
					arrowPoints[1].y,
					arrowPaint
			)
			// For header arrows this is also called with the ends swapped, so both ends get a
			// head.
			drawArrowHead(
					canvas,
					arrowPoints[0],
					arrowPoints[1]
			)
			if (arrow.header) {
				drawArrowHead(
						canvas,
						arrowPoints[1],
						arrowPoints[0]
				)
			}
		}
	}

	/**
	 * Rebuilds the arrow list on each call and sets the listed edges visible; pattern must be in
	 * 0..20.
	 */
	override fun applyPattern(pattern: Int) {
		arrows = ArrayList()
		for (v in PATTERNS[pattern]){
			edgeVisible[v] = true
		}
		for (line in ARROW_PATTERNS[pattern]) {
			arrows.add(line)
		}
	}

	fun setPllColor(color: Int) {
		arrowPaint.color = color
		// postInvalidate allows this call from off the UI thread.
		this.postInvalidate()
	}

	companion object {
		/**
		 * Each entry lists arrows by start and end grid-point index, from 0 to 8.
		 */
		val ARROW_PATTERNS = arrayOf(
				arrayOf(
						PLLArrow(3, 7),
						PLLArrow(7, 5),
						PLLArrow(5, 3)
				),
				arrayOf(
						PLLArrow(3, 5),
						PLLArrow(5, 7),
						PLLArrow(7, 3)
				),
				arrayOf(
						PLLArrow(1, 7, true),
						PLLArrow(3, 5, true)
				),
				arrayOf(
						PLLArrow(1, 5, true),
						PLLArrow(3, 7, true)
				),
				arrayOf(
					PLLArrow(2, 8),
					PLLArrow(8, 6),
					PLLArrow(6, 2)
				),
				arrayOf(
					PLLArrow(2, 6),
					PLLArrow(6, 8),
					PLLArrow(8, 2)
				),
				arrayOf(
						PLLArrow(0, 6, true),
						PLLArrow(2, 8, true)
				),
				arrayOf(
						PLLArrow(2, 8, true),
						PLLArrow(3, 5, true)
				),
				arrayOf(
						PLLArrow(1, 7, true),
						PLLArrow(2, 8, true)
				),
				arrayOf(
						PLLArrow(0, 8, true),
						PLLArrow(1, 5, true)
				),
				arrayOf(
						PLLArrow(0, 8, true),
						PLLArrow(1, 3, true)
				),
				arrayOf(
						PLLArrow(5, 7, true),
						PLLArrow(6, 8, true)
				),
				arrayOf(
						PLLArrow(2, 8, true),
						PLLArrow(5, 7, true)
				),
				arrayOf(
						PLLArrow(0, 2, true),
						PLLArrow(5, 7, true)
				),
				arrayOf(
						PLLArrow(1, 3, true),
						PLLArrow(2, 8, true)
				),
				arrayOf(
						PLLArrow(0, 6),
						PLLArrow(6, 8),
						PLLArrow(8, 0),
						PLLArrow(3, 5),
						PLLArrow(5, 7),
						PLLArrow(7, 3)
				),
				arrayOf(
						PLLArrow(0, 2),
						PLLArrow(2, 6),
						PLLArrow(6, 0),
						PLLArrow(1, 3),
						PLLArrow(3, 7),
						PLLArrow(7, 1)
				),
				arrayOf(
						PLLArrow(0, 2),
						PLLArrow(2, 6),
						PLLArrow(6, 0),
						PLLArrow(1, 3),
						PLLArrow(3, 5),
						PLLArrow(5, 1)
				),
				arrayOf(
						PLLArrow(0, 6),
						PLLArrow(6, 8),
						PLLArrow(8, 0),
						PLLArrow(1, 7),
						PLLArrow(7, 3),
						PLLArrow(3, 1)
				),
				arrayOf(
						PLLArrow(0, 8, true),
						PLLArrow(3, 5, true)
				),
				arrayOf(
						PLLArrow(2, 6, true),
						PLLArrow(3, 5, true)
				)
		)
		/**
		 * Edge indexes from 0 to 11 that applyPattern makes visible for the matching
		 * ARROW_PATTERNS entry.
		 */
		val PATTERNS = arrayOf(
				intArrayOf(0, 1, 2, 3, 5, 6, 8, 9, 11),
				intArrayOf(0, 1, 2, 3, 5, 6, 8, 9, 11),
				intArrayOf(0, 2, 3, 5, 6, 8, 9, 11),
				intArrayOf(0, 2, 3, 5, 6, 8, 9, 11),
				intArrayOf(0, 1, 4, 6, 7, 10),
				intArrayOf(0, 1, 4, 6, 7, 10),
				intArrayOf(1, 4, 7, 10),
				intArrayOf(0, 1, 3, 4, 6, 8),
				intArrayOf(0, 3, 6, 7, 8, 10),
				intArrayOf(2, 3, 4, 7, 8, 9),
				intArrayOf(3, 4, 9, 10),
				intArrayOf(0, 1, 2, 6, 7, 9),
				intArrayOf(0, 1, 3, 6, 7, 8),
				intArrayOf(1, 3, 5, 7, 8, 11),
				intArrayOf(0, 3, 4, 6, 8, 10),
				intArrayOf(1, 2, 6, 8),
				intArrayOf(6, 8, 10, 11),
				intArrayOf(4, 5, 6, 8),
				intArrayOf(6, 8, 9, 10),
				intArrayOf(1, 2, 3, 4, 8, 9),
				intArrayOf(0, 1, 4, 5, 6, 11)
		)

	}
}
