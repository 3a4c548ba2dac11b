/*
 * Hosts a puzzle scene in a GL view and drives an AlgorithmStepper through the BaseListView
 * callbacks, which serve as player controls. setItems plays, showProgress resumes and hideProgress
 * and clearItems undo. removeItem sets the speed and setFilter sets the pause points. The
 * arguments carry the serialization (data) and the style (data2), and onCreateView picks the scene
 * class from the type of the parsed model. Each step played or undone is also applied to the
 * scene's model, and every status change goes to pageChangeListener and back out through getCount.
 */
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
import app.cube.model.shape.Model
import app.cube.model.shape.part.Move
import app.cube.model.shape.part.Token
import app.cube.model.sq1.Sq1Model
import app.cube.piece.CubeRenderer
import app.cube.sq1.view.Sq1Controller
import app.lattice.BeltadexState
import app.layout.pattern.Cube
import app.map.surface.RouteOverlayLayer
import app.quadenia.PrefSetting
import app.reverse.FilterParser
import app.request.BaseListView
import app.scene.surface.SceneLayer
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.opengles.GL10
import kotlin.math.abs

/**
 * Shows the puzzle of a serialization as a Rajawali scene and plays moves on it; the listener gets
 * the status: 2 playing, 4 a step played (6 in step-by-step mode, where it pauses), 8 finished,
 * 7 undoing all, 10 a step undone, 9 undoing one step, 1 back at the start.
 */
class PuzzleFragment : BaseListView() {

    lateinit var scene: PuzzleScene<*>
    var stepper: AlgorithmStepper? = null
    private var speed = 1000
    private var filter: (Int) -> Boolean = { false }
    /**
     * Read once per fragment instance, so a later change of the setting only affects new
     * fragments.
     */
    private val stepByStep = PrefSetting.PAGE_DUAL.findValue()
    private var starting = false
    /**
     * Every assignment, even of the same value, is passed to pageChangeListener, so listeners see
     * each transition.
     */
    private var status = 1
        set(value) {
            field = value
            pageChangeListener?.invoke(value)
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        // A missing style argument falls back to 2.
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
            // RGBA at 8 bits each with a 16-bit depth buffer and no stencil; with the transparent
            // format and Z order on top, the scene's clear areas show through.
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
        // A scene with no pieces yet (no GL thread) ends a list at once; a replay asked for by its
        // end then waits for the next call instead of recursing.
        if (starting) return
        starting = true
        // A stepper still running is finished before a new one replaces it.
        stepper?.finishCurrent()
        // The final callback applies the last move and reports 8, after the per-step callback has
        // handled the earlier ones.
        stepper = AlgorithmStepper(scene.currentScene, FilterParser.expandRepeats(items), speed, filter,
            scene::toAnimations, ::stepPlayed) { play(it); status = SOLUTION_FINISH }
        // Status 2 is reported before the first step, so that 8 from a scene that ends at once
        // comes after it.
        status = 2
        stepper!!.stepForward()
        starting = false
    }

    /** Applies a turned step to the model, so that later steps turn the pieces where they now are. */
    private fun play(move: Move) {
        (scene.model as Model<*, *>).applyToken(move)
    }

    private fun stepPlayed(move: Move) {
        play(move)
        // In step-by-step mode the listener gets 6 and then, if the stepper isn't paused, 2;
        // otherwise it gets 4 then 2.
        status = if (stepByStep) 6 else 4
        if (stepper?.paused == false) status = 2
    }

    /** Shows another case's start, not playing, in a scene built anew from its serialization. */
    override fun setTaggedItems(tag: String, items: List<Token>) {
        refresh()
        // The tag becomes the serialization before re-attaching, as onCreateView reads data; the
        // detach and attach with commitNow rebuild the view and scene at once, and items is
        // ignored.
        requireArguments().putString("data", tag)
        parentFragmentManager.beginTransaction().detach(this).commitNow()
        parentFragmentManager.beginTransaction().attach(this).commitNow()
    }

    /** Plays on from a pause. */
    override fun showProgress() {
        stepper?.takeIf { it.paused }?.run {
            paused = false
            // The pre-increment moves past the step where playing paused, and the task's end hands
            // control back to onStepEnded.
            currentTask = FrameAnimationTask(algorithms[++index]) { onStepEnded(this) }
            status = 2
            stepForward()
        }
    }

    /** Undoes the played moves, last first. */
    override fun hideProgress() = undo(false)

    /**
     * Undoes the played steps, last first, back to the start or only [one]. A scene with no
     * pieces yet undoes at once.
     */
    private fun undo(one: Boolean) {
        stepper?.run {
            // Undo starts only from a step-by-step pause (6) or after the end (8), with index on a
            // played step; otherwise nothing happens.
            if (index !in algorithms.indices || status != 6 && status != 8) return
            // Qualified so that it names the fragment's scene inside the stepper's scope; one
            // undone step reports 6 and stays paused, while undoing all reports 10 for each step.
            onStepUndo = { play(it); status = if (one) 6 else 10; paused = one || this@PuzzleFragment.scene.objects.isEmpty() }
            onFinishUndo = { play(it); status = 1 }
            status = if (one) 9 else 7
            // The loop repeats only when undoing all, with index still at or above 0 and
            // reverseTask cleared; an animated step returns out of it instead.
            do {
                val step = algorithms[index].inverse()
                val nodes = nodeProvider(step)
                reverseTask = FrameAnimationTask(step, UndoStepCallback(this))
                // Turns are in degrees, so a 180-degree step at speedFactor 1000 lasts 180 / 90 ×
                // 1000 = 2000, two quarter-turn delays.
                if (nodes.isNotEmpty()) return reverseTask!!.addAnimation(scene, nodes, abs(step.turns).toFloat() / 90 * speedFactor)
                // A step whose inverse moves no nodes is ended at once, without animation.
                onUndoEnded(this)
            } while (!one && index >= 0 && reverseTask == null)
        }
    }

    override fun scrollToPosition(position: Int) {}

    override fun refresh() {
        stepper?.finishCurrent()
        stepper = null
        // Back at the start with no stepper, so showProgress and undo do nothing until setItems
        // runs again.
        status = 1
    }

    /** The position value is the delay of a quarter turn in ms. */
    override fun removeItem(position: Int) {
        // Kept for the next stepper and passed to a running one.
        speed = position
        stepper?.speedFactor = position
    }

    /** Playing pauses where [filter] tells, in step-by-step mode only. */
    override fun setFilter(filter: (Int) -> Boolean) {
        // Outside step-by-step mode the wrapped filter never pauses; the running stepper gets the
        // new one too.
        this.filter = { stepByStep && filter(it) }
        stepper?.stepPause = this.filter
    }

    /**
     * The list count is reused to report the current player status.
     */
    override fun getCount() = status

    /** Undoes one step. */
    override fun clearItems() = undo(true)

    companion object {
        const val SOLUTION_FINISH = 8

        // data1 holds the tag; onCreateView reads only data and data2.
        fun newInstance(serialization: String, tag: String, style: Int) = PuzzleFragment().apply {
            arguments = Bundle().apply {
                putString("data", serialization)
                putString("data1", tag)
                putInt("data2", style)
            }
        }
    }
}
