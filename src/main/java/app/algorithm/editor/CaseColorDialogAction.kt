/*
 * Shows a bottom-sheet grid of thumbnail presets for the current case and hands the chosen one to
 * a ThumbnailSelectAction. The thumbnail height from SetCaseColorModel picks both the preset list
 * and the model that renders each preset to JSON for its grid image.
 */
package app.algorithm.editor

import app.cube.algorithm.Dodecagon
import app.cube.algorithm.HeavyPreset
import app.cube.algorithm.Hexagon
import app.cube.algorithm.IndexedPreset
import app.cube.algorithm.LightPreset
import app.cube.algorithm.Piece
import app.cube.algorithm.RingPreset
import app.cube.algorithm.ShellPreset
import app.cube.algorithm.SimplePreset
import app.cube.algorithm.SlicePreset
import app.cube.algorithm.WidePreset
import app.layout.pattern.Cube
import app.cube.algorithm2.TileGraph
import app.cube.model.CubeModel
import app.cube.model.sq1.Sq1Model
import app.lattice.BeltadexState
import app.ui.dialog.ItemSelectHandler
import app.ui.dialog.TextImageHolder
import com.belnovia.cubelite2.R
import com.afollestad.materialdialogs.LayoutMode.WRAP_CONTENT
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.bottomsheets.gridItems

class CaseColorDialogAction(private val view: PuzzleOwner) : () -> Unit {

    val owner get() = view.activity

    override fun invoke() {
        val activity = view.activity
        val width = (activity.store().currentState() as SetCaseColorModel).thumbnail.height
        val action = ThumbnailSelectAction(this)
        lateinit var list: List<Piece>
        // Heights 6 to 9 have fixed presets; any other value gets four presets built for that
        // height, e.g. 3 gives IndexedPreset(3), SlicePreset(3), RingPreset(3) and ShellPreset(3).
        when (width) {
            6 -> {
                list = listOf(WidePreset())
            }
            7 -> {
                list = listOf(SimplePreset())
            }
            8 -> {
                list = listOf(LightPreset(), HeavyPreset())
            }
            9 -> {
                list = listOf(Dodecagon(), Hexagon())
            }
            else -> {
                list = listOf(IndexedPreset(width), SlicePreset(width), RingPreset(width), ShellPreset(width))
            }
        }
        val extraToJson = list.map {
            (when (width) {
                0 -> TileGraph(2)
                1 -> TileGraph(3)
                2 -> TileGraph(4)
                3 -> TileGraph(5)
                4 -> TileGraph(6)
                5 -> TileGraph(7)
                6 -> BeltadexState(false)
                7 -> Cube()
                8 -> Sq1Model()
                9 -> CubeModel()
                else -> TileGraph(3)
            }).toJson(it)
        }.map {
            TextImageHolder(it)
        }
        MaterialDialog(activity, BottomSheet(WRAP_CONTENT)).show {
            title(R.string.thumbnail)
            @Suppress("CheckResult")
            gridItems(extraToJson, selection = ItemSelectHandler(extraToJson, action, list))
        }
    }


}
