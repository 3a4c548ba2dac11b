/*
 * Sealed rotation family implementing ColorProvider over Sq1Axis: two half-turn objects on a
 * SliceAxis plus the Sq1AngleRotation subclasses. The companion holds lower-case aliases, which
 * BottomTurn and SliceMove return from getMove.
 */
package app.cube.model.sq1

import app.cube.model.shape.ColorProvider

sealed class Sq1Rotation(axis: Sq1Axis, angle: Int, rigthtOrLeft: Boolean) :
    ColorProvider<Sq1Axis> {

    object HalfTurnPos : Sq1Rotation(Sq1Axis.SliceAxis(true), 180, true)
    object HalfTurnNeg : Sq1Rotation(Sq1Axis.SliceAxis(true), 180, false)

    /**
     * Each alias is the same singleton object, so halfTurnPos == HalfTurnPos holds;
     * MiddleSQ1Coordinate.applyMove relies on this to spot half turns.
     */
    companion object {
        val angle0 = Sq1AngleRotation.Angle0
        val angle30Pos = Sq1AngleRotation.Angle30Pos
        val angle30Neg = Sq1AngleRotation.Angle30Neg
        val angle60Pos = Sq1AngleRotation.Angle60Pos
        val angle60Neg = Sq1AngleRotation.Angle60Neg
        val angle90Pos = Sq1AngleRotation.Angle90Pos
        val angle90Neg = Sq1AngleRotation.Angle90Neg
        val angle120Pos = Sq1AngleRotation.Angle120Pos
        val angle120Neg = Sq1AngleRotation.Angle120Neg
        val angle150Pos = Sq1AngleRotation.Angle150Pos
        val angle150Neg = Sq1AngleRotation.Angle150Neg
        val angle180Pos = Sq1AngleRotation.Angle180Pos
        val angle180Neg = Sq1AngleRotation.Angle180Neg
        val halfTurnPos = HalfTurnPos
        val halfTurnNeg = HalfTurnNeg
    }
}
