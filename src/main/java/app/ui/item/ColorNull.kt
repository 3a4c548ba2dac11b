/*
 * Wraps a possibly null color int so that having no color is a value of its own; instances are
 * equal when their colors are equal.
 */
package app.ui.item

data class ColorNull(val color: Int?)
typealias ColorValue = ColorNull
