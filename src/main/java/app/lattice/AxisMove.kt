/*
 * Composite axis moves whose text is the symbol and amount text in square brackets.
 */
package app.lattice

abstract class AxisMove(axis: Axis, i1: Int) : CompositeOperation(axis, i1) {

    override val text get() = "[${symbol}${amountText}]"
}
