/*
 * Checks that a tip turn on a BeltadexView animates the right pieces and cycles their positions.
 * The state is round-tripped through toJson and deserialize first. One animation is then added to
 * a FrameAnimationTask, and the test ends it by hand.
 */
package app.beltadex.view

import org.robolectric.RuntimeEnvironment
import app.animation.steps.FrameAnimationTask
import app.animation.steps.ModelRenderer
import app.cube.algorithm.IndexedPreset
import app.cube.algorithm.deserialize
import app.lattice.BeltadexState
import app.lattice.TipMove
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BeltadexViewTest {
    @Test
    fun aTipTurnCyclesThePiecesOfTheSavedState() {
        val model = deserialize(BeltadexState(false).toJson(IndexedPreset(6))) as BeltadexState
        val scene = BeltadexView(RuntimeEnvironment.getApplication(), model)
        scene.rebuild()
        val move = TipMove(1)
        val nodes = scene.toAnimations(move)
        // The animated nodes must be exactly the pieces the move changes, in the order flatten
        // gives.
        assertEquals(move.apply(model).flatten(), nodes.map { (it as ModelRenderer).model })
        var ended = false
        // ended records that the task's end callback ran.
        val task = FrameAnimationTask(move) { ended = true }
        task.addAnimation(scene.currentScene, nodes, 1000f)
        assertTrue(task.nodeGroups.isNotEmpty())
        val before = task.nodeGroups.map { g -> g.map { it.position.toString() } }
        task.onAnimationEnd(task.animation)
        // Ending the animation rotates each node group by one position, so positions [a, b, c]
        // become [b, c, a].
        assertEquals(before.map { it.drop(1) + it[0] }, task.nodeGroups.map { g -> g.map { it.position.toString() } })
        assertTrue(ended)
    }
}
