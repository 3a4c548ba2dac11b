// Shim: Rajawali Vector3 under its shortened name and members.
package j0.b.l.f

import org.rajawali3d.math.vector.Vector3

typealias a = Vector3

var Vector3.d by Vector3::x
var Vector3.e by Vector3::y
var Vector3.f by Vector3::z
fun Vector3.a(v: Vector3): Vector3 = add(v)
fun Vector3.h(): Double = normalize()
fun Vector3.i(angle: Double): Vector3 = rotateX(angle)
fun Vector3.j(angle: Double): Vector3 = rotateZ(angle)
