/*
 * Plays a list of moves as a chain of animations, one move at a time, forward through stepForward
 * or backward through onUndoEnded. Each forward step wraps the move at index in a
 * FrameAnimationTask whose end callback runs onStepEnded. onStepEnded reports the step, asks
 * stepPause whether to stop, and otherwise builds the next task and calls stepForward again. Undo
 * does the same with reverseTask and inverse moves, walking index down. The two directions share
 * index, paused and running, so the end callback of one step decides what the next call sees.
 */
package app.animation.steps

import app.cube.model.shape.part.Move
import kotlin.math.abs
import org.rajawali3d.Object3D
import org.rajawali3d.scene.Scene

class AlgorithmStepper(
    val scene: Scene,
    val algorithms: List<Move>,
    var speedFactor: Int,
    var stepPause: (Int) -> Boolean,
    val nodeProvider: (Move) -> List<Object3D>,
    val onStepEnd: (Move) -> Unit,
    val onComplete: (Move) -> Unit,
) {
    var index = 0
    var reverseTask: FrameAnimationTask? = null
    var paused = false
    var running = false
    /**
     * The first task is built at construction for index 0 and is null for an empty list. Its
     * callback passes this stepper back into onStepEnded.
     */
    var currentTask: FrameAnimationTask? = if (index < algorithms.size) FrameAnimationTask(
        algorithms[index]
    ) {
        onStepEnded(this)
    } else null
    var onStepUndo: ((Move) -> Unit)? = null
    var onFinishUndo: ((Move) -> Unit)? = null

    fun stepForward(): Boolean {
        if (index < algorithms.size) {
            running = false
            reverseTask = null
            val algorithm = algorithms[index]
            val nodes = nodeProvider(algorithm)
            if (nodes.isNotEmpty()) {
                // Duration is abs(turns) / 90 * speedFactor; for example turns = -180 and
                // speedFactor = 500 give 2 * 500 = 1000.
                currentTask?.addAnimation(
                    scene,
                    nodes,
                    abs(algorithm.turns).toFloat() / 90 * speedFactor
                )
            }
            else {
                // A move with no nodes is not animated. The stepper reports it, forces paused off
                // without asking stepPause, and recurses into stepForward, so each run of
                // node-less moves adds one call per move.
                running = true
                currentTask = null
                if (index + 1 < algorithms.size) {
                    paused = false
                    onStepEnd(algorithms[index])
                    currentTask = if (++index < algorithms.size) FrameAnimationTask(algorithms[index]) {
                        onStepEnded(this)
                    } else null
                    stepForward()
                }
                else {
                    finishCurrent()
                    onComplete(algorithms[index])
                }
            }

            return true
        }
        return false
    }

    /**
     * This runs as the task's end callback. With three moves, index 1 advances to 2 and plays it.
     * Index 2 goes to finishCurrent and onComplete(algorithms[2]).
     */
    fun onStepEnded(stepper: AlgorithmStepper) {
        stepper.running = true
        stepper.currentTask = null
        if (stepper.index + 1 < stepper.algorithms.size) {
            stepper.paused = stepper.stepPause(stepper.index)
            stepper.onStepEnd(stepper.algorithms[stepper.index])
            if (!stepper.paused) {
                stepper.currentTask = if (++stepper.index < stepper.algorithms.size) FrameAnimationTask(stepper.algorithms[stepper.index]) {
                    stepper.onStepEnded(stepper)
                } else null
                stepper.stepForward()
            }
        }
        else {
            stepper.finishCurrent()
            stepper.onComplete(stepper.algorithms[stepper.index])
        }
    }

    /**
     * Detaches a task's animation and nodes from the scene. It does nothing when currentTask is
     * null.
     */
    fun finishCurrent() {
        currentTask?.let {
            it.animation.pause()
            it.scene?.let { scene ->
                scene.unregisterAnimation(it.animation)
            }
            it.nodes?.forEach { node ->
                it.rootNode.removeChild(node)
            }
            it.scene?.removeChild(it.rootNode)
        }
    }

    /**
     * Each finished undo steps index down by one. From index 2 it asks stepPause(1), reports the
     * inverse of algorithms[2], and then animates the inverse of algorithms[1]. At index 0 it sets
     * index to -1 and reports onFinishUndo.
     */
    fun onUndoEnded(stepper: AlgorithmStepper) {
        stepper.running = true
        stepper.reverseTask = null
        val i = stepper.index
        if (i - 1 >= 0) {
            stepper.paused = stepper.stepPause(i - 1)
            stepper.onStepUndo?.invoke(stepper.algorithms[stepper.index].inverse())
            stepper.index -= 1
            if (!stepper.paused) {
                val step = stepper.algorithms[stepper.index].inverse()
                stepper.reverseTask = if (stepper.index >= 0) FrameAnimationTask(step) {
                    stepper.onUndoEnded(stepper)
                } else null
                stepper.reverseTask?.addAnimation(
                    stepper.scene,
                    stepper.nodeProvider(step),
                    abs(step.turns).toFloat() / 90 * stepper.speedFactor
                )
            }
        } else {
            stepper.index = i - 1
            stepper.onFinishUndo?.invoke(stepper.algorithms[0].inverse())
        }
    }

}
