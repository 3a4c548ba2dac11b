package app.animation.steps

import app.cube.model.shape.part.Move
import app.lattice.BaseOperation
import app.beltadex.view.BeltadexCorner
import app.beltadex.view.BeltadexEdge
import app.beltadex.view.BeltadexShape

/**
 * Animates one Move by rotating its pieces about the move's axis, then reports completion through
 * endCallback once the animation ends.
 */
class FrameAnimationTask(
    val algorithm: Move, val endCallback: () -> Unit
) : j0.b.f.b {
    val position: j0.b.l.f.a
    var scene: j0.b.o.b? = null
    var nodes: List<j0.b.d>? = null
    val rootNode = j0.b.d()
    var animation: RotationAnimation
    val speed: Double
    val nodeGroups = mutableListOf<List<BeltadexShape>>()
    var alternate = true
    init {
        val axis = algorithm.axis.coordinates()
        position = j0.b.l.f.a(
            axis[0].toDouble(),
            axis[1].toDouble(),
            axis[2].toDouble()
        )
        // Called on the axis vector before it is given to RotationAnimation.
        position.h()
        speed = algorithm.turns()
        animation = RotationAnimation(position, speed)
    }

    /**
     * Pieces are parented under rootNode for the turn. The speed argument is divided by 1000, so
     * 90 means 0.09.
     */
    fun addAnimation(scene: j0.b.o.b, objects: List<j0.b.d>, speed: Float) {
        nodes = objects.map { it }
        nodeGroups.clear()
        // Grouping starts a new group whenever the piece type switches between edge and corner. A
        // run that never reaches three is dropped, so only full triples get cycled.
        if (algorithm is BaseOperation) {
            // Consecutive edges or corners are collected in groups of three
            var temp = mutableListOf<BeltadexShape>()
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
            rootNode.k(it)
        }
        scene.a(rootNode)
        this.scene = scene
        animation.l = rootNode
        animation.e = j0.b.f.a.a_2.NONE
        animation.c = speed.toLong() / 1000.toDouble()
        // The animation's listener list may only be changed while it is not playing, so this guard
        // fails loudly instead.
        if (animation.a_4 == j0.b.f.c_2.a.PLAYING) {
            throw RuntimeException("Listeners can only be added and removed when the animation is not playing.")
        }
        // The same task can be added more than once, so the membership check keeps d from firing
        // twice per end.
        if (!animation.b.contains(this)) {
            animation.b.add(this)
        }
        val message = "AFrameTask - Adding animation: $animation"
        scene.d(j0.b.o.g(scene, animation))
        animation.a()
    }

    override fun b(animation: j0.b.f.a) {
    }

    override fun c(animation: j0.b.f.a) {
    }

    override fun a(animation: j0.b.f.a, v: Double) {
    }

    /**
     * Runs when the animation ends. Pieces are detached from rootNode and given the turn directly,
     * then each full group is cycled, then rootNode leaves the scene, and only then is the stepper
     * told.
     */
    override fun d(animation: j0.b.f.a) {
        nodes?.forEach {
            rootNode.q(it)
            it.d(position, speed)
        }
        for (group in nodeGroups) {
            // Positions are cloned first because moveTo on one piece must not change the values
            // later pieces read.
            val positions = group.map { it.position.clone() }
            if (positions.isNotEmpty()) {
                // Each piece takes the position of the next piece in its group
                val newPositions = positions.subList(1, positions.size) + positions[0]
                group.forEachIndexed { index, beltadexShape ->
                    beltadexShape.moveTo(newPositions[index])
                }
            }
        }
        scene?.g(rootNode)
        endCallback.invoke()
    }
}
