/*
 * Turns a target about the fixed axis rotate by an angle that grows as angularSpeed times the
 * animation's interpolated time.
 */
package app.animation.steps

import org.rajawali3d.ATransformable3D
import org.rajawali3d.animation.Playable
import org.rajawali3d.animation.Animation3D
import org.rajawali3d.math.vector.Vector3

class RotationAnimation(val rotate: Vector3, val angularSpeed: Double) : Animation3D() {

    var target: ATransformable3D? = null
    var lastAngle: Double = 0.0

    /**
     * Starting with no target throws instead of playing; applyTransformation then relies on target being set.
     */
    override fun play() {
        target?.let {
            setState(Playable.State.PLAYING)
        } ?: throw RuntimeException("Transformable object never set, nothing to animate!")
    }

    override fun applyTransformation() {
        // Only the change since the previous frame is applied: speed 90 at times 0.5 then 0.75
        // rotates 45, then 22.5 more.
        val angle = mInterpolatedTime * angularSpeed
        val difference = angle - lastAngle
        target!!.rotate(rotate, difference)
        lastAngle = angle
    }

}
