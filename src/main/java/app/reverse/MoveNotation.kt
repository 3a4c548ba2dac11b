/*
 * Turns one move written as text into a Token, choosing among several notation tables by an
 * integer kind. create dispatches on kind to one table function. Most of these first run parse to
 * split the text into a face name, optional layer numbers and a signed turn count, then map the
 * face name to a move class. Only the suffixed table uses the layer numbers and kind; the other
 * parsed tables look at the face and turn count alone. No state is kept between calls, so the
 * functions can be called in any order.
 */
package app.reverse

import app.cube.algorithm2.BackMove
import app.cube.algorithm2.BackSliceMove
import app.cube.algorithm2.BackWideMove
import app.cube.algorithm2.BasePattern
import app.cube.algorithm2.CenterLayerTwoFace
import app.cube.algorithm2.CubePattern
import app.cube.algorithm2.AxisCurve
import app.cube.algorithm2.DoubleDown
import app.cube.algorithm2.Down
import app.cube.algorithm2.DownWide
import app.cube.algorithm2.FlatCurve
import app.cube.algorithm2.FrontWideMove
import app.cube.algorithm2.LayeredPattern
import app.cube.algorithm2.LeftMove
import app.cube.algorithm2.LeftWideMove
import app.cube.algorithm2.Middle
import app.cube.algorithm2.MiddleWideMove
import app.cube.algorithm2.ReflectedCurve
import app.cube.algorithm2.RightWideMove
import app.cube.algorithm2.RotateX
import app.cube.algorithm2.RotateY
import app.cube.algorithm2.RotateZ
import app.cube.algorithm2.RotatedPattern
import app.cube.algorithm2.SpiralPattern
import app.cube.algorithm2.SquarePattern
import app.cube.algorithm2.SurfaceGroupW
import app.cube.algorithm2.UpWide
import app.cube.algorithm2.WrapCurve
import app.cube.model.shape.part.Token
import app.cube.model.UpSlice
import app.cube.model.FrontSlice
import app.cube.model.LeftSlice
import app.cube.model.RightSlice
import app.cube.model.BackSlice
import app.cube.model.FrontSliceLower
import app.cube.model.LeftSliceLower
import app.cube.model.RightSliceLower
import app.cube.model.AxisX
import app.cube.model.AxisY
import app.cube.model.AxisZ
import app.cube.model.sq1.Sq1Move
import app.cube.model.sq1.BottomTurn
import app.cube.model.sq1.SliceMove
import app.layout.pattern.DoubleLayer
import app.layout.pattern.FrontTurn
import app.layout.pattern.LeftTurn
import app.layout.pattern.RightTurn
import app.layout.pattern.Slice
import app.layout.pattern.Ring
import app.layout.pattern.Layer
import app.layout.pattern.PatternB
import app.layout.pattern.PatternD
import app.layout.pattern.PatternY
import app.layout.pattern.PatternBr
import app.layout.pattern.PatternDl
import app.layout.pattern.PatternDr
import app.layout.pattern.PatternDbl
import app.layout.pattern.PatternDbr
import app.lattice.ListLayout
import app.lattice.RightMoveSet
import app.lattice.UpMoveSet
import app.lattice.MirrorStackLayout
import app.lattice.StackLayout
import app.lattice.WrapStackLayout
import app.lattice.CenterStackLayout
import app.lattice.DownWideMoveSet
import app.lattice.BoxRowLayout
import app.lattice.WrapRowLayout
import app.lattice.WideMoveSet
import app.lattice.RightMove
import app.lattice.UpMove

class MoveNotation {

