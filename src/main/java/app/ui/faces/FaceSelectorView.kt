/*
 * Draws a set of colored Face shapes with outlines and lets the user tap one to recolor it.
 * Subclasses supply the faces, a parallel list of ThemeColor entries and the border color. The
 * index found on touch-down must stay valid through touch-up, and the chosen color is written to
 * both colors[index] and faces[index]. When checkVip is set and AdState reports no VIP, a tap
 * shows a prompt instead of the color dialog.
 */
package app.ui.faces

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.view.MotionEvent
import android.view.View
import app.cube.model.shape.ThemeColor
import app.cube.model.shape.dpToPixel
import app.cube.model.shape.getString2
import app.cube.model.shape.showColorDialog
import app.quadenia.AdState
import app.ui.v1.ThemeUtils
import app.cube.model.shape.checkVip
import app.puzzle.geometry.Face
import com.belnovia.cubelite2.R

abstract class FaceSelectorView(context: Context) : View(context) {
    abstract val faces:List<Face>
    abstract val colors:List<ThemeColor>
    abstract val paintColor:ThemeColor
    abstract val updatePaint:Boolean
    val density = ThemeUtils.app.resources.displayMetrics.density
    private val facePaint = Paint().apply {
        isAntiAlias = true
    }
    private val borderPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
        color = ThemeColor.Grey800Alias.colorValue
        strokeWidth = 2.dpToPixel().toFloat()
    }
    var selectedFace = -1
    var checkVip = false
    open val scale = 0.8f
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // With updatePaint false, the border keeps the Grey800Alias color set when the paint was
        // created.
        if(updatePaint) {
            borderPaint.color = paintColor.colorValue
        }
        // Each face draws before its path is stroked, so the outline is painted over it.
        faces.forEach {
            it.draw(canvas,facePaint)
            canvas.drawPath(it.path,borderPaint)
        }
    }

    override fun performClick(): Boolean {
        return true
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when(event.action) {
            MotionEvent.ACTION_DOWN -> {
                selectedFace = -1
                // The loop does not stop at the first hit, so where faces overlap the highest
                // index wins. A miss leaves -1.
                for (index in 0 until faces.size) {
                    if(faces[index].contains(event.x,event.y)) {
                        selectedFace = index
                    }
                }
            }
            MotionEvent.ACTION_MOVE -> {
                if(selectedFace >= 0) {
                    // Sliding off the pressed face drops the selection, so lifting the finger
                    // elsewhere changes nothing.
                    if(!faces[selectedFace].contains(event.x,event.y)) {
                        selectedFace = -1
                    }
                }
            }
            MotionEvent.ACTION_UP -> {
                if(selectedFace >= 0) {
                    // Copying the index keeps the dialog callback on the tapped face even if
                    // selectedFace changes before a color is picked. selectedFace itself is not
                    // cleared on release.
                    val index = selectedFace
                    if(checkVip && !AdState.isVip) {
                        context.checkVip(getString2(R.string.set_more_color))
                    }else {
                        context.showColorDialog {
                            colors[index].setColor(it)
                            faces[index].color = it
                            postInvalidate()
                        }
                    }
                }
            }
            MotionEvent.ACTION_CANCEL -> {
                selectedFace = -1
            }
        }
        // Returning true for every action keeps this view receiving the rest of each gesture.
        return true
    }
}
