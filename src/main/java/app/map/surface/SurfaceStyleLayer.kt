/*
 * Center-piece layer that maps each of twelve states to one of three five-vector sequences plus a
 * set of mirrors, and hands both to buildLayer. Each sequence serves four states, and each of
 * those four states uses a different mirror set.
 */
package app.map.surface

import app.animation.steps.MaterialPair
import app.cube.model.shape.vector.mirrorX
import app.cube.model.shape.vector.mirrorY
import app.cube.model.shape.vector.mirrorZ
import app.layout.pattern.SingleSurface
import app.layout.pattern.ProxyState as State

internal class SurfaceStyleLayer(
    model: SingleSurface,
    renderMode: Int,
    lockRotation: Boolean
) : SurfaceLayer<SingleSurface>(model, renderMode, lockRotation) {

    companion object {
        /**
         * Built once with the companion; the mirrored entries are clones, so the PolytopeData
         * vectors stay as they are, and each list holds the five vectors that buildLayer indexes.
         */
        @JvmField
        val PALETTE_SEQUENCES = listOf(
            listOf(
                PolytopeData.greenMid1,
                PolytopeData.upOrange1,
                PolytopeData.upOrange1.clone().apply { mirrorX(this) },
                PolytopeData.upBlue0,
                PolytopeData.upBlue0.clone().apply { mirrorX(this) },
            ),
            listOf(
                PolytopeData.up2Orange1,
                PolytopeData.up2Red0,
                PolytopeData.blueMid0,
                PolytopeData.up2Red0.clone().apply { mirrorZ(this) },
                PolytopeData.up2Orange1.clone().apply { mirrorZ(this) },
            ),
            listOf(
                PolytopeData.blueVertex2,
                PolytopeData.up3Red0.clone().apply { mirrorZ(this) },
                PolytopeData.up3Green1.clone().apply { mirrorZ(this) },
                PolytopeData.up3Orange1.clone().apply { mirrorY(this); mirrorZ(this) },
                PolytopeData.up3Green1.clone().apply { mirrorZ(this); mirrorY(this) },
            )
        )
    }

    /**
     * The when must cover every State, so a new state needs its own branch here.
     */
    override fun styleFor(surface: State): MaterialPair = when (surface) {
        State.Idle -> buildLayer(PALETTE_SEQUENCES, 0)
        State.Connecting -> buildLayer(PALETTE_SEQUENCES, 0, flipY = true, flipZ = true)
        State.Connected -> buildLayer(PALETTE_SEQUENCES, 0, flipZ = true)
        State.Buffering -> buildLayer(PALETTE_SEQUENCES, 0, flipY = true)
        State.Streaming -> buildLayer(PALETTE_SEQUENCES, 2, flipZ = true)
        State.Paused -> buildLayer(PALETTE_SEQUENCES, 1)
        // Mirroring in both x and y flips the vectors twice in buildLayer but leaves the vertex
        // order as listed.
        State.Stopped -> buildLayer(PALETTE_SEQUENCES, 1, flipX = true, flipY = true)
        State.Failed -> buildLayer(PALETTE_SEQUENCES, 2, flipX = true)
        State.Error -> buildLayer(PALETTE_SEQUENCES, 1, flipX = true)
        // Sequence 2 is mirrored in x and z; the two slot swaps cancel, so the vertex order stays
        // as listed.
        State.Closing -> buildLayer(PALETTE_SEQUENCES, 2, flipX = true, flipZ = true)
        State.Retrying -> buildLayer(PALETTE_SEQUENCES, 1, flipY = true)
        State.Done -> buildLayer(PALETTE_SEQUENCES, 2)
    }

}
