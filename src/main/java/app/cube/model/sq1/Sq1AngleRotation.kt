/*
 * Sealed set of singleton rotations on a CubeAxis in 30-degree multiples from 0 to 180. Each angle
 * comes in a Pos and a Neg form that differ only in the rigthtOrLeft flag. Being an instance of
 * this class is what makes Sq1Piece.applyMove and MiddleSQ1Coordinate.applyMove change an angle.
 * Both compute the change from the move's amount and axis count, not from the angle given here.
 */
package app.cube.model.sq1

sealed class Sq1AngleRotation(axis: Sq1Axis, angle: Int, rigthtOrLeft: Boolean) :
    Sq1Rotation(axis, angle, rigthtOrLeft) {

    object Angle0 : Sq1AngleRotation(Sq1Axis.CubeAxis(true), 0, true)
    object Angle30Pos : Sq1AngleRotation(Sq1Axis.CubeAxis(true), 30, true)
    object Angle30Neg : Sq1AngleRotation(Sq1Axis.CubeAxis(true), 30, false)
    object Angle60Pos : Sq1AngleRotation(Sq1Axis.CubeAxis(true), 60, true)
    object Angle60Neg : Sq1AngleRotation(Sq1Axis.CubeAxis(true), 60, false)
    object Angle90Pos : Sq1AngleRotation(Sq1Axis.CubeAxis(true), 90, true)
    object Angle90Neg : Sq1AngleRotation(Sq1Axis.CubeAxis(true), 90, false)
    object Angle120Pos : Sq1AngleRotation(Sq1Axis.CubeAxis(true), 120, true)
    object Angle120Neg : Sq1AngleRotation(Sq1Axis.CubeAxis(true), 120, false)
    object Angle150Pos : Sq1AngleRotation(Sq1Axis.CubeAxis(true), 150, true)
    object Angle150Neg : Sq1AngleRotation(Sq1Axis.CubeAxis(true), 150, false)
    object Angle180Pos : Sq1AngleRotation(Sq1Axis.CubeAxis(true), 180, true)
    object Angle180Neg : Sq1AngleRotation(Sq1Axis.CubeAxis(true), 180, false)
}
