/*
 * Turns a serialized puzzle-diagram string into a PNG image stream for Glide. Glide calls handles
 * to claim strings that start with three opening brackets, then calls buildLoadData, whose
 * ThumbnailFetcher does the work when loadData runs. On an io thread the fetcher parses the string
 * and picks a view class from the type of the parsed header. It lays the view out at the requested
 * width and a height derived from the header, draws it into a bitmap and hands PNG bytes to the
 * callback. A missing view or any thrown error is reported through onLoadFailed, and cancel
 * disposes the background subscription.
 */
package app.quadenia

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import app.ui.v1.ThemeUtils
import app.cube.algorithm.ArrowExtra
import app.cube.algorithm.FivePiece
import app.cube.algorithm.FourPiece
import app.cube.algorithm.Dodecagon
import app.cube.algorithm.NinePiece
import app.cube.algorithm.NineteenPiece
import app.cube.algorithm.HeavyPreset
import app.cube.algorithm.IndexedPreset
import app.cube.algorithm.LargePreset
import app.cube.algorithm.LightPreset
import app.cube.algorithm.OffsetProxy
import app.cube.algorithm.parseGroups
import app.cube.algorithm.ThirteenPiece
import app.cube.algorithm.RotateOp
import app.cube.algorithm.TenPiece
import app.cube.algorithm.ScaleOp
import app.cube.algorithm.SmallPreset
import app.cube.algorithm.TokenSequence
import app.cube.algorithm.TinyPreset
import app.cube.algorithm.WidePreset
import app.cube.algorithm2.BasePattern
import app.cube.algorithm2.TileGraph
import app.cube.model.CubeModel
import app.layout.pattern.Cube
import app.puzzle.geometry.PuzzleArrow
import app.lattice.BeltadexState
import app.cube.model.sq1.Sq1Model
import app.cube.view.CubeFaceView
import app.cube.view.PllArrowView
import cube.net.view.CornerNet
import cube.net.view.FlatNet
import cube.net.view.RotatedNet
import cube.net.view.TiledNet
import cube.net.view.VertexNet
import app.ui.chart.ArrowChartView
import app.ui.chart.RimShape
import app.beltadex.ui.TriangleFaces
import app.cube.faces.PrismDownFaces
import app.cube.faces.PrismFaces
import app.cube.sq1.shape.CornerLayerShape
import app.cube.sq1.shape.MiddleLayerShape
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.signature.ObjectKey
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.InputStream

class ThumbnailLoader : ModelLoader<String, InputStream> {
    override fun buildLoadData(model: String, width: Int, height: Int, options: Options): ModelLoader.LoadData<InputStream> {
        // The cache key is the whole serialization, so identical strings share cached images. Only
        // the width is passed on, because the height is computed later from the header's factor.
        return ModelLoader.LoadData(ObjectKey(model), ThumbnailFetcher(model, width))
    }

    override fun handles(model: String): Boolean {
        // Glide checks this before buildLoadData. Any string that does not begin with three
        // opening brackets is left to other registered loaders.
        return model.startsWith("[[[")
    }

