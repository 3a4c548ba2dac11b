/*
 * Tracks which faces of a set of blocks the user toggles by tapping. handleTouch remembers the
 * face pressed on ACTION_DOWN and forgets it if the pointer moves off it. On ACTION_UP it toggles
 * that face in two index-aligned lists, then calls onSelectionChanged. Views call drawIfSelected
 * for each face while drawing.
 */
package app.cube.sq1.ui

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.MotionEvent
import app.cube.model.shape.Model
import app.cube.model.shape.Surface
import app.cube.model.shape.SurfaceColors
import app.cube.model.shape.dpToPixel
import app.puzzle.geometry.Block
import app.puzzle.geometry.Face

class FaceSelector<T : Model<*, *>> {

    private var selectedPair: Pair<SurfaceColors<*>, Surface>? = null

    private var selectedFace: Face? = null

    var models: HashMap<SurfaceColors<*>, Block> = hashMapOf()
    /**
     * Entry i here and entry i of selectedList come from the same tap, so one index removes both.
     */
    private val _faces: MutableList<Face> = arrayListOf()
    val selectedList:MutableList<Pair<SurfaceColors<*>, Surface>> = arrayListOf()
    var onSelectionChanged: ((Pair<SurfaceColors<*>, Surface>) -> Unit)? = null

    /**
     * When the face is selected, draws an 8 dp square (4 dp each way) around its centroid with the
     * caller's paint; returns whether the face was selected.
     */
    fun drawIfSelected(canvas: Canvas, paint: Paint, face: Face): Boolean {
        val selected = _faces.contains(face)
        if (selected) {
            val c = face.centroid
            canvas.drawRect(
                Rect(
                    (c.x - dpToPixel(4)).toInt(),
                    (c.y - dpToPixel(4)).toInt(),
                    (c.x + dpToPixel(4)).toInt(),
                    (c.y + dpToPixel(4)).toInt(),
                ),
                paint,
            )
        }
        return selected
    }

    fun handleTouch(event: MotionEvent): Boolean {
        when (event.action) {
            // Hit-tests the blocks in map order and keeps the first face that contains the point.
            // Returning true claims the gesture; a miss falls through to return false.
            MotionEvent.ACTION_DOWN -> if (models.isEmpty()) return false else {
                for (shape in models) {
                    for ((j, f) in shape.value.map) {
                        if (f.contains(event.x, event.y)) {
                            selectedPair = Pair(shape.key, j)
                            selectedFace = f

                            return true
                        }
                    }
                }
            }

            // Removes the pressed face from both lists at its shared index if it is already there,
            // otherwise appends it to both.
            MotionEvent.ACTION_UP -> {
                val p = selectedPair ?: return false
                val f = selectedFace ?: return false
                val i = _faces.indexOf(f)
                if (i >= 0) {
                    _faces.removeAt(i)
                    selectedList.removeAt(i)
                } else {
                    _faces.add(f)
                    selectedList.add(p)
                }
                onSelectionChanged?.invoke(p)
                return true
            }

            // Drops the press once the pointer leaves the pressed face, so lifting elsewhere
            // toggles nothing.
            MotionEvent.ACTION_MOVE -> {
                if (selectedPair != null && selectedFace?.contains(event.x, event.y) == false) {
                    selectedPair = null
                    selectedFace = null
                    return false
                }
                return true
            }

            MotionEvent.ACTION_CANCEL -> {
                selectedPair = null
                selectedFace = null
            }
        }
        return false
    }

    fun clear() {
        _faces.clear()
        selectedList.clear()
        selectedFace = null
        selectedPair = null
    }


    /**
     * Recolors each selected face in place; the selection itself is kept.
     */
    fun setFaceColor(c: Int) {
        for (f in _faces) {
            f.color = c
        }
    }
}
