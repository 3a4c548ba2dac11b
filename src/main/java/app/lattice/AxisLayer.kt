/*
 * Single-layer operations; this adds nothing beyond passing the axis and integer to BaseOperation.
 */
package app.lattice

abstract class AxisLayer(axis: Axis, i: Int) : BaseOperation(axis, i)
