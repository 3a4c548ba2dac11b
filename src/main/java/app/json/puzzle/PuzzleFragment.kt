package app.json.puzzle

import android.graphics.PixelFormat
import android.opengl.GLSurfaceView
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.animation.steps.AlgorithmStepper
import app.animation.steps.FrameAnimationTask
import app.animation.steps.PuzzleScene
import app.animation.steps.UndoStepCallback
import app.beltadex.view.BeltadexView
import app.cube.algorithm.parseGroups
import app.cube.algorithm2.TileGraph
import app.cube.model.CubeModel
import app.cube.model.shape.part.Move
import app.cube.model.shape.part.Token
import app.cube.model.sq1.Sq1Model
import app.cube.piece.CubeRenderer
import app.cube.sq1.view.Sq1Controller
import app.lattice.BeltadexState
import app.layout.pattern.Cube
import app.map.surface.RouteOverlayLayer
import app.request.BaseListView
import app.scene.surface.SceneLayer
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.opengles.GL10
import kotlin.math.abs

/**
 * Shows the puzzle of a serialization as a Rajawali scene and plays moves on it; the listener gets
 * the status: 2 playing, 8 finished, 7 undoing, 1 back at the start.
 */
class PuzzleFragment : BaseListView() {

    lateinit var scene: PuzzleScene<*>
    var stepper: AlgorithmStepper? = null
    private var speed = 1000
    private var filter: (Int) -> Boolean = { false }
    private var status = 1
        set(value) {
            field = value
            pageChangeListener?.invoke(value)
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val style = arguments?.getInt("data2") ?: 2
        // An empty or unknown serialization shows a solved 3x3x3.
        scene = when (val model = parseGroups(arguments?.getString("data").orEmpty())?.model) {
            is Sq1Model -> Sq1Controller(context, model)
            is BeltadexState -> BeltadexView(context, model)
            is CubeModel -> SceneLayer(context, model)
            is Cube -> RouteOverlayLayer(context, model)
            is TileGraph -> CubeRenderer(context, style, model)
            else -> CubeRenderer(context, style, TileGraph(3))
        }
        // A plain GL view driving the scene, as Rajawali's own view queries EGL when it is set up.
        return GLSurfaceView(context).apply {
            setEGLContextClientVersion(2)
            setEGLConfigChooser(8, 8, 8, 8, 16, 0)
            holder.setFormat(PixelFormat.TRANSPARENT)
            setZOrderOnTop(true)
            setRenderer(object : GLSurfaceView.Renderer {
                override fun onSurfaceCreated(gl: GL10?, config: EGLConfig?) = scene.onRenderSurfaceCreated(config, gl, -1, -1)
                override fun onSurfaceChanged(gl: GL10?, width: Int, height: Int) = scene.onRenderSurfaceSizeChanged(gl, width, height)
                override fun onDrawFrame(gl: GL10?) = scene.onRenderFrame(gl)
            })
        }
    }

    override fun setItems(items: List<Token>) {
        stepper?.finishCurrent()
        stepper = AlgorithmStepper(scene.currentScene, items.filterIsInstance<Move>(), speed, filter,
            scene::toAnimations, {}, { status = SOLUTION_FINISH })
        status = 2
        stepper!!.stepForward()
    }

    override fun setTaggedItems(tag: String, items: List<Token>) = setItems(items)

    override fun showProgress() {}

    /** Undoes the played moves, last first. */
    override fun hideProgress() {
        stepper?.run {
            if (index !in algorithms.indices) return
            val step = algorithms[index].inverse()
            onFinishUndo = { status = 1 }
            status = 7
            reverseTask = FrameAnimationTask(step, UndoStepCallback(this))
                .also { it.addAnimation(scene, nodeProvider(step), abs(step.turns).toFloat() / 90 * speedFactor) }
        }
    }

    override fun scrollToPosition(position: Int) {}

    override fun refresh() {
        stepper?.finishCurrent()
        stepper = null
        status = 1
    }

    /** The position value is the delay of a quarter turn in ms. */
    override fun removeItem(position: Int) {
        speed = position
        stepper?.speedFactor = position
    }

    override fun setFilter(filter: (Int) -> Boolean) {
        this.filter = filter
        stepper?.stepPause = filter
    }

    override fun getCount() = status

    override fun clearItems() {}

    companion object {
        const val SOLUTION_FINISH = 8

        fun newInstance(serialization: String, tag: String, style: Int) = PuzzleFragment().apply {
            arguments = Bundle().apply {
                putString("data", serialization)
                putString("data1", tag)
                putInt("data2", style)
            }
        }
    }
}
