/*
 * Draws a chart with five bracket-shaped rim segments, one along each side of a pentagon. The path
 * for each side starts at a point on an inset pentagon, goes out to two points on the full-size
 * pentagon, and returns to the inset one. Every path is stroked over the base chart on each draw.
 * Each center whose combined mask equals a single ProxyState flag gets a Block built on the same
 * four points as one of these segments.
 */
package app.ui.chart

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import app.cube.model.shape.combineFlags
import app.cube.model.shape.drawPolyline
import app.layout.pattern.Cube
import app.layout.pattern.ProxyState
import app.puzzle.geometry.Block
import app.puzzle.geometry.PuzzleArrow

class RimShape(
	context: Context,
	model: Cube,
	size: Int,
	arrows: List<PuzzleArrow>
) : ArrowChartView(context, model, size, arrows) {

	override val margin: Float
		get() = 0.1f
	override val inset: Float
		get() = 0.25f

	private val rimPaths: List<Path>

	init {
		val outerBounds = RectF(0f, 0f, size.toFloat(), size.toFloat())
		// subList(0, 5) keeps the first five points and throws if circlePoints returns fewer.
		val outerPointArray = circlePoints(outerBounds, 5).subList(0, 5)
		// A square 10% smaller on each side: with size 200 it spans 20 to 180.
		val innerBounds = RectF(
			0.1f * size,
			0.1f * size,
			(1f - 0.1f) * size,
			(1f - 0.1f) * size
		)
		val innerPointArray = circlePoints(innerBounds, 5).subList(0, 5)

		// Points on the edges of the inset pentagon
		val outer01 = interpolate(innerPointArray[0], innerPointArray[1], 0.667f)
		val outer10 = interpolate(innerPointArray[0], innerPointArray[1], 0.333f)

		val outer12 = interpolate(innerPointArray[1], innerPointArray[2], 0.667f)
		val outer21 = interpolate(innerPointArray[1], innerPointArray[2], 0.333f)

		val outer23 = interpolate(innerPointArray[2], innerPointArray[3], 0.667f)
		val outer32 = interpolate(innerPointArray[2], innerPointArray[3], 0.333f)

		val outer34 = interpolate(innerPointArray[3], innerPointArray[4], 0.667f)
		val outer43 = interpolate(innerPointArray[3], innerPointArray[4], 0.333f)

		val outer40 = interpolate(innerPointArray[4], innerPointArray[0], 0.667f)
		val outer04 = interpolate(innerPointArray[4], innerPointArray[0], 0.333f)

		// Points on the edges of the full-size pentagon
		val inner05 = interpolate(outerPointArray[0], outerPointArray[1], 0.7f)
		// 1f - 0.7f is 0.3, so each side gets a pair of points at 0.3 and 0.7, as the inset side
		// gets 0.333 and 0.667.
		val inner50 = interpolate(outerPointArray[0], outerPointArray[1], 1f - 0.7f)

		val inner16 = interpolate(outerPointArray[1], outerPointArray[2], 0.7f)
		val inner61 = interpolate(outerPointArray[1], outerPointArray[2], 1f - 0.7f)

		val inner27 = interpolate(outerPointArray[2], outerPointArray[3], 0.7f)
		val inner72 = interpolate(outerPointArray[2], outerPointArray[3], 1f - 0.7f)

		val inner38 = interpolate(outerPointArray[3], outerPointArray[4], 0.7f)
		val inner83 = interpolate(outerPointArray[3], outerPointArray[4], 1f - 0.7f)

		val inner49 = interpolate(outerPointArray[4], outerPointArray[0], 0.7f)
		val inner94 = interpolate(outerPointArray[4], outerPointArray[0], 1f - 0.7f)

		// Each path runs over one side, from vertex i to vertex i + 1: out from the inset
		// pentagon, along the outer side and back in.
		val path0 = Path()
		path0.drawPolyline(outer01, inner05, inner50, outer10)

		val path1 = Path()
		path1.drawPolyline(outer12, inner16, inner61, outer21)

		val path2 = Path()
		path2.drawPolyline(outer23, inner27, inner72, outer32)

		val path3 = Path()
		path3.drawPolyline(outer34, inner38, inner83, outer43)

		val path4 = Path()
		path4.drawPolyline(outer40, inner49, inner94, outer04)

		rimPaths = listOf(path0, path1, path2, path3, path4)

		// Each center gets the rim segment that belongs to its state
		for (colors in model.centers) {
			// A mask equal to one flag picks a side. A mask holding several flags, or none,
			// matches no branch and gets no model.
			val mask = colors.combinedMask()
			when (mask) {
				// Each state reuses exactly the points of one rim path: Connected is side 2,
				// Paused side 3, Streaming side 4, Closing side 0 and Error side 1.
				combineFlags(ProxyState.Connected) -> {
					models[colors] = Block.of(
						colors, ProxyState.Connected,
						listOf(outer23, inner27, inner72, outer32)
					)
				}

				combineFlags(ProxyState.Paused) -> {
					models[colors] = Block.of(
						colors, ProxyState.Paused,
						listOf(outer34, inner38, inner83, outer43)
					)
				}

				combineFlags(ProxyState.Streaming) -> {
					models[colors] = Block.of(
						colors, ProxyState.Streaming,
						listOf(outer40, inner49, inner94, outer04)
					)
				}

				combineFlags(ProxyState.Closing) -> {
					models[colors] = Block.of(
						colors, ProxyState.Closing,
						listOf(outer01, inner05, inner50, outer10)
					)
				}

				combineFlags(ProxyState.Error) -> {
					models[colors] = Block.of(
						colors, ProxyState.Error,
						listOf(outer12, inner16, inner61, outer21)
					)
				}
			}
		}
	}

	/**
	 * Rims are drawn after super.draw, so they sit on top. All five are drawn whatever state each
	 * center holds.
	 */
	override fun draw(canvas: Canvas) {
		super.draw(canvas)
		for (path in rimPaths) {
			canvas.drawPath(path, rimPaint)
		}
	}
}
