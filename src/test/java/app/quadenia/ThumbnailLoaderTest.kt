/*
 * Exercises ThumbnailLoader, which turns a serialized puzzle string into an image stream through a
 * Glide DataFetcher, along with a TiledNet and loading into an ImageView. fetch drives the fetcher
 * directly and blocks until one of its callbacks fires, returning either the decoded bitmap or the
 * error. shown counts how many of a model's sticker colours appear as exact pixel values, which
 * serves as evidence that the state was drawn. Drawn bitmaps are written as PNGs under
 * target/thumbs so they can be inspected.
 */
package app.quadenia

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.ViewGroup
import android.widget.ImageView
import app.algorithm.AlgorithmType
import app.algorithm.algModel
import app.cube.algorithm.Piece
import app.cube.algorithm.deserialize
import app.cube.algorithm2.TileGraph
import app.cube.model.CubeModel
import app.cube.model.shape.Model
import app.cube.model.shape.loadImage
import app.cube.model.sq1.Sq1Model
import app.lattice.BeltadexState
import app.layout.pattern.Cube
import com.bumptech.glide.Priority
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.data.DataFetcher
import cube.net.view.TiledNet
import io.reactivex.plugins.RxJavaPlugins
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.InputStream
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ThumbnailLoaderTest {
    private fun fetch(serialization: String): Pair<Bitmap?, Exception?> {
        // Loading finishes on another thread, and the latch makes fetch wait for whichever
        // callback runs.
        val latch = CountDownLatch(1)
        var result: Pair<Bitmap?, Exception?> = null to null
        ThumbnailLoader().buildLoadData(serialization, 200, 200, Options()).fetcher.loadData(Priority.NORMAL, object : DataFetcher.DataCallback<InputStream> {
            override fun onDataReady(data: InputStream?) { result = BitmapFactory.decodeStream(data) to null; latch.countDown() }
            override fun onLoadFailed(e: Exception) { result = null to e; latch.countDown() }
        })
        // On a timeout after 20 seconds the result stays null to null, so a caller using bitmap!!
        // fails there.
        latch.await(20, TimeUnit.SECONDS)
        return result
    }

    // The distinct sticker colours of the model that the bitmap shows.
    private fun shown(bitmap: Bitmap, model: Model<*, *>): Set<Int> {
        val pixels = (0 until bitmap.width).flatMap { x -> (0 until bitmap.height).map { y -> bitmap.getPixel(x, y) } }.toSet()
        return model.childModels.values.flatMap { it.colors.values }.map { it.colorValue }.filter { it in pixels }.toSet()
    }

    @Test
    fun eachPuzzleKindDecodesAndDraws() {
        val kinds = listOf(1 to TileGraph(3), 2 to TileGraph(3), 3 to TileGraph(3), 4 to TileGraph(2), 5 to Cube(), 6 to Cube(),
            7 to Sq1Model(), 8 to Sq1Model(), 9 to TileGraph(4), 10 to TileGraph(3), 11 to BeltadexState(false),
            12 to CubeModel(), 13 to CubeModel(), 19 to TileGraph(3))
        File("target/thumbs").mkdirs()
        for ((category, model) in kinds) {
            // The third Piece entry depends on the model type, for example 4 for TileGraph(4), 6
            // for BeltadexState, and 9 for CubeModel, which reaches the else branch.
            val height = when (model) { is TileGraph -> model.sides; is BeltadexState -> 6; is Cube -> 7; is Sq1Model -> 8; else -> 9 }
            val (bitmap, error) = fetch(model.toJson(Piece.create(listOf(category, 0, height))!!))
            // The message carries the error, so a failed load shows its cause rather than only a
            // null bitmap.
            assertEquals("$category: $error", 200, bitmap!!.width)
            // 2 and 3 draw a fixed last-layer pattern of the top colour rather than the state.
            assertTrue("$category", shown(bitmap, model).size >= if (category in 2..3) 1 else 2)
            File("target/thumbs/$category-${model.javaClass.simpleName}.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }

    @Test
    fun aFiveByFiveNetsRimSpansTheCube() {
        val net = TiledNet(RuntimeEnvironment.getApplication(), TileGraph(5), 200, emptyList(), emptyList())
        // Takes the last row of backRect and expects every entry in it to be present.
        val rim = net.backRect!!.last().map { it!! }
        // The distance from the first rect's left edge to the last rect's right edge must be 0.8
        // of cubeWidth, within 0.01.
        assertEquals(net.cubeWidth * 0.8f, rim.last().coordinate2.x - rim.first().coordinate1.x, 0.01f)
    }

    @Test
    fun unknownOrMalformedStrings() {
        // Plain move notation must not be claimed by the loader.
        assertFalse(ThumbnailLoader().handles("R U R' U'"))
        // Category 99 has no matching case, so the load must end in onLoadFailed.
        assertTrue(fetch("[[[99,0,1]],[]]").second != null)
        // A string that is no JSON fails inside the stream and reaches the callback, not RxJava's error handler.
        val errors = mutableListOf<Throwable>()
        // Both paths write into one list, so a count of exactly one shows the error was reported
        // once and did not also reach RxJava.
        RxJavaPlugins.setErrorHandler { errors += it }
        ThumbnailLoader().buildLoadData("[[[1,4", 200, 200, Options()).fetcher.loadData(Priority.NORMAL, object : DataFetcher.DataCallback<InputStream> {
            override fun onDataReady(data: InputStream?) { errors += Error("ready") }
            override fun onLoadFailed(e: Exception) { errors += e }
        })
        // Polls up to 201 times at 50 ms each, which gives about ten seconds.
        for (i in 0..200) if (errors.isEmpty()) Thread.sleep(50)
        // Resetting keeps the captured handler from affecting later tests.
        RxJavaPlugins.reset()
        assertEquals(1, errors.size)
        assertTrue(errors[0] is com.google.gson.JsonSyntaxException)
    }

    @Test
    fun caseThumbnailLoadsThroughGlideIntoImageView() {
        val case = AlgorithmType.CLL.algModel()!!.getGroups()[0].cases[0]
        // Fixed layout params give Glide a 200 by 200 target size even though the view is never
        // laid out.
        val view = ImageView(RuntimeEnvironment.getApplication()).apply { layoutParams = ViewGroup.LayoutParams(200, 200) }
        view.loadImage(case.serialization)
        // Idling the main looper lets Glide's main-thread callbacks run and set the drawable, with
        // up to 401 rounds of 50 ms.
        for (i in 0..400) if (view.drawable == null) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
        val bitmap = (view.drawable as BitmapDrawable).bitmap
        File("target/thumbs").mkdirs()
        File("target/thumbs/case-cll-0.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The case's own deserialized model supplies the colours, and at least three of them must
        // appear.
        assertTrue(shown(bitmap, deserialize(case.serialization)!!).size >= 3)
    }
}
