/*
 * Lays out six square faces as an unfolded cube: four in a row, with one above and one below the
 * second, and a small gap around each. The size value drives both the measured dimensions and the
 * face geometry. updatePaint chooses the palette and the border color. faces[i] is created with
 * colors[i], so the two lists stay index-aligned for the parent's recolor handler.
 */
package app.ui.faces

import android.content.Context
import app.cube.model.shape.ThemeColor
import app.puzzle.geometry.Coordinate
import app.puzzle.geometry.Face

class SquareFaceView(
    context: Context,
    override val updatePaint: Boolean,
    private val size:Int
) : FaceSelectorView(context) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Uses integer math; for example, size 300 gives 400 by 300, room for four faces across
        // and three down.
        setMeasuredDimension(size * 4 / 3,size)
    }
    override val paintColor: ThemeColor = if(updatePaint) {
        ThemeColor.PrimaryTextDay
    }else {
        ThemeColor.Grey800Alias
    }

    /**
     * The init block reads colors, so this declaration has to stay above it, because initializers
     * run in source order.
     */
    override val colors = if(updatePaint) {
        listOf(
            ThemeColor.Blue800,
            ThemeColor.Red600,
            ThemeColor.Green700,
            ThemeColor.Orange600,
            ThemeColor.Yellow600,
            ThemeColor.White
        )
    }else {
        listOf(
            ThemeColor.Orange600Alt,
            ThemeColor.Green700Alt,
            ThemeColor.Red600Alt,
            ThemeColor.Blue800Alt,
            ThemeColor.White1000Alias,
            ThemeColor.Yellow600Alt
        )
    }
    override val faces: List<Face>
    init {
        // unfolded cube: four faces in a row, one above and one below the second face
        val blockSize = size * 0.02f
        // Three faces and four gaps fill the height: size 300 gives blockSize 6 and faceSize (300
        // - 24) / 3 = 92.
        val faceSize = (size - 4 * blockSize) / 3
        val y = blockSize * 2 + faceSize
        val p1 = Coordinate(blockSize,y)
        // step 98 is one face plus one gap. face0 spans x 6 to 98 and y 104 to 196, and each later
        // face is face0 shifted by multiples of step.
        val step = blockSize + faceSize
        val p2 = Coordinate(step,y)
        val bottom = y + faceSize
        val p3 = Coordinate(step,bottom)
        val p4 = Coordinate(blockSize,bottom)
        val face0 = Face(listOf(p1,p2,p3,p4),colors[0].colorValue, true)
        val face1 = Face(listOf(p1.translate(step,0f),p2.translate(step,0f),p3.translate(step,0f),p4.translate(step,0f)),colors[1].colorValue, true)
        val x2 = 2 * step
        val face2 = Face(listOf(p1.translate(x2,0f),p2.translate(x2,0f),p3.translate(x2,0f),p4.translate(x2,0f)),colors[2].colorValue, true)
        val x3 = 3 * step
        val face3 = Face(listOf(p1.translate(x3,0f),p2.translate(x3,0f),p3.translate(x3,0f),p4.translate(x3,0f)),colors[3].colorValue, true)
        // Shifting by step right and step up puts face4 at y 6 to 98, above face1. face5 moves
        // down to y 202 to 294. The row's last face ends at x 392, inside the 400 width.
        val up = -step
        val face4 = Face(listOf(p1.translate(step,up),p2.translate(step,up),p3.translate(step,up),p4.translate(step,up)),colors[4].colorValue, true)
        val face5 = Face(listOf(p1.translate(step,step),p2.translate(step,step),p3.translate(step,step),p4.translate(step,step)),colors[5].colorValue, true)
        faces = listOf(
            face0,
            face1,
            face2,
            face3,
            face4,
            face5
        )
    }
}
