/*
 * Draws the two middle pieces of an Sq1Model as flat bars in a view half as tall as the screen
 * width, and lets the user select bars by tapping. buildModels derives the bar rectangles from rim
 * points of the shape laid out by buildShape. It stores one Block per middle piece in models,
 * keyed by that piece. A FaceSelector shares that map, handles touches, and marks selected faces
 * as the base class draws each rim. The view redraws only after a toggle, a reset or a recolor.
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
import app.cube.model.sq1.MiddleSQ1Coordinate
import app.cube.model.sq1.MiddleSQ1Piece
import app.cube.model.sq1.Sq1Model
import app.cube.model.sq1.Sq1Part
import app.cube.sq1.shape.Sq1Shape
import app.quadenia.ThemeManager
import app.puzzle.geometry.Block
import app.puzzle.geometry.Coordinate
import app.puzzle.geometry.Face
import app.ui.v1.ThemeUtils
import kotlin.math.sqrt

class Sq1MiddleView(context: Context, model: Sq1Model, size: Int = ThemeUtils.getScreenWidth()) :
    Sq1Shape(context, model, listOf(), 0) {

    /**
     * Stroke used for selection markers, in the theme's highlight color at the rim width.
     */
    private val paint: Paint
    val helper = FaceSelector<Sq1Model>()

    init {
        paint = Paint()
        paint.pathEffect = CornerPathEffect(dpToPixel(1).toFloat())
        paint.isAntiAlias = true
        paint.style = Paint.Style.STROKE
        paint.color = ThemeManager.theme.highlightColor
        paint.strokeWidth = rimWidth

        // The selector is handed this view's models map after buildModels has filled it, so
        // hit-testing covers both middle blocks.
        buildModels(size, model)
        helper.models = models
    }

    /**
     * The marker is drawn first, so the base rim stroke lies over it.
     */
    override fun drawRim(canvas: Canvas, face: Face) {
        helper.drawIfSelected(canvas, paint, face)
        super.drawRim(canvas, face)
    }

    /**
     * With size 1080: unit is 270, px is 324, sideMid is (324, 270), vtxMid is (756, 270) and side
     * is 135. buildShape gets 135 / ((1 + √3) / 2) ≈ 98.8 as its first argument.
     */
    fun buildModels(size: Int, model: Sq1Model) {
        val w = size.toFloat()
        val unit = w / 4f
        val px = unit * 1.2f

        val sideMid =
            Coordinate(px, unit)
        val vtxMid = Coordinate(w - px, sideMid.y)
        val side = unit * .5f

        buildShape(side / ((1f + sqrt(3f)) / 2f), side, sideMid, vtxMid, 1.5f)

        // If either rim point is null after buildShape, no blocks are added.
        val vtxRim = outLong ?: return
        val sideRim = outShort ?: return

        // vtx side
        val vtx315 = rotatePoint(vtxRim, sideMid, 315)
        val vtx225 = rotatePoint(vtxRim, sideMid, 225)
        val vtx45 = rotatePoint(vtxRim, sideMid, 45)
        val vtx135 = rotatePoint(vtxRim, sideMid, 135)

        // side
        val side195 = rotatePoint(sideRim, sideMid, 195)
        val side165 = rotatePoint(sideRim, sideMid, 165)
        // Bar thickness is 5% of the width, which is 54 px for size 1080.
        val sqWidth = w * 0.05f

        // These offsets center a sqWidth-thick bar at half of vtx315.x (the vertical bars) and at
        // half of vtx315.y (the top horizontal bars).
        val vertical_side_start_above = (vtx315.x - sqWidth) / 2
        val vertical_side_end_above = (vtx315.y - sqWidth) / 2

        // Horizontal step between the two rotated rim points. Because vtx315.x + vertical_side_mid
        // equals side195.x, the bars below chain end to end in steps of this length.
        val vertical_side_mid = (side195.x - vtx315.x)

        // Lower horizontal bar from vtx315.x to side195.x. Its two ends take their heights from
        // vtx225.y and side195.y, each pushed down by vertical_side_end_above, and it is sqWidth
        // thick.
        val shape1_coordinate: List<Coordinate?> = listOf(
            Coordinate(vtx315.x, vtx225.y + vertical_side_end_above),
            Coordinate(side195.x, side195.y + vertical_side_end_above),
            Coordinate(side195.x, side195.y + vertical_side_end_above + sqWidth),
            Coordinate(vtx315.x, vtx225.y + vertical_side_end_above + sqWidth),
        )

        // Left vertical bar spanning vtx315.y to vtx225.y.
        val shape2_coordinate: List<Coordinate?> = listOf(
            Coordinate(vertical_side_start_above, vtx315.y),
            Coordinate(vertical_side_start_above + sqWidth, vtx315.y),
            Coordinate(vertical_side_start_above + sqWidth, vtx225.y),
            Coordinate(vertical_side_start_above, vtx225.y),
        )

        // Top bar two steps long, from vtx315.x to side195.x + vertical_side_mid.
        val shape3_coordinate: List<Coordinate?> = listOf(
            Coordinate(vtx315.x, vertical_side_end_above),
            Coordinate(side195.x + vertical_side_mid, vertical_side_end_above),
            Coordinate(side195.x + vertical_side_mid, vertical_side_end_above + sqWidth),
            Coordinate(vtx315.x, vertical_side_end_above + sqWidth),
        )

        // Mirror of shape2 about x = w / 2, giving the right vertical bar.
        val shape4_coordinate: List<Coordinate?> = listOf(
            Coordinate(w - vertical_side_start_above - sqWidth, vtx315.y),
            Coordinate(w - vertical_side_start_above, vtx315.y),
            Coordinate(w - vertical_side_start_above, vtx225.y),
            Coordinate(w - vertical_side_start_above - sqWidth, vtx225.y),
        )

        // Picks the first middle whose angle is 180. The cast throws if a middle's coordinate is
        // not a MiddleSQ1Coordinate.
        var middle180: MiddleSQ1Piece? = null
        for (s in model.middles) {
            if ((s.coordinate as MiddleSQ1Coordinate).angle == 180) {
                middle180 = s
                break
            }
        }
        if (middle180 != null) {
            // Front, back and side pair with shape1, shape2 and shape3 in that order. A part
            // absent from the piece's colors gives a face with a null color.
            models[middle180] =
                Block(
                    listOf(Sq1Part.Sq1Front, Sq1Part.Sq1Back, Sq1Part.Sq1Side)
                        .zip(listOf(shape1_coordinate, shape2_coordinate, shape3_coordinate))
                        .filter {
                            it.second != null
                        }
                        .associate {
                            it.first to Face(
                                it.second!!.filterNotNull(),
                                middle180.colors[it.first]?.colorValue,
                                true,
                            )
                        },
                )
        }
        // middle at angle 0; its bars depend on whether it is flipped

        var middle0: MiddleSQ1Piece? = null
        for (s in model.middles) {
            if ((s.coordinate as MiddleSQ1Coordinate).angle == 0) {
                middle0 = s
                break
            }
        }
        if (middle0 != null) {
            val shape3_coordinate_flipped: List<Coordinate?>
            val shape5_coordinate_flipped: List<Coordinate?>
            // Flipping swaps which horizontal bar is long. Unflipped, the top bar is one step and
            // the lower bar two; flipped, the top bar is two steps and the lower bar one. The top
            // bar always starts at side195.x + vertical_side_mid, and the lower bar at side195.x.
            if (!(middle0.coordinate as MiddleSQ1Coordinate).flipped) {
                shape3_coordinate_flipped = listOf(
                    Coordinate(
                        side195.x + vertical_side_mid,
                        vertical_side_end_above
                    ),
                    Coordinate(
                        side195.x + vertical_side_mid * 2f,
                        vertical_side_end_above
                    ),
                    Coordinate(
                        side195.x + vertical_side_mid * 2f,
                        vertical_side_end_above + sqWidth
                    ),
                    Coordinate(
                        side195.x + vertical_side_mid,
                        vertical_side_end_above + sqWidth
                    ),
                )

                shape5_coordinate_flipped = listOf(
                    Coordinate(vtx315.x + vertical_side_mid, vtx225.y + vertical_side_end_above),
                    Coordinate(
                        side195.x + vertical_side_mid * 2f,
                        side195.y + vertical_side_end_above
                    ),
                    Coordinate(
                        side195.x + vertical_side_mid * 2f,
                        side195.y + vertical_side_end_above + sqWidth
                    ),
                    Coordinate(
                        vtx315.x + vertical_side_mid,
                        vtx225.y + vertical_side_end_above + sqWidth
                    ),
                )
            } else {
                shape3_coordinate_flipped = listOf(
                    Coordinate(
                        side195.x + vertical_side_mid,
                        vertical_side_end_above
                    ),
                    Coordinate(
                        side195.x + vertical_side_mid * 3f,
                        vertical_side_end_above
                    ),
                    Coordinate(
                        side195.x + vertical_side_mid * 3f,
                        vertical_side_end_above + sqWidth
                    ),
                    Coordinate(
                        side195.x + vertical_side_mid,
                        vertical_side_end_above + sqWidth
                    ),
                )
                shape5_coordinate_flipped = listOf(
                    Coordinate(
                        vtx315.x + vertical_side_mid,
                        vtx225.y + vertical_side_end_above
                    ),
                    Coordinate(
                        side195.x + vertical_side_mid,
                        side195.y + vertical_side_end_above
                    ),
                    Coordinate(
                        side195.x + vertical_side_mid,
                        side195.y + vertical_side_end_above + sqWidth
                    ),
                    Coordinate(
                        vtx315.x + vertical_side_mid,
                        vtx225.y + vertical_side_end_above + sqWidth
                    ),
                )
            }

            // The back face reuses shape4, the right vertical bar, in either flip state.
            models[middle0] =
                Block(
                    listOf(Sq1Part.Sq1Front, Sq1Part.Sq1Back, Sq1Part.Sq1Side)
                        .zip(
                            listOf(
                                shape3_coordinate_flipped,
                                shape4_coordinate,
                                shape5_coordinate_flipped,
                            ),
                        )
                        .filter {
                            it.second != null
                        }
                        .associate {
                            it.first to Face(
                                it.second!!.filterNotNull(),
                                middle0.colors[it.first]?.colorValue,
                                true,
                            )
                        },
                )
        }
    }

    /**
     * This is the selector's own list, not a copy, so it changes as taps toggle faces.
     */
    val selectedList: List<Pair<SurfaceColors<*>, Surface>>
        get() = helper.selectedList

    fun resetSelection() {
        helper.clear()
        invalidate()
    }

    /**
     * Fixes the size at the screen width by half of it, whatever the specs ask.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(ThemeUtils.getScreenWidth(), ThemeUtils.getScreenWidth() / 2)
    }


    /**
     * Returning true on ACTION_DOWN keeps the rest of the gesture coming to this view. The view
     * redraws only after an ACTION_UP that toggled a face.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val result = helper.handleTouch(event)
        if (event.action == MotionEvent.ACTION_UP && result) invalidate()

        return result
    }

    /**
     * Recolors the selected faces, then redraws so the change shows.
     */
    fun setColor(c: Int) {
        helper.setFaceColor(c)
        invalidate()
    }
}
