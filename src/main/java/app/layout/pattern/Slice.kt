/*
 * Slice lists the slots of the R face: five corners and five edges around its Error centre.
 * FaceTurn resolves them into piece cycles. Kind 503 and symbol R identify the move, and inverse
 * negates the amount.
 */
package app.layout.pattern

import app.cube.model.shape.part.Move

/**
 * Megaminx R: the right face, turning its top neighbour towards the back.
 */
class Slice(amount: Int) : FaceTurn(Vertex.RightEdge(true), amount) {
    override val kind: Int get() = 503
    override val symbol: String get() = "R"
    override fun inverse(): Move = Slice(-amount)
    override fun centerSurface() = ProxyState.Error

    /**
     * Consecutive corners share a neighbour (Idle, Closing, Stopped, Failed, Connected, back to
     * Idle), so the list walks once round the face.
     */
    override fun cornerCycles() = listOf(listOf(
        tripleSurfaceCycle(ProxyState.Error, ProxyState.Idle, ProxyState.Closing),
        tripleSurfaceCycle(ProxyState.Error, ProxyState.Closing, ProxyState.Stopped),
        tripleSurfaceCycle(ProxyState.Error, ProxyState.Stopped, ProxyState.Failed),
        tripleSurfaceCycle(ProxyState.Error, ProxyState.Failed, ProxyState.Connected),
        tripleSurfaceCycle(ProxyState.Error, ProxyState.Connected, ProxyState.Idle)
    ))

    /**
     * Edges follow that same neighbour order, so edge k sits between corner k−1 and corner k.
     */
    override fun edgeCycles() = listOf(listOf(
        doubleSurfaceCycle(ProxyState.Error, ProxyState.Idle),
        doubleSurfaceCycle(ProxyState.Error, ProxyState.Closing),
        doubleSurfaceCycle(ProxyState.Error, ProxyState.Stopped),
        doubleSurfaceCycle(ProxyState.Error, ProxyState.Failed),
        doubleSurfaceCycle(ProxyState.Error, ProxyState.Connected)
    ))
}
