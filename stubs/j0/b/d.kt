// Shim: Rajawali (org.rajawali3d) Object3D and ATransformable3D under the shortened names the code uses.
package j0.b

import org.rajawali3d.ATransformable3D
import org.rajawali3d.Object3D
import org.rajawali3d.math.vector.Vector3

typealias d = Object3D

var Object3D.G by Object3D::drawingMode
fun Object3D.k(child: Object3D) = addChild(child)
fun Object3D.q(child: Object3D) = removeChild(child)
fun Object3D.s(vertices: FloatArray, normals: FloatArray?, uvs: FloatArray?, colors: FloatArray?, indices: IntArray, createVBOs: Boolean) =
    setData(vertices, normals, uvs, colors, indices, createVBOs)
fun ATransformable3D.d(axis: Vector3, angle: Double): ATransformable3D = rotate(axis, angle)
fun ATransformable3D.f(x: Double, y: Double, z: Double) = setPosition(x, y, z)
fun ATransformable3D.g(position: Vector3) = setPosition(position)
fun ATransformable3D.h(x: Double) = setX(x)
fun ATransformable3D.i(y: Double) = setY(y)
fun ATransformable3D.j(z: Double) = setZ(z)
val ATransformable3D.e_2: Vector3 get() = position
