package app.beltadex.view

import android.content.Context
import app.animation.steps.ModelRenderer
import app.animation.steps.PuzzleScene
import app.cube.model.shape.part.Move
import app.lattice.CenterCoordinate
import app.lattice.BeltadexState
import org.rajawali3d.Object3D

/** Factor turning radians into degrees. */
private const val RADIANS_TO_DEGREES = 57.29577951308232

/**
 * The scene of a Beltadex puzzle, creating its corner, edge and center pieces.
 *
 * @param model The [BeltadexState] holding the pieces of the puzzle.
 */
class BeltadexView(context: Context,
                   model: BeltadexState) : PuzzleScene<BeltadexState>(context, model) {

    /**
     * A center piece of the Beltadex.
     *
     * @property edges The edge pieces the center's triangle is placed between.
     */
    class BeltadexCenter(model: CenterCoordinate, centerModel: CenterCoordinate, size: Int, clockwise: Boolean, val edges: List<BeltadexEdge>) :
        BeltadexBase(centerModel, size, clockwise)

    /**
     * Returns the pieces moved by [alg], in order.
     *
     * @param alg The move to apply.
     */
    override fun toAnimations(alg: Move): List<Object3D> =
        alg.apply(model).reduce { acc, list ->
            acc + list
        }.mapNotNull { position -> objects.find { (it as ModelRenderer).model == position } }

    /**
     * Places the camera and turns it to a yaw of 30 degrees, keeping its pitch and roll.
     */
    override fun onReady() {

        // Three separate calls set the camera position; the orientation is rebuilt next.
        renderer.currentCamera.z = 5.0
        renderer.currentCamera.y = 2.5
        renderer.currentCamera.x = 3.5

        val camera = renderer.currentCamera
        // A copy of the orientation is rebuilt below and then set back on the camera.
        val orientation = camera.orientation

        val pitchPole = orientation.gimbalPole
        // Without a gimbal pole, pitch is asin of 2(wx - zy), clamped to [-1, 1] so rounding
        // cannot make asin return NaN.
        val pitch = if (pitchPole == 0) {
            Math.asin(((orientation.w * orientation.x - orientation.z * orientation.y) * 2.0).coerceIn(-1.0, 1.0))
        } else {
            // At a pole, pitch is exactly +90 or -90 degrees, following the sign of gimbalPole.
            pitchPole * Math.PI * 0.5
        }
        // Converting to degrees and back below loses nothing but rounding; it keeps the values in
        // a single unit.
        val pitchDegrees = pitch * RADIANS_TO_DEGREES

        val rollPole = orientation.gimbalPole
        // Away from the pole, roll comes from atan2; at the pole it is carried by the w and y
        // parts.
        val roll = if (rollPole == 0) {
            Math.atan2(
                (orientation.y * orientation.x + orientation.w * orientation.z) * 2.0,
                1.0 - (orientation.z * orientation.z + orientation.x * orientation.x) * 2.0
            )
        } else {
            Math.atan2(orientation.y, orientation.w) * (rollPole * 2.0)
        }
        val rollDegrees = roll * RADIANS_TO_DEGREES

        // Rebuild the orientation from yaw, pitch and roll
        val yaw = Math.toRadians(30.0)
        val pitchRadians = Math.toRadians(pitchDegrees)
        val halfRoll = Math.toRadians(rollDegrees) * 0.5
        val sinRoll = Math.sin(halfRoll)
        val cosRoll = Math.cos(halfRoll)
        val halfPitch = pitchRadians * 0.5
        val sinPitch = Math.sin(halfPitch)
        val cosPitch = Math.cos(halfPitch)
        val halfYaw = yaw * 0.5
        val sinYaw = Math.sin(halfYaw)
        val cosYaw = Math.cos(halfYaw)
        val cosYawSinPitch = cosYaw * sinPitch
        val sinYawCosPitch = sinYaw * cosPitch
        val cosYawCosPitch = cosYaw * cosPitch
        val sinYawSinPitch = sinYaw * sinPitch

        // Standard yaw-pitch-roll to quaternion formula using half angles; the result is unit
        // length.
        orientation.x = sinYawCosPitch * sinRoll + cosYawSinPitch * cosRoll
        orientation.y = sinYawCosPitch * cosRoll - cosYawSinPitch * sinRoll
        orientation.z = cosYawCosPitch * sinRoll - sinYawSinPitch * cosRoll
        orientation.w = sinYawSinPitch * sinRoll + cosYawCosPitch * cosRoll

        camera.setOrientation(orientation)
    }

    /**
     * Creates the corner, edge and center pieces from the model and adds them to the scene.
     */
    override fun rebuild() {
        // Corners are built first because edges read their positions, and edges before centers for
        // the same reason.
        val beltadexCorners = model.corners.map { BeltadexCorner(it, 2, false) }
        val beltadexEdges =
            model.edges.map { BeltadexEdge(it, beltadexCorners, 2, false) }
        val beltadexCenters =
            model.centers.map {
                BeltadexCenter(it, it, 2, false, beltadexEdges)
            }
        // Added in order corners, edges, centers, which is the order objects are searched in
        // toAnimations.
        objects.addAll(beltadexCorners)
        objects.addAll(beltadexEdges)
        objects.addAll(beltadexCenters)
    }
}
