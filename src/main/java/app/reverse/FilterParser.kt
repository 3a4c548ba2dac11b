/*
 * Turns algorithm text or numeric code lists into tokens and derives the reverse of an algorithm.
 * Text goes through parse. For group 8 it reads slash-separated number pairs; for other groups it
 * splits on whitespace and parentheses and hands each move word to MoveNotation.create. Numeric
 * lists go through parseOperation, which builds structural codes itself and passes move codes to
 * createOperation. optimize then calls expandRepeats to flatten parentheses and repeat counts,
 * inverts and reverses the moves, and filters them per group. The group number is passed unchanged
 * through every call and selects both the parsing rules and which move codes are recognised.
 */
package app.reverse

import app.cube.algorithm2.Axis
import app.cube.algorithm2.AxisCurve
import app.cube.algorithm2.BackMove
import app.cube.algorithm2.BackSliceMove
import app.cube.algorithm2.BackWideMove
import app.cube.algorithm2.BaseLayerPattern
import app.cube.algorithm2.CenterLayerTwoFace
import app.cube.algorithm2.CubePattern
import app.cube.algorithm2.Down
import app.cube.algorithm2.DoubleDown
import app.cube.algorithm2.DownWide
import app.cube.algorithm2.FlatCurve
import app.cube.algorithm2.FrontWideMove
import app.cube.algorithm2.LayerAlgorithm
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
import app.cube.algorithm2.SliceAlgorithm
import app.cube.algorithm2.SpiralPattern
import app.cube.algorithm2.SquarePattern
import app.cube.algorithm2.SurfaceGroupW
import app.cube.algorithm2.UpWide
import app.cube.algorithm2.WrapCurve
import app.cube.algorithm2.XAxis
import app.cube.algorithm2.YAxis
import app.cube.algorithm2.ZAxis
import app.cube.model.AxisX
import app.cube.model.AxisY
import app.cube.model.AxisZ
import app.cube.model.BackSlice
import app.cube.model.FrontSlice
import app.cube.model.FrontSliceLower
import app.cube.model.Layout
import app.cube.model.LeftSlice
import app.cube.model.LeftSliceLower
import app.cube.model.RightSlice
import app.cube.model.RightSliceLower
import app.cube.model.UpSlice
import app.cube.model.sq1.BottomTurn
import app.cube.model.sq1.Sq1Move
import app.cube.model.sq1.SliceMove
import app.cube.model.shape.part.CloseParen
import app.cube.model.shape.part.Comma
import app.cube.model.shape.part.Comment
import app.cube.model.shape.part.Move
import app.cube.model.shape.part.Newline
import app.cube.model.shape.part.OpenParen
import app.cube.model.shape.part.Period
import app.cube.model.shape.part.Sequence
import app.cube.model.shape.part.Token
import app.lattice.AxisMove
import app.lattice.BoxRowLayout
import app.lattice.CenterStackLayout
import app.lattice.DownWideMoveSet
import app.lattice.ListLayout
import app.lattice.MirrorStackLayout
import app.lattice.RightMove
import app.lattice.RightMoveSet
import app.lattice.StackLayout
import app.lattice.UpMove
import app.lattice.UpMoveSet
import app.lattice.WideMoveSet
import app.lattice.WrapRowLayout
import app.lattice.WrapStackLayout
import app.layout.pattern.FrontTurn
import app.layout.pattern.Layer
import app.layout.pattern.LeftTurn
import app.layout.pattern.PatternB
import app.layout.pattern.PatternBr
import app.layout.pattern.PatternD
import app.layout.pattern.PatternDbl
import app.layout.pattern.PatternDbr
import app.layout.pattern.PatternDl
import app.layout.pattern.PatternDr
import app.layout.pattern.PatternY
import app.layout.pattern.Ring
import app.layout.pattern.Slice
import app.layout.pattern.Vertex

/**
 * Parses algorithm strings and encoded token lists into [Token]s and builds [ReverseAlgorithm]s.
 */
