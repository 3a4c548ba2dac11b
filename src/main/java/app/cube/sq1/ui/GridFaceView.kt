/*
 * Draws a cube's six faces as a cross-shaped net laid out on four columns and three rows of face
 * blocks, and lets the user select cells and recolour them. The init block sizes cells to fit the
 * screen width and builds four corners for every cell of every face. It turns these into the
 * inherited face grids and only then calls buildModels, whose models go to the shared
 * FaceSelector. Touches, highlighting and colouring all pass through that selector, with a redraw
 * after each change.
 */
package app.cube.sq1.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.CornerPathEffect
import android.graphics.Paint
import android.view.MotionEvent
import app.cube.algorithm2.TileGraph
import app.cube.model.shape.Surface
import app.cube.model.shape.SurfaceColors
import app.cube.model.shape.dpToPixel
import app.quadenia.ThemeManager
import app.puzzle.geometry.Coordinate
import app.puzzle.geometry.Face
import app.puzzle.geometry.Quadrilateral
import app.ui.v1.ThemeUtils
import cube.net.view.NetView

class GridFaceView(context: Context, model: TileGraph)
	: NetView<TileGraph>(context, model, emptyList(), emptyList()) {
	private val margin = dpToPixel(12)
	private val spacing = dpToPixel(8)
	private val lineGap = dpToPixel(2)
	private val cellSize: Int
	private val topRects: List<List<List<Coordinate>>>
	private val leftRects: List<List<List<Coordinate>>>
	private val downRects: List<List<List<Coordinate>>>
	private val rightRects: List<List<List<Coordinate>>>
	private val backGrid: List<List<List<Coordinate>>>
	private val frontRects: List<List<List<Coordinate>>>
	private val outlinePaint: Paint
	val helper = FaceSelector<TileGraph>()

	// Offset of cell i within the net column or row num
	private fun cellCoordinate(num: Int, i: Int): Float =
		(margin + (model.size * cellSize + spacing + (model.size-1) * lineGap) * num + (cellSize+lineGap) * i).toFloat()

	init {
		// Four face blocks, two margins, three spacings and size-1 lineGaps per block must fit the
		// screen width, so the rest is split over size*4 cells and truncated: width 1080, margin
		// 36, spacing 24, lineGap 6 and size 3 give (1080-72-72-48)/12 = 74.
		val gridLength = (1.0 * ThemeUtils.getScreenWidth() - 2 * margin - 3 * spacing - (model.size-1) * lineGap*4)/ (model.size*4)
		cellSize = gridLength.toInt()
		// The num arguments place each face block as (column, row): top (1,0), left (0,1), front
		// (1,1), right (2,1), back (3,1), down (1,2); each cell lists its corners clockwise from
		// top-left.
		topRects = List(model.size){ row ->
			List(model.size) { col ->
				listOf(
						Coordinate(cellCoordinate(1,col),cellCoordinate(0,row)),
						Coordinate(cellCoordinate(1,col)+cellSize,cellCoordinate(0,row)),
						Coordinate(cellCoordinate(1,col)+cellSize,cellCoordinate(0,row)+cellSize),
						Coordinate(cellCoordinate(1,col),cellCoordinate(0,row)+cellSize))

			}
		}
		leftRects = List(model.size){ row ->
			List(model.size) { col ->
				listOf(
					Coordinate(cellCoordinate(0,col),cellCoordinate(1,row)),
					Coordinate(cellCoordinate(0,col)+cellSize,cellCoordinate(1,row)),
					Coordinate(cellCoordinate(0,col)+cellSize,cellCoordinate(1,row)+cellSize),
					Coordinate(cellCoordinate(0,col),cellCoordinate(1,row)+cellSize))

			}
		}
		frontRects = List(model.size){ row ->
			List(model.size) { col ->
				listOf(
					Coordinate(cellCoordinate(1,col),cellCoordinate(1,row)),
					Coordinate(cellCoordinate(1,col)+cellSize,cellCoordinate(1,row)),
					Coordinate(cellCoordinate(1,col)+cellSize,cellCoordinate(1,row)+cellSize),
					Coordinate(cellCoordinate(1,col),cellCoordinate(1,row)+cellSize))

			}
		}
		rightRects = List(model.size){ row ->
			List(model.size) { col ->
				listOf(
					Coordinate(cellCoordinate(2,col),cellCoordinate(1,row)),
					Coordinate(cellCoordinate(2,col)+cellSize,cellCoordinate(1,row)),
					Coordinate(cellCoordinate(2,col)+cellSize,cellCoordinate(1,row)+cellSize),
					Coordinate(cellCoordinate(2,col),cellCoordinate(1,row)+cellSize))

			}
		}
		backGrid = List(model.size){ row ->
			List(model.size) { col ->
				listOf(
					Coordinate(cellCoordinate(3,col), cellCoordinate(1,row)),
					Coordinate(cellCoordinate(3,col) + cellSize, cellCoordinate(1,row)),
					Coordinate(cellCoordinate(3,col) + cellSize, cellCoordinate(1,row) + cellSize),
					Coordinate(cellCoordinate(3,col), cellCoordinate(1,row) + cellSize))

			}
		}
		downRects = List(model.size) { row ->
			List(model.size) {col ->
				listOf(
						Coordinate(cellCoordinate(1,col),cellCoordinate(2,row)),
						Coordinate(cellCoordinate(1,col)+cellSize,cellCoordinate(2,row)),
						Coordinate(cellCoordinate(1,col)+cellSize,cellCoordinate(2,row)+cellSize),
						Coordinate(cellCoordinate(1,col),cellCoordinate(2,row)+cellSize))

			}
		}
		outlinePaint = Paint().apply {
			pathEffect = CornerPathEffect(dpToPixel(1).toFloat())
			isAntiAlias = true
			style = Paint.Style.FILL
			color = ThemeManager.getTheme().accentColor
			strokeWidth = rimWidth
		}

		// Corners are handed to Quadrilateral as top-left, top-right, bottom-left, bottom-right,
		// swapping the last two of the clockwise list.
		topRect = topRects.map {t -> t.map { Quadrilateral(it[0], it[1], it[3], it[2]) } }
		leftRect = leftRects.map {t -> t.map { Quadrilateral(it[0], it[1], it[3], it[2]) } }
		downRect = downRects.map {t -> t.map { Quadrilateral(it[0], it[1], it[3], it[2]) } }
		rightRect = rightRects.map {t -> t.map { Quadrilateral(it[0], it[1], it[3], it[2]) } }
		frontRect = frontRects.map {t -> t.map { Quadrilateral(it[0], it[1], it[3], it[2]) } }
		// Both row and column of the back grid are reversed, turning it 180 degrees, so
		// backRect[0][0] is the bottom-right cell of the back block.
		backRect = List(backGrid.size){ r -> List(backGrid[r].size) { c -> backGrid[model.size-r-1][model.size-c-1]} }
				.map {t -> t.map { Quadrilateral(it[0], it[1], it[3], it[2]) } }

		// Runs only after all six inherited face grids are assigned, and the selector gets the
		// resulting models afterwards.
		buildModels()
		helper.models = models
	}

	/**
	 * The highlight goes first so the inherited rim is painted over it.
	 */
	override fun drawRim(canvas: Canvas, face: Face) {
		helper.drawIfSelected(canvas, outlinePaint, face)
		super.drawRim(canvas, face)
	}

	val selectedList: List<Pair<SurfaceColors<*>, Surface>>
		get() = helper.selectedList

	fun clearSelection() {
		helper.clear()
		invalidate()
	}

	override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec)
		// Height reaches the bottom-right corner (index 2) of the last down-face cell, the lowest
		// point of the net, plus one margin.
		setMeasuredDimension(ThemeUtils.getScreenWidth(),(downRects[model.size-1][model.size-1][2].y + margin).toInt())

	}

	/**
	 * Redraws only on ACTION_UP when the selector reports a change, and returns that flag as
	 * whether the event was handled.
	 */
	override fun onTouchEvent(event: MotionEvent): Boolean {
		val changed = helper.handleTouch(event)
		if (event.action == MotionEvent.ACTION_UP && changed) {
			invalidate()
		}
		return changed
	}

	fun setColor(color: Int) {
		helper.setFaceColor(color)
		invalidate()
	}
}
