/*
 * Animates one move by parenting the affected nodes under a temporary root node, rotating that
 * root about the move's normalized axis, and then fixing the result onto the nodes themselves. The
 * constructor turns the axis values into a unit vector and uses turns as the rotation amount.
 * addAnimation attaches the nodes, registers this listener and the animation with the scene, and
 * starts playback, so it must run before any end event. onAnimationEnd detaches each node, rotates
 * it directly, cycles positions inside each group of three, removes the root, and fires
 * endCallback.
 */
package app.animation.steps

import app.cube.model.shape.part.Move
import app.lattice.BaseOperation
import app.beltadex.view.BeltadexCorner
import app.beltadex.view.BeltadexEdge
import app.beltadex.view.BeltadexShape
import org.rajawali3d.Object3D
import org.rajawali3d.math.vector.Vector3
import org.rajawali3d.scene.Scene
import org.rajawali3d.animation.Animation
import org.rajawali3d.animation.IAnimationListener

class FrameAnimationTask(
    val algorithm: Move, val endCallback: () -> Unit
) : IAnimationListener {
    val position: Vector3
    var scene: Scene? = null
    var nodes: List<Object3D>? = null
    val rootNode = Object3D()
    var animation: RotationAnimation
    val speed: Double
    val nodeGroups = mutableListOf<List<BeltadexShape>>()
    /**
     * This is a field, so the current edge or corner run carries over between calls to
     * addAnimation on the same task.
     */
    var alternate = true
    init {
        val axis = algorithm.axis.values
        position = Vector3(
            axis[0].toDouble(),
            axis[1].toDouble(),
            axis[2].toDouble()
        )
        position.normalize()
        speed = algorithm.turns.toDouble()
        animation = RotationAnimation(position, speed)
    }

    fun addAnimation(scene: Scene, objects: List<Object3D>, speed: Float) {
        nodes = objects.map { it }
        nodeGroups.clear()
        if (algorithm is BaseOperation) {
            // Consecutive edges or corners are collected in groups of three
            var temp = mutableListOf<BeltadexShape>()
            // Switching between edge and corner discards an unfinished group, and leftovers under
            // three are never added. For example, E1 E2 C1 C2 C3 yields one corner group.
            objects.forEach {
                if (it is BeltadexEdge) {
                    if (alternate) {
                        alternate = false
                        temp = mutableListOf()
                    }
                    temp.add(it)
                }
                else if (it is BeltadexCorner) {
                    if (!alternate) {
                        alternate = true
                        temp = mutableListOf()
                    }
                    temp.add(it)
                }
                if (temp.size == 3) {
                    nodeGroups.add(temp)
                    temp = mutableListOf()
                }
            }
        }
        objects.forEach {
            rootNode.addChild(it)
        }
        scene.addChild(rootNode)
        this.scene = scene
        animation.target = rootNode
        animation.repeatMode = Animation.RepeatMode.NONE
        // The float duration is truncated to a whole number and then divided by 1000. For example,
        // 1000f gives 1.0 and 1499.9f gives 1.499.
        animation.durationDelta = speed.toLong() / 1000.toDouble()
        // Throws while the animation is playing; adding the same task twice keeps one entry.
        animation.registerListener(this)
        val message = "AFrameTask - Adding animation: $animation"
        scene.registerAnimation(animation)
        animation.play()
    }

    override fun onAnimationRepeat(animation: Animation) {
    }

    override fun onAnimationStart(animation: Animation) {
    }

    override fun onAnimationUpdate(animation: Animation, v: Double) {
    }

    override fun onAnimationEnd(animation: Animation) {
        nodes?.forEach {
            rootNode.removeChild(it)
            // The node leaves rootNode first, so it no longer inherits the root's transform. It
            // then receives the same axis and amount given to RotationAnimation.
            it.rotate(position, speed)
        }
        for (group in nodeGroups) {
            val positions = group.map { it.position.clone() }
            if (positions.isNotEmpty()) {
                // Each piece takes the position of the next piece in its group
                val newPositions = positions.subList(1, positions.size) + positions[0]
                // With positions [p0, p1, p2], shape 0 gets p1, shape 1 gets p2 and shape 2 gets
                // p0.
                group.forEachIndexed { index, beltadexShape ->
                    beltadexShape.setPosition(newPositions[index])
                }
            }
        }
        scene?.removeChild(rootNode)
        endCallback.invoke()
    }
}
