/*
 * Draws one cubie with OpenGL ES 1.x fixed-function calls. draw saves the matrix, moves to the
 * subclass's translation, fills one quad per colorMap entry, traces a dark outline around the
 * cubie and restores the matrix. Face vertices are unit-sized and scaled by step, so the whole
 * puzzle spans three units at any size. Faces with no colorMap entry are not drawn, so setColorMap
 * or fillDefaultColors must run first.
 */
package app.cube2

import androidx.collection.ArrayMap
import app.cube.model.shape.ThemeColor
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer
import javax.microedition.khronos.opengles.GL10

/**
 * abstract base cube renderer.
 */
abstract class CubeRenderer(val size: Int) {
    /**
     * With size 3, step is 1, halfStep 0.5 and offset 1.0; with size 2, step is 1.5 and offset
     * 0.75.
     */
    val step: Float = 3f / size
    val halfStep: Float = step * .5f
    val offset: Float = (size - 1) * halfStep

    var colorMap: ArrayMap<Face, FaceColor> = ArrayMap()

    fun setColorMap(map: Map<Face, FaceColor>) {
        // Copies the entries into a fresh map, so later changes to the caller's map do not reach
        // this renderer.
        colorMap = ArrayMap<Face, FaceColor>().apply { putAll(map) }
    }

    abstract val translation: FloatArray

    fun draw(gl: GL10) {
        gl.glPushMatrix()
        translation.apply {
            gl.glTranslatef(get(0), get(1), get(2))
        }

        for ((key, value) in colorMap) {
            gl.glColor4f(value.rgb[0], value.rgb[1], value.rgb[2], 1f)
            gl.glEnableClientState(GL10.GL_VERTEX_ARRAY)
            // Face corners sit at ±0.49, so after scaling each quad stops just inside the outline
            // drawn at half a step.
            gl.glVertexPointer(3, GL10.GL_FLOAT, 0, toFloatBuffer(key.vertices
                    .toList()
                    .map { it * step }
                    .toFloatArray()))
            gl.glDrawArrays(
                    GL10.GL_TRIANGLE_STRIP,
                    0,
                    4
            )
            gl.glDisableClientState(GL10.GL_VERTEX_ARRAY)
        }

        // Outline path through the cubie's corners
        val offset = 0.5f * step
        // This local offset shadows the offset property, so the 18 points lie on the cubie's own
        // surface rather than at the puzzle's outer layer.
        val vertices = floatArrayOf(
                offset, offset, offset,
                offset, offset, -offset,
                offset, -offset, -offset,
                offset, -offset, offset,
                offset, offset, offset,
                -offset, offset, offset,
                -offset, offset, -offset,
                -offset, -offset, -offset,
                -offset, -offset, offset,
                -offset, offset, offset,
                offset, offset, offset,
                offset, offset, -offset,
                -offset, offset, -offset,
                -offset, -offset, -offset,
                offset, -offset, -offset,
                offset, -offset, offset,
                -offset, -offset, offset,
                -offset, offset, offset
        )

        // Set line width for drawing lines
        gl.glLineWidth( step * 8)

        gl.glColor4f(.3f, .3f, .3f, 1f)

        gl.glEnableClientState(GL10.GL_VERTEX_ARRAY)
        gl.glVertexPointer(3, GL10.GL_FLOAT, 0, toFloatBuffer(vertices))

        // Draw the outline as a line loop
        gl.glDrawArrays(
                GL10.GL_LINE_LOOP,
                0,
                18
        )

        gl.glPopMatrix()
    }

    fun toFloatBuffer(fs: FloatArray): FloatBuffer {
        val buffer: ByteBuffer = ByteBuffer.allocateDirect(fs.size * 4)
        // Native byte order is needed for GL to read the floats as written, at four bytes per
        // float.
        buffer.order(ByteOrder.nativeOrder())

        val floatBuffer = buffer.asFloatBuffer()
        floatBuffer.put(fs)
        // put leaves the position at the end; rewinding to 0 lets glVertexPointer read from the
        // first vertex.
        floatBuffer.position(0)
        return floatBuffer
    }

    fun fillDefaultColors(vararg surface: Face) {
        for (e in surface) {
            // Keeps any color already mapped and only fills gaps; faces not passed in stay absent.
            val value = colorMap.getOrDefault(e, null) ?: when (e) {
                Face.up -> FaceColor(ThemeColor.Yellow600)
                Face.down -> FaceColor(ThemeColor.White)
                Face.left -> FaceColor(ThemeColor.Blue800)
                Face.right -> FaceColor(ThemeColor.Green700)
                Face.front -> FaceColor(ThemeColor.Red600)
                Face.back -> FaceColor(ThemeColor.Orange600)
            }
            colorMap[e] = value
        }
    }

}
