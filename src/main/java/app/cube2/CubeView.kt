/*
 * Hosts a GL surface that animates a cube through a list of moves. The constructor picks a
 * renderer by cube size and makes the surface transparent and drawn above the window. It also
 * passes serialization to the model's loadScramble. Assigning algorithms starts the first move,
 * and the renderer's onFinished callback steps through the rest.
 */
package app.cube2

import android.content.Context
import android.graphics.PixelFormat
import android.opengl.GLSurfaceView
import app.cube.animation.AbstractCubeRenderer
import app.cube.animation.DefaultCubeRenderer
import app.cube.animation.SimpleCube
import app.cube.animation.SlicedCube
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

/**
 * view to render cube.
 */
open class CubeView : GLSurfaceView {
    /**
     * Each status assignment is pushed here; toSerialized keeps onNext calls from overlapping
     * across threads.
     */
    val action: Subject<Int> = PublishSubject.create<Int>().toSerialized()
    val render: AbstractCubeRenderer<*>
    private var algorithmIndex = 0

    var status: Int = 1
        set(value) {
            field = value
            action.onNext(value)
        }
    var algorithms: List<Move> = arrayListOf()
        set(value) {
            field = value
            algorithmIndex = 0
            updateFrameDelay()
            render.angle = 0f
            // The list must not be empty, since index 0 is read directly.
            render.setAlgorithm(value[algorithmIndex])
        }
    var speed = 2000
    var resetSpeed = 12000

    open fun updateFrameDelay() {
        // The default speed of 2000 gives 1000 / 2000 * 2.5 = 1.25.
        render.angleStep = 1000f / speed.toFloat() * 2.5f
    }

    constructor(context: Context, cubeSize: Int, serialization: String): super(context) {
        render = when (cubeSize) {
            2 -> DefaultCubeRenderer()
            3 -> SlicedCube()
            else -> SimpleCube()
        }

        init(render, serialization)
    }

    private fun init(render: AbstractCubeRenderer<*>, serialization: String) {
        setEGLConfigChooser(8, 8, 8, 8, 16, 0)
        setRenderer(render)
        holder.setFormat(PixelFormat.TRANSPARENT)
        setZOrderOnTop(true)
        render.cubeModel.loadScramble(serialization)
        render.onFinished = {
            algorithmIndex += 1
            if (algorithmIndex < algorithms.size) {
                render.setAlgorithm(algorithms[algorithmIndex])
            } else {
                render.setAlgorithm(null)
                updateFrameDelay()
                // After the last move, status becomes 8 if it was 2, otherwise 1, and the setter
                // publishes it on action.
                status = if (status == 2) {
                    8
                } else {
                    1
                }
            }
        }
    }
}
