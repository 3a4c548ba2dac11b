/*
 * Layer lists the slots of the BL face: five corners and five edges around its Streaming centre.
 * FaceTurn resolves those slots into cycles of pieces. Kind 504 and the symbol identify the move,
 * and inverse negates the amount.
 */
package app.layout.pattern

import app.cube.model.shape.part.Move

/**
 * Megaminx BL: the back-left face, turning its top neighbour towards the left face.
 */
class Layer(amount: Int) : FaceTurn(Vertex.LowerLeft(true), amount) {
    override val kind: Int get() = 504
    override val symbol: String get() = "BL"
    override fun inverse(): Move = Layer(-amount)
    override fun centerSurface() = ProxyState.Streaming

    /**
     * Each corner is named by the centre and two neighbours, and one corner's last neighbour is
     * the next corner's first (Closing, Idle, Paused, Retrying, Buffering, back to Closing), so
     * the list walks once round the face.
     */
    override fun cornerCycles() = listOf(listOf(
        tripleSurfaceCycle(ProxyState.Streaming, ProxyState.Closing, ProxyState.Idle),
        tripleSurfaceCycle(ProxyState.Streaming, ProxyState.Idle, ProxyState.Paused),
        tripleSurfaceCycle(ProxyState.Streaming, ProxyState.Paused, ProxyState.Retrying),
        tripleSurfaceCycle(ProxyState.Streaming, ProxyState.Retrying, ProxyState.Buffering),
        tripleSurfaceCycle(ProxyState.Streaming, ProxyState.Buffering, ProxyState.Closing)
    ))

    /**
     * Edges take the neighbours in the same order, so edge k lies between corner k−1 and corner k.
     */
    override fun edgeCycles() = listOf(listOf(
        doubleSurfaceCycle(ProxyState.Streaming, ProxyState.Closing),
        doubleSurfaceCycle(ProxyState.Streaming, ProxyState.Idle),
        doubleSurfaceCycle(ProxyState.Streaming, ProxyState.Paused),
        doubleSurfaceCycle(ProxyState.Streaming, ProxyState.Retrying),
        doubleSurfaceCycle(ProxyState.Streaming, ProxyState.Buffering)
    ))
}
