/*
 * Checks the geometry of the scene PuzzleFragment builds for a Cube saved with IndexedPreset(7).
 * It expects one object per piece, stickers facing outwards, and each sticker near its surface's
 * centre and coloured by it. It also counts the pieces a turn animates. centre and normal read a
 * sticker mesh's vertex and index buffers, so positions can be compared with plain vector
 * arithmetic.
 */
package app.map.surface

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import app.FreshInstall
import app.cube.algorithm.IndexedPreset
import app.json.puzzle.PuzzleFragment
import app.layout.pattern.Cube
import app.layout.pattern.SingleSurface
import app.layout.pattern.Slice
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.rajawali3d.Object3D
import org.rajawali3d.math.vector.Vector3
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RouteOverlayLayerTest {
    @get:Rule
    val freshInstall = FreshInstall()

    private fun centre(o: Object3D): Vector3 {
        // Copies the whole vertex buffer from position 0, three floats per vertex, which leaves
        // the buffer's position at its end.
        val v = o.geometry.vertices.let { b -> FloatArray(b.limit()).also { b.position(0); b.get(it) } }
        val n = v.size / 3
        // Each coordinate is the mean over all n vertices; for example, vertices at x 0 and x 2
        // give x 1.
        return Vector3((0 until n).sumOf { v[3 * it].toDouble() } / n, (0 until n).sumOf { v[3 * it + 1].toDouble() } / n,
            (0 until n).sumOf { v[3 * it + 2].toDouble() } / n)
    }

    /** The normal of the first triangle of a strip, by the order the mesh draws it in. */
    private fun normal(o: Object3D): Vector3 {
        val v = o.geometry.vertices.let { b -> FloatArray(b.limit()).also { b.position(0); b.get(it) } }
        val i = o.geometry.indices.let { b -> IntArray(3) { b.get(it) } }
        val p = i.map { Vector3(v[3 * it].toDouble(), v[3 * it + 1].toDouble(), v[3 * it + 2].toDouble()) }
        // Cross product of the two edges leaving the first vertex, so its sign follows the winding
        // of the first three indices. A positive dot with the sticker's centre, as the test
        // requires, means it points away from the origin.
        return p[1].clone().subtract(p[0]).cross(p[2].clone().subtract(p[0]))
    }

    @Test
    fun megaminxStickersSitOnTheFacesOfTheirSurfacesAndAFaceTurnMovesItsPieces() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = PuzzleFragment().apply { arguments = bundleOf("data" to Cube().toJson(IndexedPreset(7))) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // The cast ties a Cube save to RouteOverlayLayer. rebuild and initItems must run before
        // the objects have items.
        val scene = fragment.scene as RouteOverlayLayer
        scene.rebuild()
        scene.objects.forEach { it.initItems() }
        // 12 centres, 30 edges and 20 corners.
        assertEquals(12 + 30 + 20, scene.objects.size)
        // Each centre sticker marks the direction of its face.
        val faces = scene.objects.filter { it.model is SingleSurface }
            .associate { it.model.coordinate.pieces.single() to centre(it.items.single().positive) }
        // Every sticker faces outwards; each of an edge or corner lies nearest the face of its
        // surface (surfaces by bit order) and has that surface's colour.
        scene.objects.flatMap { it.items }.forEach { assertTrue(normal(it.positive).dot(centre(it.positive)) > 0) }
        scene.objects.filter { it.model !is SingleSurface }.forEach { piece ->
            val surfaces = piece.model.coordinate.pieces.sortedBy { it.bitMask }
            // One sticker per surface of the piece.
            assertEquals(surfaces.size, piece.items.size)
            piece.items.forEachIndexed { i, item ->
                val c = centre(item.positive)
                // The face with the largest dot product with the sticker's centre must be this
                // sticker's surface. Items are matched to surfaces in bit-mask order.
                assertEquals(surfaces[i], faces.maxByOrNull { it.value.dot(c) }!!.key)
                assertEquals(piece.model.colors[surfaces[i]], item.color)
            }
        }
        // R turns its centre, five edges and five corners.
        assertEquals(11, scene.toAnimations(Slice(1)).size)
    }
}