    /**
     * A fetcher serves one load. Its disposables field holds the background subscription so that
     * cancel can dispose it.
     */
    inner class ThumbnailFetcher(val serialization: String, val size: Int) : DataFetcher<InputStream> {
        val disposables = CompositeDisposable()

        /**
         * All parsing, drawing and encoding runs on the RxJava io scheduler, so the callback is
         * invoked from a background thread and not from the caller's thread.
         */
        override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in InputStream>) {
            Observable.just(serialization)
                .subscribeOn(Schedulers.io())
                .map {
                    // The height starts equal to the width and keeps that value when parsing
                    // yields nothing and no view is built.
                    var height = size
                    // When parseGroups returns null, the whole block is skipped, view stays null,
                    // and the load fails below.
                    val view: View? = parseGroups(serialization)?.let { presetParameter ->
                        val algorithm = presetParameter.header
                        val shapeModel = presetParameter.model
                        val parameters = presetParameter.extras
                        // Each ArrowExtra is converted to a PuzzleArrow with the same start and
                        // end points and surfaces. Every view built below receives this arrows
                        // list.
                        val arrows = parameters.filterIsInstance<ArrowExtra>()
                            .map { PuzzleArrow(it.start, it.startSurface, it.end, it.endSurface) }
                        // The height is the width scaled by the header's factor and truncated by
                        // toInt. For example, a size of 200 and a factor of 1.5 give a height of
                        // 300.
                        height = (algorithm.factor * size).toInt()
                        // The algorithms lists of every TokenSequence extra are concatenated in
                        // order into one list. The views that take patterns keep only its
                        // BasePattern elements.
                        val patterns = parameters.filterIsInstance<TokenSequence>()
                            .map { it.algorithms }
                            .fold(emptyList<Any>()) { m, n -> m + n }
                        // Each preset type expects a specific model class. A model of another type
                        // makes the cast throw inside map, and the failure then reaches the
                        // subscriber's error handler, which reports it to the callback.
                        when (algorithm) {
                            is NineteenPiece -> {
                                // The net-style views in this branch and similar ones take the
                                // TileGraph model, the width, the arrows and the BasePattern
                                // patterns.
                                CornerNet(ThemeUtils.app, shapeModel as TileGraph, size, arrows, patterns.filterIsInstance<BasePattern>())
                            }
                            is IndexedPreset -> {
                                VertexNet(ThemeUtils.app, shapeModel as TileGraph, size, arrows, patterns.filterIsInstance<BasePattern>())
                            }
                            is SmallPreset -> {
                                // Only the first OffsetProxy is used, and a missing one means offset
                                // 0.
                                val rotateOp = parameters.filterIsInstance<OffsetProxy>().firstOrNull()
                                // Flip is true only when the first ScaleOp's value has 1 at index
                                // 1. With no ScaleOp, there is no flip.
                                val flip = parameters.filterIsInstance<ScaleOp>().firstOrNull()
                                    ?.let { it.value()[1] == 1 } ?: false
                                CubeFaceView(ThemeUtils.app, rotateOp?.offset ?: 0, shapeModel as TileGraph, flip)
                            }
                            is TinyPreset -> {
                                // This follows the same rule as the SmallPreset branch: only the
                                // first OffsetProxy is read, and its absence means offset 0.
                                val rotateOp = parameters.filterIsInstance<OffsetProxy>().firstOrNull()
                                PllArrowView(ThemeUtils.app, rotateOp?.offset ?: 0, shapeModel as TileGraph)
                            }
                            is FourPiece -> {
                                TiledNet(ThemeUtils.app, shapeModel as TileGraph, size, arrows, patterns.filterIsInstance<BasePattern>())
                            }
                            is FivePiece -> {
                                // This view and the LargePreset one take a Cube model and the
                                // arrows, but no patterns.
                                ArrowChartView(ThemeUtils.app, shapeModel as Cube, size, arrows)
                            }
                            is LargePreset -> {
                                RimShape(ThemeUtils.app, shapeModel as Cube, size, arrows)
                            }
                            is LightPreset -> {
                                // The layer rotation is element 1 of the first RotateOp's value,
                                // or 0 when there is no RotateOp or its value is null.
                                val layerRotate = parameters.filterIsInstance<RotateOp>().firstOrNull()
                                CornerLayerShape(ThemeUtils.app, shapeModel as Sq1Model, size, arrows, layerRotate?.value()?.get(1) ?: 0)
                            }
                            is HeavyPreset -> {
                                val layerRotate = parameters.filterIsInstance<RotateOp>().firstOrNull()
                                MiddleLayerShape(ThemeUtils.app, shapeModel as Sq1Model, size, arrows, layerRotate?.value()?.get(1) ?: 0)
                            }
                            is NinePiece -> {
                                // FlatNet receives an empty list in the argument slot before the
                                // patterns.
                                FlatNet(ThemeUtils.app, shapeModel as TileGraph, size, arrows, emptyList(), patterns.filterIsInstance<BasePattern>())
                            }
                            is TenPiece -> {
                                RotatedNet(ThemeUtils.app, shapeModel as TileGraph, size, arrows, patterns.filterIsInstance<BasePattern>())
                            }
                            is WidePreset -> {
                                // The last three views take the arrows before the size, unlike the
                                // net-style views above.
                                TriangleFaces(ThemeUtils.app, shapeModel as BeltadexState, arrows, size)
                            }
                            is Dodecagon -> {
                                PrismFaces(ThemeUtils.app, shapeModel as CubeModel, arrows, size)
                            }
                            is ThirteenPiece -> {
                                PrismDownFaces(ThemeUtils.app, shapeModel as CubeModel, arrows, size)
                            }
                            else -> null
                        }
                    }
                    if (view != null) {
                        // The view is laid out to the width and the derived height before drawing,
                        // so its bounds match the bitmap.
                        view.layout(0, 0, size, height)
                        // The bitmap is ARGB_8888 at width by height. A zero size or height
                        // selects the view's width or height after layout instead.
                        val bitmap = Bitmap.createBitmap(
                            if (size == 0) view.width else size,
                            if (height == 0) view.height else height,
                            Bitmap.Config.ARGB_8888
                        )
                        view.draw(Canvas(bitmap))
                        val out = ByteArrayOutputStream()
                        // PNG is lossless, so the quality value of 100 does not change the output.
                        // The whole encoded image is held in memory before it is wrapped as a
                        // stream.
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
                        // The in-memory stream is handed to Glide from the io thread.
                        callback.onDataReady(ByteArrayInputStream(out.toByteArray()))
                    } else {
                        // Both an unparsable string and a header type with no matching branch end
                        // here.
                        callback.onLoadFailed(Exception("abcd"))
                    }
                }
                .subscribe({}, { callback.onLoadFailed(it as? Exception ?: Exception(it)) })
                .let { disposables.add(it) }
        }

        /**
         * Nothing is released here, because the delivered stream is an in-memory byte array and
         * the subscription is handled by cancel.
         */
        override fun cleanup() {

        }

        override fun cancel() {
            // This disposes the subscription added by loadData. Once disposed, a
            // CompositeDisposable also disposes anything added to it later.
            disposables.dispose()
        }

        override fun getDataClass(): Class<InputStream> {
            // This matches the InputStream type declared by the ModelLoader, so Glide can route
            // the data to its stream decoders.
            return InputStream::class.java
        }

        override fun getDataSource(): DataSource {
            // The data is reported as REMOTE, which Glide's automatic disk-cache strategy treats
            // as source data worth caching.
            return DataSource.REMOTE
        }
    }
}
