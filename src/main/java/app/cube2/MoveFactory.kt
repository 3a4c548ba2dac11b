/*
 * Turns one token of cube notation into the matching Move, or null when the token is not listed.
 * Matching is exact and case-sensitive. A whole sequence such as "R U" returns null, as does a
 * token with surrounding spaces. Each token yields the same instance on every call, since every
 * branch names an object rather than constructing one.
 */
package app.cube2

import app.cube.move.BackTurn
import app.cube.move.BackTurnPrime
import app.cube.move.BackSlab
import app.cube.move.BackSlabPrime
import app.cube.move.DownSlab
import app.cube.move.DownSlabPrime
import app.cube.move.DownTurn
import app.cube.move.DownTurnPrime
import app.cube.move.EquatorTurn
import app.cube.move.EquatorTurnPrime
import app.cube.move.FrontSlab
import app.cube.move.FrontSlabPrime
import app.cube.move.FrontTurn
import app.cube.move.FrontTurnPrime
import app.cube.move.LeftSlab
import app.cube.move.LeftSlabPrime
import app.cube.move.LeftTurn
import app.cube.move.LeftTurnPrime
import app.cube.move.MiddleTurn
import app.cube.move.MiddleTurnPrime
import app.cube.move.RightSlab
import app.cube.move.RightSlabPrime
import app.cube.move.RightTurn
import app.cube.move.RightTurnPrime
import app.cube.move.RotationX
import app.cube.move.RotationXPrime
import app.cube.move.RotationY
import app.cube.move.RotationYPrime
import app.cube.move.RotationZ
import app.cube.move.RotationZPrime
import app.cube.move.StandingTurn
import app.cube.move.StandingTurnPrime
import app.cube.move.UpSlab
import app.cube.move.UpSlabPrime
import app.cube.move.UpTurn
import app.cube.move.UpTurnPrime
import app.cube.move.WideBack
import app.cube.move.WideBackPrime
import app.cube.move.WideDown
import app.cube.move.WideDownPrime
import app.cube.move.WideFront
import app.cube.move.WideFrontPrime
import app.cube.move.WideLeft
import app.cube.move.WideLeftPrime
import app.cube.move.WideRight
import app.cube.move.WideRightPrime
import app.cube.move.WideUp
import app.cube.move.WideUpPrime

/**
 * factory for system default move.
 */
fun fromNotation(algorithm: String): Move? {
    // Each face letter has three forms, uppercase, lowercase and a w suffix, each with a prime
    // variant. For example, "r" gives RightSlab while "Rw" gives WideRight. M, E, S and the
    // rotations x, y, z have only plain and prime forms. Tokens such as "R2" match no branch and
    // return null.
    return when (algorithm) {
        // Left
        "L" -> LeftTurn
        "L'" -> LeftTurnPrime
        "l" -> LeftSlab
        "l'" -> LeftSlabPrime
        "Lw" -> WideLeft
        "Lw'" -> WideLeftPrime
        // Right
        "R" -> RightTurn
        "R'" -> RightTurnPrime
        "r" -> RightSlab
        "r'" -> RightSlabPrime
        "Rw" -> WideRight
        "Rw'" -> WideRightPrime
        // Up
        "U" -> UpTurn
        "U'" -> UpTurnPrime
        "u" -> UpSlab
        "u'" -> UpSlabPrime
        "Uw" -> WideUp
        "Uw'" -> WideUpPrime
        // Down
        "D" -> DownTurn
        "D'" -> DownTurnPrime
        "d" -> DownSlab
        "d'" -> DownSlabPrime
        "Dw" -> WideDown
        "Dw'" -> WideDownPrime
        // Front
        "F" -> FrontTurn
        "F'" -> FrontTurnPrime
        "f" -> FrontSlab
        "f'" -> FrontSlabPrime
        "Fw" -> WideFront
        "Fw'" -> WideFrontPrime
        // Back
        "B" -> BackTurn
        "B'" -> BackTurnPrime
        "b" -> BackSlab
        "b'" -> BackSlabPrime
        "Bw" -> WideBack
        "Bw'" -> WideBackPrime
        // Middle
        "M" -> MiddleTurn
        "M'" -> MiddleTurnPrime
        // Equator
        "E" -> EquatorTurn
        "E'" -> EquatorTurnPrime
        // Standing
        "S" -> StandingTurn
        "S'" -> StandingTurnPrime
        // rotation
        "x" -> RotationX
        "x'" -> RotationXPrime
        "y" -> RotationY
        "y'" -> RotationYPrime
        "z" -> RotationZ
        "z'" -> RotationZPrime
        else -> null
    }
}
