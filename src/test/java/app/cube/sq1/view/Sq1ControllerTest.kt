/*
 * Checks that Sq1Controller builds a scene from a deserialized Square-1 model and that a top turn
 * is animated through AlgorithmStepper. The data goes from Sq1Model to JSON and back, then into
 * the controller's rebuild and initItems. toAnimations then picks the renderers for a move, and
 * the stepper runs them as a task whose end reports the move.
 */
package app.cube.sq1.view

import org.robolectric.RuntimeEnvironment
import app.animation.steps.AlgorithmStepper
import app.animation.steps.ModelRenderer
import app.cube.algorithm.IndexedPreset
import app.cube.algorithm.deserialize
import app.cube.model.shape.part.Move
import app.cube.model.sq1.SliceMove
import app.cube.model.sq1.Sq1Model
import app.cube.model.sq1.Sq1Move
import app.cube.model.sq1.Sq1Part
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class Sq1ControllerTest {
    @Test
    fun savedStateBuildsTheSceneAndATopTurnPlaysThroughTheStepper() {
        val saved = Sq1Model().apply { applyToken(SliceMove(1)) }
        // Deserialized from JSON, so the pieces are new objects and the comparisons below go by
        // toString.
        val model = deserialize(saved.toJson(IndexedPreset(8))) as Sq1Model
        val scene = Sq1Controller(RuntimeEnvironment.getApplication(), model)
        scene.rebuild()
        // One scene object per edge, middle and corner.
        assertEquals(model.edges.size + model.middles.size + model.corners.size, scene.objects.size)
        scene.objects.forEach { it.initItems() }
        // Every object must have items, with two children per item.
        assertTrue(scene.objects.all { it.items.isNotEmpty() && it.numChildren == it.items.size * 2 })
        val move = Sq1Move(1)
        val top = scene.toAnimations(move)
        val names = { ps: List<Any> -> ps.map { it.toString() }.sorted() }
        // The renderers for Sq1Move(1) must be exactly the pieces whose coordinate includes
        // Sq1Top.
        assertEquals(names((saved.edges + saved.corners).filter { it.coordinate.pieces.contains(Sq1Part.Sq1Top) }),
            names(top.map { (it as ModelRenderer).model }))
        var done: Move? = null
        val stepper = AlgorithmStepper(scene.currentScene, listOf(move), 1000, { false }, scene::toAnimations, {}, { done = it })
        assertTrue(stepper.stepForward())
        val task = stepper.currentTask!!
        assertEquals(top, task.nodes)
        // The animation end is called by hand instead of running the animation. It must pass the
        // same move instance to the done callback.
        task.onAnimationEnd(task.animation)
        assertSame(move, done)
    }
}
