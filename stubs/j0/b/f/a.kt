// Shim: Rajawali Animation and IAnimationListener under their shortened names.
package j0.b.f

typealias a = org.rajawali3d.animation.Animation
typealias b = org.rajawali3d.animation.IAnimationListener