    /**
     * Named companion, so every builder is reached as MoveNotation.create(...) without an
     * instance.
     */
    companion object Factory {

        /**
         * Kinds 0 to 5 share the suffixed table and differ only in the kind + 2 value it forwards.
         * Kind 8 always asks createSlash for the Sq1Move form, and any other kind above 9 gives
         * null. An exception thrown while building, such as from an empty string whose
         * last-character substring fails in parse, is printed and turned into null, so malformed
         * input reaches callers as null.
         */
        fun create(kind: Int, algorithm: String //"MD'"
                   , isDouble: Boolean): Token? {
            return try {
                when (kind) {
                    0, 1, 2, 3, 4, 5 -> createSuffixed(kind, algorithm)
                    6 -> createAlternate(algorithm)
                    7 -> createBasic(algorithm)
                    8 -> createSlash(algorithm, true)
                    9 -> if (isDouble) createFull(algorithm) else  createHalf(algorithm)
                    else -> null
                }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

        fun createSuffixed(kind: Int, algorithm: String): BasePattern? {
            // For "3U", start is 3 and end is null, so U resolves to LayeredPattern(1, 1); for
            // plain "U", start is null and CubePattern(1) is used.
            val (face, start, end, round) = parse(algorithm)
            // Only a prefix of 2 or more picks the layered classes, which get start - 2, so "3U"
            // gives LayeredPattern(1); a prefix of 1 or none falls back to the plain face.
            val startAndEndZero = (start != null && start > 1)

            // Wide faces read layers three ways: no prefix gives 0 to 2, "3Rw" gives
            // SurfaceGroupW(0, 3, 1), and "2-3Rw'2" gives SurfaceGroupW(2, 3, -2). Faces such as
            // "E", "M", "S", "m" and "s" pass kind + 2, so kind 0 forwards 2 and kind 5 forwards
            // 7.
            return when(face) {
                "U" -> if (startAndEndZero) LayeredPattern(start!! - 2, round) else CubePattern(round)
                "MU" -> LayeredPattern(0, round)
                "Uw","u" -> if (start == null) UpWide(0, 2, round) else
                    if (end != null) UpWide(start, end, round) else UpWide(0, start, round)
                "s" -> MiddleWideMove(kind + 2, round)
                "D" -> if (startAndEndZero) DoubleDown(kind + 2, start!! - 2, round) else Down(round)
                "Dw","d" -> if (start == null) DownWide(0, 2, round) else
                    if (end != null) DownWide(start, end, round) else DownWide(0, start, round)
                "MD" -> DoubleDown(kind + 2, 1, round)
                "R" -> if (startAndEndZero) RotatedPattern(start!! - 2, round) else SquarePattern(round)
                "Rw","r" -> if (start == null) SurfaceGroupW(0, 2, round) else
                    if (end != null) SurfaceGroupW(start, end, round) else SurfaceGroupW(0, start, round)
                "m" -> RightWideMove(kind + 2, round)
                "MR" -> RotatedPattern(0, round)
                "L" -> if (startAndEndZero) ReflectedCurve(kind + 2, start!! - 2, round) else LeftMove(round)
                "Lw","l" -> if (start == null) LeftWideMove(0, 2, round) else
                    if (end != null) LeftWideMove(start, end, round) else LeftWideMove(0, start, round)
                "ML" -> ReflectedCurve(kind + 2, 0, round)
                "F" -> if (startAndEndZero) AxisCurve(start!! - 2, round) else FlatCurve(round)
                "Fw","f" -> if (start == null) WrapCurve(0, 2, round) else
                    if (end != null) WrapCurve(start, end, round) else WrapCurve(0, start, round)
                "MF" -> AxisCurve(0, round)
                "e" -> CenterLayerTwoFace(kind + 2, round)
                "E" -> Middle(kind + 2, round)
                "M" -> FrontWideMove(kind + 2, round)
                "S" -> SpiralPattern(kind + 2, round)
                "B" -> if (startAndEndZero) BackSliceMove(kind + 2, start!! - 2, round) else BackMove(round)
                "Bw","b" -> if (start == null) BackWideMove(0, 2, round) else
                    if (end != null) BackWideMove(start, end, round) else BackWideMove(0, start, round)
                "MB" -> BackSliceMove(kind + 2, 0, round)
                "x" -> RotateX(round)
                "y" -> RotateY(round)
                "z" -> RotateZ(round)
                else -> null
            }
        }

        /**
         * Maps a fixed set of face names, plus four literal double-sign moves, to
         * app.layout.pattern tokens.
         */
        fun createBasic(algorithm: String): Token? {
            // These literals must be matched before parse: "D++" would come back with face "D++",
            // and "D--" would take the range branch at its dash and come back with face "-", so
            // neither would reach a table entry.
            when(algorithm) {
                "D++" -> return DoubleLayer(2)
                "D--" -> return DoubleLayer(-2)
                "R++" -> return RightTurn(2)
                "R--" -> return RightTurn(-2)
                else -> {}
            }
            val (face, start, end, round) = parse(algorithm)
            // Only face and round are used, so a layer prefix is dropped: "2R" builds the same
            // Slice(1) as "R".
            return when(face) {
                "U" -> Ring(round)
                "D" -> PatternD(round)
                "DL" -> PatternDl(round)
                "DR" -> PatternDr(round)
                "DBR" -> PatternDbr(round)
                "DBL" -> PatternDbl(round)
                "BR" -> PatternBr(round)
                "BL" -> Layer(round)
                "F" -> FrontTurn(round)
                "L" -> LeftTurn(round)
                "R" -> Slice(round)
                "B" -> PatternB(round)
                "y" -> PatternY(round)
                else -> null
            }
        }

        fun createAlternate(algorithm: String): Token? {
            val (face, start, end, round) = parse(algorithm)
            // Suffixes such as "Uv" or "Rv" are distinct keys, and matching is case-sensitive. The
            // fully qualified LeftMove, BackMove and BackSliceMove select the app.lattice classes
            // rather than the algorithm2 classes imported under the same simple names.
            return when(face) {
                "U" -> UpMoveSet(round)
                "Uv" -> UpMove(round)
                "R" -> RightMoveSet(round)
                "Rv" -> RightMove(round)
                "Rw" -> WideMoveSet(round)
                "u" -> CenterStackLayout(round)
                "l" -> app.lattice.StackLayout(round)
                "Lv" -> app.lattice.LeftMove(round)
                "Fw" -> BoxRowLayout(round)
                "Lw" -> WrapRowLayout(round)
                "Bv" -> app.lattice.BackMove(round)
                "B" -> app.lattice.BackSliceMove(round)
                "L" -> ListLayout(round)
                "b" -> MirrorStackLayout(round)
                "Dw" -> DownWideMoveSet(round)
                "r" -> WrapStackLayout(round)
                else -> null
            }
        }

        fun createSlash(algorithm: String, isDouble: Boolean): Token? {
            // A forward slash yields SliceMove(1) and a backslash yields SliceMove(-1), without
            // going through parse.
            if(algorithm == "/" || algorithm == "\\") {
                return SliceMove(if (algorithm == "/") 1 else -1)
            } else {
                // Any other text must be a whole integer, so "-3" works but "3," gives null.
                val number = algorithm.toIntOrNull() ?: return null
                return if (isDouble) Sq1Move(number) else BottomTurn(number)
            }
        }

        /**
         * Recognises only U, R, L and B; start and end are ignored.
         */
        fun createHalf(algorithm: String): Token? {
            val (face, start, end, round) = parse(algorithm)
            return when(face) {
                "U" -> UpSlice(round)
                "R" -> RightSliceLower(round)
                "L" -> LeftSliceLower(round)
                "B" -> BackSlice(round)
                else -> null
            }
        }

        /**
         * Case-sensitive table in which lowercase faces and the x, y, z rotations have their own
         * entries. Layer prefixes are ignored, as in the other plain tables.
         */
        fun createFull(algorithm: String): Token? {
            val (face, start, end, round) = parse(algorithm)
            return when(face) {
                "F" -> FrontSlice(round)
                "L" -> LeftSlice(round)
                "R" -> RightSlice(round)
                "B" -> UpSlice(round)
                "b" -> BackSlice(round)
                "f" -> FrontSliceLower(round)
                "l" -> LeftSliceLower(round)
                "r" -> RightSliceLower(round)
                "x" -> AxisX(round)
                "y" -> AxisY(round)
                "z" -> AxisZ(round)
                else -> null
            }
        }

        // Splits a move such as "2-3Rw'2" into face, layer range and signed turn count
        fun parse(algorithm: String): StartAndEnd {
            // The position of the apostrophe marks an inverse; everything from it onward is
            // dropped from the face text.
            val axes = algorithm.indexOf("'")
            // Only the last character is read as a count, so "R2" gives 2 and "R'2" gives -2,
            // while "R12" gives face "R1" with count 2. With no digit, the count defaults to 1 or
            // -1.
            val (letter, round) = if(axes < 0) {
                val roundNumber = algorithm.substring(algorithm.length - 1,algorithm.length).toIntOrNull()
                if(roundNumber != null) {
                    algorithm.substring(0,algorithm.length - 1) to roundNumber
                } else {
                    algorithm to 1
                }
            } else {
                val roundNumber = algorithm.substring(algorithm.length - 1,algorithm.length).toIntOrNull()
                if(roundNumber != null) {
                    algorithm.substring(0,axes) to -roundNumber
                } else {
                    algorithm.substring(0,axes) to -1
                }
            }
            // A dash at index 1 or later starts a range such as "2-3Rw". A dash at index 0 is not
            // treated as a range.
            val minus = letter.indexOf("-")
            return if(minus >= 1) {
                // The start is every character before the dash, but the end is only the single
                // character after it. For "2-3Rw'2" this gives left 2, right 3, face "Rw" and
                // round -2.
                val left = algorithm.substring(0,minus).toIntOrNull()
                val right = algorithm.substring(minus + 1,minus + 2).toIntOrNull()
                if(right == null) {
                    // When the character after the dash is not a digit, the face starts right
                    // after the dash and end stays null.
                    val face = letter.substring(minus + 1)
                    return StartAndEnd(face,left,right,round)
                } else {
                    val face = letter.substring(minus + 2)
                    return StartAndEnd(face,left,right,round)
                }
            } else {
                // Without a range, only one leading digit counts as a start: "3Uw" gives start 3
                // and face "Uw".
                val start = algorithm.substring(0,1).toIntOrNull()
                if(start != null) {
                    val face = letter.substring(1)
                    return StartAndEnd(face,start,null,round)
                } else {
                    return StartAndEnd(letter,start,null,round)
                }
            }
        }

    }

    /**
     * algorithm holds the face name, start holds the leading layer number, end holds the number
     * after a dash, and round holds the signed turn count, where negative means an inverse turn.
     */
    data class StartAndEnd(val algorithm:String,val start:Int?,val end:Int?,val round: Int)
}
