// Shim: Rajawali Scene under its shortened name and members.
package j0.b.o

import org.rajawali3d.Object3D
import org.rajawali3d.scene.Scene

typealias b = Scene

fun Scene.a(child: Object3D) = addChild(child)
fun Scene.g(child: Object3D) = removeChild(child)
