/*
 * Shows a PrismDownFaces layout of a CubeModel in a square view as wide as the screen, and lets
 * the user toggle faces by tapping. A FaceSelector shares the base class's models map, handles
 * touches, and marks selected faces as each rim is drawn.
 */
package app.cube.sq1.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.CornerPathEffect
import android.graphics.Paint
import android.view.MotionEvent
import app.cube.faces.PrismDownFaces
import app.cube.model.CubeModel
import app.cube.model.shape.Surface
import app.cube.model.shape.SurfaceColors
import app.cube.model.shape.dpToPixel
import app.quadenia.ThemeManager
import app.puzzle.geometry.Face
import app.ui.v1.ThemeUtils

class Sq1SquareView(context: Context, model: CubeModel) : PrismDownFaces(context, model, listOf(), ThemeUtils.getScreenWidth()) {
    private val paint: Paint
    val helper = FaceSelector<CubeModel>()

    init {
        // Runs after the base constructor, so the selector hit-tests against the base class's
        // models map.
        helper.models = models
        paint = Paint()
        paint.pathEffect = CornerPathEffect(dpToPixel(1).toFloat())
        paint.isAntiAlias = true
        paint.style = Paint.Style.STROKE
        paint.color = ThemeManager.theme.highlightColor
        paint.strokeWidth = rimWidth
    }

    /**
     * The marker goes down before the base rim, which strokes over it.
     */
    override fun drawRim(canvas: Canvas, face: Face) {
        helper.drawIfSelected(canvas, paint, face)
        super.drawRim(canvas, face)
    }

    val selectedList: List<Pair<SurfaceColors<*>, Surface>>
        get() = helper.selectedList

    fun resetSelection() {
        helper.clear()
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(ThemeUtils.getScreenWidth(), ThemeUtils.getScreenWidth())
    }

    /**
     * Redraws only after an ACTION_UP that toggled a face. Returning true on ACTION_DOWN keeps the
     * gesture coming to this view.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val result = helper.handleTouch(event)
        if (event.action == MotionEvent.ACTION_UP && result) invalidate()
        return result
    }

    fun setColor(c: Int) {
        helper.setFaceColor(c)
        invalidate()
    }
}
