/*
 * Shows the HexFaces layout at screen width in a square view and lets the user select faces and
 * recolour them. Selection, highlighting and colouring all go through a shared FaceSelector, with
 * a redraw after each change.
 */
package app.cube.sq1.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.CornerPathEffect
import android.graphics.Paint
import android.view.MotionEvent
import app.cube.model.shape.Surface
import app.cube.model.shape.SurfaceColors
import app.cube.model.shape.dpToPixel
import app.quadenia.ThemeManager
import app.lattice.BeltadexState
import app.puzzle.geometry.Face
import app.beltadex.ui.HexFaces
import app.ui.v1.ThemeUtils

class OutlineFaceView(context: Context, model: BeltadexState)
	: HexFaces(context, model, emptyList(), ThemeUtils.getScreenWidth()) {

	private val outlinePaint: Paint
	val helper = FaceSelector<BeltadexState>()

	init {
		helper.models = models
		// A stroked outline in the theme accent colour at the inherited rim width, drawn around
		// selected faces.
		outlinePaint = Paint().apply {
			pathEffect = CornerPathEffect(dpToPixel(1).toFloat())
			isAntiAlias = true
			style = Paint.Style.STROKE
			color = ThemeManager.getTheme().accentColor
			strokeWidth = rimWidth
		}
	}

	val selectedList: List<Pair<SurfaceColors<*>, Surface>>
		get() = helper.selectedList

	/**
	 * The highlight goes first so the inherited rim is painted on top.
	 */
	override fun drawRim(canvas: Canvas, face: Face) {
		helper.drawIfSelected(canvas, outlinePaint, face)
		super.drawRim(canvas, face)
	}

	/** Rebuilds the faces from the model's current colours. */
	fun refreshState() = rebuildModels()

	fun clearSelection() {
		helper.clear()
		invalidate()
	}

	override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec)
		setMeasuredDimension(ThemeUtils.getScreenWidth(),ThemeUtils.getScreenWidth())
	}

	/**
	 * Redraws only on ACTION_UP with a reported change, and returns the flag as the handled
	 * result.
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
