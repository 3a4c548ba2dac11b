/*
 * Turns the model's combined state index into a list of MaterialPair layers. getPresetItems
 * compares the inherited modelIndex against combineFlags results for three ProxyState values,
 * taking the first branch that matches. Each match picks one of the four groups in the shared
 * companion table, sometimes reorders its three lists, and passes them to buildLayers with
 * optional first, second and third flags. An index that matches none of the nineteen combinations
 * goes to computeLayers with all three flips set. Since the table sits in the companion object,
 * every instance reads the same read-only lists.
 */
package app.map.surface

import app.animation.steps.MaterialPair
import app.cube.model.shape.combineFlags
import app.layout.pattern.ProxyState
import app.layout.pattern.TripleSurface

/**
 * Passes model, depth and reversed unchanged to SurfaceLayer and overrides only getPresetItems, so
 * all other behaviour comes from the base class.
 */
class PatternLayout(
    model: TripleSurface,
    depth: Int,
    reversed: Boolean
) : SurfaceLayer<TripleSurface>(model, depth, reversed) {

    /**
     * Every pattern list must keep exactly four entries and every group three lists, because
     * getPresetItems() indexes groups 0 to 3 and lists 0 to 2 directly; removing a group or list throws
     * IndexOutOfBoundsException at lookup time.
     */
    companion object {
        // Four groups, each holding three lists of four entries; getPresetItems() picks or reorders them.
        val patterns = listOf(
            listOf(
                listOf(
                    PolytopeData.redEdge1,
                    PolytopeData.blueVertex0,
                    PolytopeData.goldenRectXY[0],
                    PolytopeData.blueEdge0
                ),
                listOf(
                    PolytopeData.goldenRectXY[0],
                    PolytopeData.blueEdge0,
                    PolytopeData.blueEdge3,
                    PolytopeData.blueVertex1
                ),
                listOf(
                    PolytopeData.redEdge1,
                    PolytopeData.goldenRectXY[0],
                    PolytopeData.blueMid0,
                    PolytopeData.blueEdge3
                ),
            ),
            listOf(
                listOf(
                    PolytopeData.greenEdge3,
                    PolytopeData.redMid0,
                    PolytopeData.cubeVertices[1],
                    PolytopeData.redEdge0
                ),
                listOf(
                    PolytopeData.cubeVertices[1],
                    PolytopeData.redEdge0,
                    PolytopeData.greenEdge0,
                    PolytopeData.redMid1
                ),
                listOf(
                    PolytopeData.greenEdge3,
                    PolytopeData.cubeVertices[1],
                    PolytopeData.greenMid0,
                    PolytopeData.greenEdge0
                ),
            ),
            listOf(
                listOf(
                    PolytopeData.greenEdge4,
                    PolytopeData.goldenRectYZ[1],
                    PolytopeData.greenMid1,
                    PolytopeData.greenEdge2
                ),
                listOf(
                    PolytopeData.goldenRectYZ[1],
                    PolytopeData.greenEdge4,
                    PolytopeData.greenEdge5,
                    PolytopeData.greenVertex0
                ),
                listOf(
                    PolytopeData.greenEdge2,
                    PolytopeData.goldenRectYZ[1],
                    PolytopeData.greenVertex1,
                    PolytopeData.greenEdge5
                ),
            ),
            listOf(
                listOf(
                    PolytopeData.redEdge4,
                    PolytopeData.redVertex0,
                    PolytopeData.goldenRectXZ[0],
                    PolytopeData.redEdge3
                ),
                listOf(
                    PolytopeData.redVertex1,
                    PolytopeData.redEdge4,
                    PolytopeData.greenEdge1,
                    PolytopeData.goldenRectXZ[0]
                ),
                listOf(
                    PolytopeData.goldenRectXZ[0],
                    PolytopeData.redEdge3,
                    PolytopeData.greenEdge1,
                    PolytopeData.redVertex2
                ),
            )
        )
    }

    // Selects the layer set matching the combination of states in the model index.
    override fun getPresetItems(): List<MaterialPair> =
        when (modelIndex) {
            // A Kotlin when takes the first matching branch, so if combineFlags returned the same
            // value for two of these triples, only the earlier branch could ever run.
            combineFlags(ProxyState.Idle, ProxyState.Connected, ProxyState.Paused) -> {
                // Each call below gets exactly three lists from one group; any flag that is not
                // named keeps buildLayers' default.
                buildLayers(
                    patterns[0]
                )
            }

            combineFlags(ProxyState.Idle, ProxyState.Paused, ProxyState.Streaming) -> {
                buildLayers(
                    patterns[1]
                )
            }

            combineFlags(ProxyState.Idle, ProxyState.Streaming, ProxyState.Closing) -> {
                buildLayers(
                    patterns[2]
                )
            }

            // This branch uses group 1 but swaps its second and third lists, giving the order [0],
            // [2], [1]. The branch for Connecting, Retrying and Done uses the same order with
            // different flags.
            combineFlags(ProxyState.Idle, ProxyState.Closing, ProxyState.Error) -> {
                buildLayers(
                    listOf(
                        patterns[1][0],
                        patterns[1][2],
                        patterns[1][1]
                    ),
                    first = true
                )
            }

            // The lists are the same as the Idle, Connected, Paused branch, so the only difference
            // between the two is first = true.
            combineFlags(ProxyState.Idle, ProxyState.Error, ProxyState.Connected) -> {
                buildLayers(
                    patterns[0],
                    first = true
                )
            }

            // Unlike the branches above, this triple does not include Idle. Group 1 keeps its
            // order here, and only the third flag is set.
            combineFlags(ProxyState.Connected, ProxyState.Paused, ProxyState.Done) -> {
                buildLayers(patterns[1], third = true)
            }

            combineFlags(ProxyState.Paused, ProxyState.Streaming, ProxyState.Retrying) -> {
                buildLayers(patterns[3])
            }

            // The lists of group 2 are rotated left, so the order becomes [1], [2], [0].
            combineFlags(ProxyState.Buffering, ProxyState.Streaming, ProxyState.Closing) -> {
                buildLayers(listOf(patterns[2][1], patterns[2][2], patterns[2][0]), second = true)
            }

            // Lists 0 and 1 of group 3 trade places, while list 2 stays last.
            combineFlags(ProxyState.Error, ProxyState.Closing, ProxyState.Stopped) -> {
                buildLayers(listOf(patterns[3][1], patterns[3][0], patterns[3][2]), first = true)
            }

            combineFlags(ProxyState.Connected, ProxyState.Error, ProxyState.Failed) -> {
                buildLayers(patterns[1], first = true, third = true)
            }

            combineFlags(ProxyState.Connected, ProxyState.Done, ProxyState.Failed) -> {
                buildLayers(patterns[2], third = true)
            }

            combineFlags(ProxyState.Paused, ProxyState.Done, ProxyState.Retrying) -> {
                buildLayers(patterns[3], third = true)
            }

            // Group 1 is reversed here, giving [2], [1], [0]. This differs from the Paused,
            // Streaming, Retrying branch, which uses group 3 in its natural order.
            combineFlags(ProxyState.Buffering, ProxyState.Retrying, ProxyState.Streaming) -> {
                buildLayers(listOf(patterns[1][2], patterns[1][1], patterns[1][0]), second = true)
            }

            // Group 1 is rotated right, so the order becomes [2], [0], [1], and both the first and
            // second flags are set.
            combineFlags(ProxyState.Buffering, ProxyState.Stopped, ProxyState.Closing) -> {
                buildLayers(listOf(patterns[1][2], patterns[1][0], patterns[1][1]), first = true, second = true)
            }

            // Group 3 keeps its first list and swaps the other two.
            combineFlags(ProxyState.Error, ProxyState.Failed, ProxyState.Stopped) -> {
                buildLayers(listOf(patterns[3][0], patterns[3][2], patterns[3][1]), first = true, third = true)
            }

            // Group 2 keeps its natural order, with the second and third flags set.
            combineFlags(ProxyState.Connecting, ProxyState.Done, ProxyState.Failed) -> {
                buildLayers(patterns[2], second = true, third = true)
            }

            combineFlags(ProxyState.Connecting, ProxyState.Retrying, ProxyState.Done) -> {
                buildLayers(listOf(patterns[1][0], patterns[1][2], patterns[1][1]), second = true, third = true)
            }

            // Group 0 is rotated left to [1], [2], [0], the same rotation as the Buffering,
            // Streaming, Closing branch.
            combineFlags(ProxyState.Buffering, ProxyState.Connecting, ProxyState.Retrying) -> {
                buildLayers(listOf(patterns[0][1], patterns[0][2], patterns[0][0]), second = true)
            }

            // Group 0's first two lists trade places, giving [1], [0], [2].
            combineFlags(ProxyState.Buffering, ProxyState.Connecting, ProxyState.Stopped) -> {
                buildLayers(listOf(patterns[0][1], patterns[0][0], patterns[0][2]), first = true, second = true)
            }

            else -> {
                // The fallback calls computeLayers instead of buildLayers. It passes group 1 in
                // its stored order, as a new list, and sets flipX, flipY and flipZ.
                computeLayers(
                    listOf(
                        patterns[1][0],
                        patterns[1][1],
                        patterns[1][2]
                    ),
                    flipX = true,
                    flipY = true,
                    flipZ = true
                )
            }
        }
}
