/*
 * Ring lists the slots of the U face: five corners and five edges around its Idle centre. FaceTurn
 * resolves them into piece cycles, and DoubleLayer uses Idle to spot top-layer pieces. inverse
 * negates the amount.
 */
package app.layout.pattern

import app.cube.model.shape.part.Move

/**
 * Megaminx U: the top face, turning its front neighbour towards the left.
 */
class Ring(amount: Int) : FaceTurn(Vertex.Apex(true), amount) {
    override val kind: Int get() = 500
    override val symbol: String get() = "U"
    override fun inverse(): Move = Ring(-amount)
    override fun centerSurface() = ProxyState.Idle

    /**
     * Consecutive corners share a neighbour (Connected, Paused, Streaming, Closing, Error, back to
     * Connected), so the list walks once round the face.
     */
    override fun cornerCycles() = listOf(listOf(
        tripleSurfaceCycle(ProxyState.Idle, ProxyState.Connected, ProxyState.Paused),
        tripleSurfaceCycle(ProxyState.Idle, ProxyState.Paused, ProxyState.Streaming),
        tripleSurfaceCycle(ProxyState.Idle, ProxyState.Streaming, ProxyState.Closing),
        tripleSurfaceCycle(ProxyState.Idle, ProxyState.Closing, ProxyState.Error),
        tripleSurfaceCycle(ProxyState.Idle, ProxyState.Error, ProxyState.Connected)
    ))

    /**
     * Edges follow the same neighbour order, each lying between the two corners that share its
     * neighbour.
     */
    override fun edgeCycles() = listOf(listOf(
        doubleSurfaceCycle(ProxyState.Idle, ProxyState.Connected),
        doubleSurfaceCycle(ProxyState.Idle, ProxyState.Paused),
        doubleSurfaceCycle(ProxyState.Idle, ProxyState.Streaming),
        doubleSurfaceCycle(ProxyState.Idle, ProxyState.Closing),
        doubleSurfaceCycle(ProxyState.Idle, ProxyState.Error)
    ))
}
