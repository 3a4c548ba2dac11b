// DrawableToolbox's DrawableBuilder (stand-in in top.defaults.drawabletoolbox) under its shortened names.
package l0.a.a

import top.defaults.drawabletoolbox.DrawableBuilder
import top.defaults.drawabletoolbox.DrawableProperties

typealias b = DrawableBuilder

fun DrawableBuilder.b() = rectangle()
fun DrawableBuilder.a() = build()
val DrawableBuilder.a_4 get() = properties
var DrawableProperties.A by DrawableProperties::width
var DrawableProperties.B by DrawableProperties::height
var DrawableProperties.j_2 by DrawableProperties::cornerRadius
var DrawableProperties.k by DrawableProperties::topLeftRadius
var DrawableProperties.l by DrawableProperties::topRightRadius
var DrawableProperties.m by DrawableProperties::bottomRightRadius
var DrawableProperties.n by DrawableProperties::bottomLeftRadius
var DrawableProperties.C by DrawableProperties::solidColor