class FilterParser {
    /**
     * All members are stateless functions on the companion, so they can be called without an
     * instance and share no data between calls.
     */
    companion object {
        /**
         * Parses [algorithm] for the given [group] ID into a token list.
         */
        fun parse(group: Int, algorithm: String, strict: Boolean = false): List<Token> {
            // Group 8 uses its own numeric format and never reaches MoveNotation. Example:
            // "(1,0)/(-3,3)/" becomes Sq1Move(1), BottomTurn(0), SliceMove(1), Sq1Move(-3),
            // BottomTurn(3), SliceMove(1); the last segment is empty and adds nothing.
            if (group == 8) {
                // whitespace and parentheses removed; "/" separates segments, "," separates the two amounts
                val a = "[\\s()]+".toRegex().replace(algorithm, "")
                // A segment whose numbers don't parse as integers adds no move, but it still gets
                // its SliceMove if another segment follows, so slashes alone still count as slice
                // moves.
                val split = a.split("/")
                val tokens = mutableListOf<Token>()

                for (idx in split.indices) {
                    val pair = split[idx].split(",")
                    if (pair.isNotEmpty()) {
                        // Only the first two comma-separated numbers are read. Anything after the
                        // second is ignored, and a segment with one number yields just an Sq1Move.
                        pair.first().toIntOrNull()?.let { tokens.add(Sq1Move(it)) }
                        if (pair.size > 1) {
                            pair[1].toIntOrNull()?.let { tokens.add(BottomTurn(it)) }
                        }
                    }
                    // The SliceMove goes between segments, so n segments give n - 1 slices, and a
                    // trailing slash is what adds a final slice.
                    if (idx < split.size - 1) {
                        tokens.add(SliceMove(1))
                    }
                }

                return tokens
            }

            // Collapsing each whitespace run to one space means every element of the split is a
            // single word; a leading space only produces an empty first word, which the inner loop
            // skips.
            val localAlgorithm = "\\s+".toRegex().replace(algorithm, " ")
            val moves = localAlgorithm.split(" ")

            val tokens = mutableListOf<Token>()

            for (move in moves) {
                var trimmed = move
                // Each word is consumed from the left: opening parentheses are peeled off one at a
                // time, then at most one move text and its closing part are handled before
                // breaking out to the next word.
                while (trimmed.isNotEmpty()) {
                    if (trimmed.first() == '(') {
                        tokens.add(OpenParen())
                        trimmed = trimmed.substring(1)
                        continue
                    }

                    // Only the first ')' matters here: the text before it is the move, and the
                    // text after it is a repeat count or further closing parentheses.
                    val closingIndex = trimmed.indexOf(")")

                    if (closingIndex >= 0) {
                        val substring = trimmed.substring(0, closingIndex)
                        // An unrecognised move yields null and is dropped, while the parenthesis
                        // tokens around it are still emitted.
                        val instruction2 = MoveNotation.create(group, substring, strict)
                        if (instruction2 != null) {
                            tokens.add(instruction2)
                        }

                        // A ')' that ends the word closes with a count of 1, which expandRepeats
                        // treats as a plain group without repetition.
                        if (closingIndex >= trimmed.length - 1) {
                            tokens.add(CloseParen(1))
                        } else {
                            val remaining = trimmed.substring(closingIndex + 1, trimmed.length)
                            // Example: for the word "U)2)3" the move U is emitted and remaining is
                            // "2)3"; digits is "2" and a ')' follows, so CloseParen(2) is added
                            // and the loop restarts on ")3". That pass sends the empty text before
                            // the ')' to MoveNotation.create and adds CloseParen(3).
                            val digits = remaining.takeWhile { it.isDigit() }
                            if (remaining.substring(digits.length).startsWith(")")) {
                                tokens.add(CloseParen(digits.toIntOrNull() ?: 1))
                                trimmed = remaining.substring(digits.length)
                                continue
                            }
                            // The whole remainder must be an integer to act as a count. So ")2"
                            // gives 2, while ")2'" or ")2R" gives 1, and the text after ')' is not
                            // read as a move.
                            val closeCount = remaining.toIntOrNull() ?: 1
                            tokens.add(CloseParen(closeCount))
                        }

                        break
                    } else {
                        // With no ')' the rest of the word is a single move, for example "R2" left
                        // after peeling "((" from "((R2".
                        val instruction = MoveNotation.create(group, trimmed, strict)
                        if (instruction != null) {
                            tokens.add(instruction)
                        }
                        break
                    }
                }
            }

            return tokens
        }

        /**
         * Expands repeated parenthesized groups `(...)N` into repeated token sequences.
         */
        fun expandRepeats(tokens: List<Token>): List<Move> {
            // expanded is the output built so far. startIndices is a stack of positions in
            // expanded where each still-open group began, so nested groups are matched innermost
            // first.
            val expanded = mutableListOf<Move>()
            val startIndices = mutableListOf<Int>()

            // Tokens are handled in order; anything that is not a CloseParen, OpenParen, Sequence
            // or Move is skipped, so only moves reach the output.
            for (index in tokens.indices) {
                val token = tokens[index]
                if (token is CloseParen && token.count > 1) {
                    // toIndex is fixed before copying, so the loop copies only the group's
                    // original moves and not the copies it appends. Example: R ( U F )3 puts R, U,
                    // F in expanded with the group starting at 1, then appends indices 1 to 2
                    // twice, giving R U F U F U F.
                    val toIndex = expanded.size

                    // An inner group has already been expanded by the time its outer group closes,
                    // so the tokens ( R ( U )2 )2 give R U U R U U. A repeat count with no open
                    // group is ignored.
                    if (startIndices.isNotEmpty()) {
                        for (i in 0 until token.count - 1) {
                            for (j in startIndices.last() until toIndex) {
                                expanded.add(expanded[j])
                            }
                        }
                        startIndices.removeAt(startIndices.size - 1)
                    }
                } else if (token is CloseParen) {
                    if (startIndices.isNotEmpty()) {
                        startIndices.removeAt(startIndices.size - 1)
                    }
                } else if (token is OpenParen) {
                    // An open group that is never closed leaves its index on the stack, which has
                    // no effect on the result.
                    startIndices.add(expanded.size)
                } else if (token is Sequence) {
                    // A Sequence's inner tokens are expanded with a fresh stack, so parentheses
                    // inside it cannot match ones outside it.
                    expanded.addAll(expandRepeats(token.algorithms))
                } else if (token is Move) {
                    expanded.add(token)
                }
            }

            return expanded
        }

        /**
         * Builds a [Token] from a list of numeric codes, optionally followed by a String.
         */
        fun parseOperation(group: Int, data: List<Any>): Token? {
            var operation: Token? = null

            // A trailing String, if any, is split off as the name for a Comment or Sequence. Every
            // other element must be a Number, and payload must hold at least the command code.
            val extra = data.lastOrNull() as? String
            val payload = if (extra != null) data.subList(0, data.size - 1) else data
            val intCommand = (payload[0] as Number).toInt()

            // Codes 0 to 6 are structural tokens built here. Code 3 reads its repeat count from
            // the second element, and code 5 uses the trailing String, which is null when none was
            // given.
            operation = when (intCommand) {
                0 -> Comma()
                1 -> Period()
                2 -> OpenParen()
                3 -> CloseParen((payload[1] as Number).toInt())
                5 -> Comment(extra, "")
                6 -> Newline()
                else -> null
            }

            // Code 4 is not in the when above, so it reaches this block with operation still null.
            if (operation == null && intCommand == 4) {
                val parts = if (payload.size > 1) {
                    payload.subList(1, payload.size)
                } else {
                    emptyList()
                }

                // -999 separates the nested code lists
                val subs = mutableListOf<List<Int>>()
                // Example: data [4, 101, 1, -999, 102, -1, "name"] gives parts [101, 1, -999, 102,
                // -1] and subs [[101, 1], [102, -1]]; for groups 0 to 5 these become Down(1) and
                // LeftMove(-1) inside Sequence("name", "", ...). Leading, trailing or repeated
                // separators create no empty sub-lists.
                var current = mutableListOf<Int>()

                for (j in parts) {
                    val value = (j as Number).toInt()
                    if (value == -999) {
                        if (current.isNotEmpty()) {
                            subs.add(current)
                            current = mutableListOf()
                        }
                    } else {
                        current.add(value)
                    }
                }

                if (current.isNotEmpty()) {
                    subs.add(current)
                }

                val subTokens = mutableListOf<Token>()
                for (sub in subs) {
                    // Each sub-list is parsed recursively without a String, so a nested Comment or
                    // Sequence gets a null name. A sub-list that parses to null is left out of the
                    // sequence.
                    val sub0 = parseOperation(group, sub)
                    if (sub0 != null) {
                        subTokens.add(sub0)
                    }
                }

                // Code 4 always yields a Sequence, even with no parts, so it never falls through
                // to createOperation.
                operation = Sequence(extra, "", subTokens)
            }

            if (operation == null) {
                // Any other code is handed over whole, with the command code at index 0 and its
                // arguments after it.
                operation = createOperation(group, payload.map { (it as Number).toInt() })
            }

            if (operation == null) {
                (payload[0] as Number).toInt()
            }

            return operation
        }

        /**
         * Builds a [Move] from the group and [int] command ID.
         */
        fun createOperation(group: Int, int: List<Int>): Token? {
            // The group picks the range of codes it accepts: 100 to 126 for groups 0 to 5, 300 to
            // 315 for group 6, 500 to 512 for group 7, 200 to 202 for group 8 and 400 to 410 for
            // group 9. Any other group or code leaves the result null.
            var operation: Move? = null

            when (group) {
                // Each code reads as many arguments as its constructor takes, so int must be long
                // enough for the chosen code or the index lookup throws.
                0, 1, 2, 3, 4, 5 -> when (int[0]) {
                    100 -> operation = CubePattern(int[1])
                    101 -> operation = Down(int[1])
                    102 -> operation = LeftMove(int[1])
                    103 -> operation = SquarePattern(int[1])
                    104 -> operation = FlatCurve(int[1])
                    105 -> operation = BackMove(int[1])
                    106 -> operation = LayeredPattern(int[1], int[2])
                    // Some constructors take values derived from the group. For group 1 and int
                    // [107, 0, 2] this builds DoubleDown(3, 0, 2); for group 3 and [111, 1, -1] it
                    // builds BackSliceMove(5, 1, -1).
                    107 -> operation = DoubleDown(group + 2, group - 1 - int[1], int[2])
                    108 -> operation = ReflectedCurve(group + 2, group - 1 - int[1], int[2])
                    109 -> operation = RotatedPattern(int[1], int[2])
                    110 -> operation = AxisCurve(int[1], int[2])
                    111 -> operation = BackSliceMove(group + 2, group - 1 - int[1], int[2])
                    112 -> operation = UpWide(int[1], int[2], int[3])
                    113 -> operation = DownWide(int[1], int[2], int[3])
                    114 -> operation = LeftWideMove(int[1], int[2], int[3])
                    115 -> operation = SurfaceGroupW(int[1], int[2], int[3])
                    116 -> operation = WrapCurve(int[1], int[2], int[3])
                    117 -> operation = BackWideMove(int[1], int[2], int[3])
                    // These codes take group + 2 as their first argument and the code's single
                    // argument after it.
                    118 -> operation = FrontWideMove(group + 2, int[1])
                    119 -> operation = Middle(group + 2, int[1])
                    120 -> operation = SpiralPattern(group + 2, int[1])
                    121 -> operation = RightWideMove(group + 2, int[1])
                    122 -> operation = CenterLayerTwoFace(group + 2, int[1])
                    123 -> operation = MiddleWideMove(group + 2, int[1])
                    124 -> operation = RotateX(int[1])
                    125 -> operation = RotateY(int[1])
                    126 -> operation = RotateZ(int[1])
                }

                6 -> when (int[0]) {
                    300 -> operation = UpMoveSet(int[1])
                    301 -> operation = ListLayout(int[1])
                    302 -> operation = RightMoveSet(int[1])
                    // Codes 303, 313 and 315 use the app.lattice classes that share names with the
                    // cube classes imported above, so the group decides which family a shared name
                    // refers to.
                    303 -> operation = app.lattice.BackSliceMove(int[1])
                    304 -> operation = CenterStackLayout(int[1])
                    305 -> operation = StackLayout(int[1])
                    306 -> operation = WrapStackLayout(int[1])
                    307 -> operation = MirrorStackLayout(int[1])
                    308 -> operation = DownWideMoveSet(int[1])
                    309 -> operation = BoxRowLayout(int[1])
                    310 -> operation = WrapRowLayout(int[1])
                    311 -> operation = WideMoveSet(int[1])
                    312 -> operation = UpMove(int[1])
                    313 -> operation = app.lattice.LeftMove(int[1])
                    314 -> operation = RightMove(int[1])
                    315 -> operation = app.lattice.BackMove(int[1])
                }

                7 -> when (int[0]) {
                    500 -> operation = Ring(int[1])
                    501 -> operation = FrontTurn(int[1])
                    502 -> operation = LeftTurn(int[1])
                    503 -> operation = Slice(int[1])
                    504 -> operation = Layer(int[1])
                    505 -> operation = PatternBr(int[1])
                    506 -> operation = PatternDl(int[1])
                    507 -> operation = PatternDr(int[1])
                    508 -> operation = PatternDbl(int[1])
                    509 -> operation = PatternDbr(int[1])
                    510 -> operation = PatternB(int[1])
                    511 -> operation = PatternD(int[1])
                    512 -> operation = PatternY(int[1])
                }

                8 -> when (int[0]) {
                    200 -> operation = Sq1Move(int[1])
                    201 -> operation = BottomTurn(int[1])
                    202 -> operation = SliceMove(int[1])
                }

                9 -> when (int[0]) {
                    400 -> operation = LeftSlice(int[1])
                    401 -> operation = RightSlice(int[1])
                    402 -> operation = FrontSlice(int[1])
                    403 -> operation = UpSlice(int[1])
                    404 -> operation = LeftSliceLower(int[1])
                    405 -> operation = RightSliceLower(int[1])
                    406 -> operation = FrontSliceLower(int[1])
                    407 -> operation = BackSlice(int[1])
                    408 -> operation = AxisX(int[1])
                    409 -> operation = AxisY(int[1])
                    410 -> operation = AxisZ(int[1])
                }
            }

            return operation
        }

        /**
         * Applies repeat expansion and inverse mapping to [algorithms], last move first.
         */
        fun optimize(group: Int, algorithms: List<Token>): ReverseAlgorithm {
            // Moves come out of expandRepeats already flat, so repeats and Sequences are spelled
            // out before they are inverted.
            val filled = expandRepeats(algorithms)
            val filledCopy = filled.map { move -> move.inverse() }
            // Inverting every move and then reversing the order gives the undo of the sequence:
            // moves A then B become B.inverse() then A.inverse(). moveCopy is passed to the result
            // unchanged, whatever the group filtering does below.
            val moveCopy = filledCopy.reversed()
            // Every branch of the when assigns this, and groups with no branch, such as 2 to 5 and
            // 8, get an empty list.
            var tokenCopy: List<Move>
            when (group) {
                0, 1 -> {
                    // keep base, layer and multi-layer slice moves, mapped to rotations
                    val filtered = mutableListOf<Move?>()
                    // A move is kept when it is a BaseLayerPattern or LayerAlgorithm, or a
                    // SliceAlgorithm whose s2 is greater than 1. Every other move becomes null and
                    // is dropped in the next loop.
                    for (i in moveCopy.indices) {
                        var conditional: Move?
                        if (!(moveCopy[i] as? BaseLayerPattern != null) && !(moveCopy[i] as? LayerAlgorithm != null)) {
                            val pattern = moveCopy[i] as? SliceAlgorithm
                            conditional = if (pattern != null) {
                                if (pattern.s2 > 1) moveCopy[i] else null
                            } else null
                        } else {
                            conditional = moveCopy[i]
                        }
                        filtered.add(conditional)
                    }
                    val filteredCopy = mutableListOf<LayerAlgorithm>()

                    for (filter in filtered.filterNotNull()) {
                        // Each kept move is replaced by a rotation about its axis type, with the
                        // amount negated when the axis is not isValid. Example: amount 1 on a
                        // YAxis whose isValid is false gives RotateY(-1). A move whose axis is
                        // none of the three types is dropped.
                        val ax = filter.axis
                        val conditional1: LayerAlgorithm? = when {
                            ax is XAxis -> RotateX(
                                if (!ax.isValid) -filter.amount else filter.amount
                            )
                            ax is YAxis -> RotateY(
                                if (!ax.isValid) -filter.amount else filter.amount
                            )
                            ax is ZAxis -> RotateZ(
                                if (!ax.isValid) -filter.amount else filter.amount
                            )
                            else -> null
                        }
                        if (conditional1 != null) {
                            filteredCopy.add(conditional1)
                        }
                    }
                    tokenCopy = filteredCopy.toList()
                }

                6 -> {
                    // keep AxisMove tokens
                    val filtered = mutableListOf<AxisMove?>()
                    for (i in moveCopy.indices) {
                        // Moves that are not AxisMove are discarded, and the rest keep the
                        // reversed order.
                        val conditional: AxisMove? = moveCopy[i] as? AxisMove
                        filtered.add(conditional)
                    }

                    val filteredCopy = mutableListOf<AxisMove>()
                    for (filter in filtered.filterNotNull()) {
                        filteredCopy.add(filter)
                    }

                    val tokenCopy1 = mutableListOf<AxisMove>()
                    for (filterCopy in filteredCopy) {
                        // Each of the four lattice axis variants maps to one move type that
                        // carries the amount, negated when isValid is false. So an AxisVariantB
                        // move with amount 2 and a false isValid becomes RightMove(-2); other axis
                        // types are dropped.
                        val moveAxis = filterCopy.axis
                        val conditional2: AxisMove? = when {
                            moveAxis is app.lattice.Axis.AxisVariantA -> app.lattice.LeftMove(
                                if (!moveAxis.isValid) -filterCopy.amount else filterCopy.amount
                            )
                            moveAxis is app.lattice.Axis.AxisVariantB -> RightMove(
                                if (!moveAxis.isValid) -filterCopy.amount else filterCopy.amount
                            )
                            moveAxis is app.lattice.Axis.AxisVariantC -> UpMove(
                                if (!moveAxis.isValid) -filterCopy.amount else filterCopy.amount
                            )
                            moveAxis is app.lattice.Axis.AxisVariantD -> app.lattice.BackMove(
                                if (!moveAxis.isValid) -filterCopy.amount else filterCopy.amount
                            )
                            else -> null
                        }
                        if (conditional2 != null) {
                            tokenCopy1.add(conditional2)
                        }
                    }
                    tokenCopy = tokenCopy1.toList()
                }

                7 -> {
                    // keep PatternY tokens only
                    val filtered = mutableListOf<PatternY?>()
                    for (i in moveCopy.indices) {
                        val conditional: PatternY? = moveCopy[i] as? PatternY
                        filtered.add(conditional)
                    }

                    val filteredCopy = mutableListOf<PatternY>()
                    for (filter in filtered.filterNotNull()) {
                        filteredCopy.add(filter)
                    }

                    val tokenCopy1 = mutableListOf<PatternY>()
                    for (filterCopy in filteredCopy) {
                        // Only PatternY moves whose axis is Vertex.Apex are kept, rebuilt as
                        // PatternY with the amount negated when the axis is not isValid; any other
                        // axis drops the move.
                        val tokenAxis = filterCopy.axis
                        if (tokenAxis is Vertex.Apex) {
                            tokenCopy1.add(
                                PatternY(
                                    if (!tokenAxis.isValid) -filterCopy.amount else filterCopy.amount
                                )
                            )
                        }
                    }
                    tokenCopy = tokenCopy1.toList()
                }

                9 -> {
                    // keep Layout tokens only
                    val filtered = mutableListOf<Layout?>()
                    for (i in moveCopy.indices) {
                        val conditional: Layout? = moveCopy[i] as? Layout
                        filtered.add(conditional)
                    }

                    val filteredCopy = mutableListOf<Layout>()
                    for (filter in filtered.filterNotNull()) {
                        filteredCopy.add(filter)
                    }

                    val tokenCopy1 = mutableListOf<Layout>()
                    for (filterCopy in filteredCopy) {
                        // Layout moves are mapped to AxisX, AxisY or AxisZ by the type of their
                        // app.cube.model.Axis, with the same negation rule as the other groups.
                        val layoutAxis = filterCopy.axis
                        val conditional2: Layout? = when {
                            layoutAxis is app.cube.model.Axis.XAxis -> AxisX(
                                if (!layoutAxis.isValid) -filterCopy.amount else filterCopy.amount
                            )
                            layoutAxis is app.cube.model.Axis.YAxis -> AxisY(
                                if (!layoutAxis.isValid) -filterCopy.amount else filterCopy.amount
                            )
                            layoutAxis is app.cube.model.Axis.ZAxis -> AxisZ(
                                if (!layoutAxis.isValid) -filterCopy.amount else filterCopy.amount
                            )
                            else -> null
                        }
                        if (conditional2 != null) {
                            tokenCopy1.add(conditional2)
                        }
                    }
                    tokenCopy = tokenCopy1.toList()
                }

                else -> {
                    // Groups without a branch still return the reversed inverse moves in the
                    // second field; only the filtered list is empty.
                    tokenCopy = listOf()
                }
            }

            // The first argument is the group-filtered rotation list and the second is the full
            // reversed inverse sequence, both in undo order.
            return ReverseAlgorithm(tokenCopy, moveCopy)
        }
    }
}
