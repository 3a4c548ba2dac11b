/*
 * Builds five four-cornered face regions for a prism drawing from named corner points and the
 * midpoints between them. The regions are up, left, right and two back faces, and each is passed
 * to subdivide. buildFaces is the last step of construction, and a subclass may override it to
 * change when models are built.
 */
package app.cube.faces

import android.content.Context
import app.cube.model.CubeModel
import app.puzzle.geometry.Coordinate
import app.puzzle.geometry.PuzzleArrow
import kotlin.math.sqrt

open class PrismFaces(
	context: Context,
	model: CubeModel,
	arrows: List<PuzzleArrow>,
	cubeDimen: Int
) : CubeView(context, model, arrows) {

	/**
	 * Declared above init, so it is already set when init reads it. cubeDimen / 10 is integer
	 * division: 100 gives 90 / 4 / sqrt(3) * 2, about 25.98.
	 */
	val perWidth =
		((cubeDimen - cubeDimen / 10) / 4.0 / sqrt(3.0) * 2).toFloat()

	init {
		val size = cubeDimen.toFloat()
		val margin = size / 20
		val centerX = size / 2
		val rightX = size - margin
		val centerTopY = margin + perWidth

		val p0 = Coordinate(centerX, margin)
		val p1 = Coordinate(margin, margin)
		val p2 = Coordinate(margin, centerTopY)
		val p3 = Coordinate(rightX, margin)
		val p4 = Coordinate(rightX, centerTopY)
		val p5 = Coordinate(centerX, centerTopY)
		val p6 = Coordinate(centerX, perWidth + centerTopY)

		val leftBackMid = interpolate(p2, p6, 0.5f)
		val leftMid = interpolate(p1, p5, 0.5f)
		val rightMid = interpolate(p3, p5, 0.5f)
		val rightBackMid = interpolate(p4, p6, 0.5f)

		upFaces = (
			subdivide(
				p0,
				rightMid,
				leftMid,
				p5
			)
		)

		leftFaces = (
			subdivide(
				leftMid,
				p5,
				rotatePoint(p5, leftMid, 60),
				rotatePoint(rightMid, leftMid, 60)
			)
		)

		rightFaces = (
			subdivide(
				p5,
				rightMid,
				rotatePoint(rightMid, leftMid, 60),
				rotatePoint(p5, rightMid, -60)
			)
		)

		// Coordinate(margin, margin) equals p1 here, and below Coordinate(rightX, margin) equals
		// p3.
		leftBackFaces = (
			subdivide(
				Coordinate(margin, margin),
				leftMid,
				p2,
				leftBackMid
			)
		)

		rightBackFaces = (
			subdivide(
				rightMid,
				Coordinate(rightX, margin),
				rightBackMid,
				p4
			)
		)

		buildFaces()
	}

	/**
	 * It is called from the superclass constructor, so an override runs before the subclass's own
	 * field initializers and init blocks.
	 */
	open fun buildFaces() {
		buildModels()
	}
}
