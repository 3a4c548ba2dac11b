/*
 * Holds an ordered list of elements and converts it between JSON rows, a puzzle model and text.
 * parse turns a header row plus one row per token into items, choosing a move's finger from the
 * row's last number, and both JSON writers emit that header again. validate replays the tokens on
 * a deserialized model, and three text builders join element texts with a shared spacing rule
 * based on the previous element.
 */
package app.cube.facelet

import android.graphics.Typeface
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import app.cube.algorithm.deserialize
import app.cube.model.shape.Model
import app.cube.model.shape.part.CloseParen
import app.cube.model.shape.part.Comment
import app.cube.model.shape.part.Move
import app.cube.model.shape.part.Newline
import app.cube.model.shape.part.OpenParen
import app.cube.model.shape.part.Sequence as Sequence2
import app.cube.model.shape.part.Terminator
import app.cube.model.shape.part.Token
import app.cube.model.shape.toInt
import app.cube.model.sq1.Sq1Model
import app.quadenia.ThemeManager
import app.json.GsonHolder
import app.reverse.FilterParser

class Sequence(algorithms: List<Element<out Token>> = listOf()) {

    val elements : MutableList<Element<*>> = algorithms.toMutableList()

    /**
     * Returns the model after applying every token with repeats expanded, or null when
     * deserialization yields null or, for an Sq1Model, any token is rejected.
     */
    fun validate(serialization: String): Model<*, *> ? {
        return deserialize(serialization)?.apply {
            if (this is Sq1Model) {
                FilterParser.expandRepeats(elements.map { it.algorithm }).forEach {
                    // The return exits validate itself, since apply is inline, so one rejected
                    // token discards the whole model.
                    if (!applyToken(it)) {
                        return null
                    }
                }
            } else {
                algorithm(FilterParser.expandRepeats(elements.map { it.algorithm }))
            }
        }
    }

    companion object {

        /**
         * Null input gives an empty sequence; otherwise the first row must hold at least two
         * values, or indexing it throws.
         */
        fun parse(serialization: String?): Sequence {
            if (serialization != null) {
                val list = GsonHolder.gson.fromJson<List<List<Any>>>(serialization, ListTypeToken().type)
                var puzzle = list[0][0].toInt()
                // The puzzle number passed to parseOperation is the header row's second value.
                puzzle = list[0][1].toInt()
                // Rows after the header become elements; rows that parseOperation rejects,
                // comments, nested sequences and unmatched token types are dropped, and the
                // branches below are tested in order.
                return list.subList(1, list.size).mapNotNull {
                    FilterParser.parseOperation(puzzle, it)?.let { token ->
                        when (token) {
                            is Comment -> null
                            is Sequence2 -> null
                            is OpenParen -> LeftBracketItem()
                            is CloseParen -> Facelet(token.count)
                            is app.cube.model.shape.part.Comma -> CommaItem()
                            is Newline -> EnterItem()
                            is Terminator -> NewlineItem(token)
                            is Move -> {
                                // The row's last value picks the finger by its index; e.g. a move
                                // row ending in 4 gets RightRingFinger, and an index outside 0 to
                                // 18 drops the move.
                                when (it.last().toInt()) {
                                    0 -> NoFinger
                                    1 -> RightThumb
                                    2 -> RightIndexFinger
                                    3 -> RightMiddleFinger
                                    4 -> RightRingFinger
                                    5 -> RightLittleFinger
                                    6 -> LeftThumb
                                    7 -> LeftIndexFinger
                                    8 -> LeftMiddleFinger
                                    9 -> LeftRingFinger
                                    10 -> LeftLittleFinger
                                    11 -> Comma
                                    12 -> LeftBracket
                                    13 -> RightBracket
                                    14 -> ExtraColor1
                                    15 -> ExtraColor2
                                    16 -> ExtraColor3
                                    17 -> Enter
                                    18 -> ReconstructionColor
                                    else -> null
                                }?.let { FingerAlgorithm(finger = it, algorithm = token) }
                            }
                            else -> null
                        }
                    }
                }.let { Sequence(it) }
            } else return Sequence()
        }
    }

    /**
     * Writes the header [0, puzzle], then token codes per element, with the finger index appended
     * for moves, [4, id] for a Puzzle, [5, id] for a Sticker and [7, null] for a NewlineItem;
     * other elements are omitted.
     */
    fun toPuzzleJson(puzzle: Int): String {
        return elements.mapNotNull {
            when (it) {
                is LeftBracketItem -> it.algorithm.codes
                is Facelet -> it.algorithm.codes
                is FingerAlgorithm -> it.algorithm.codes + listOf(it.finger.index)
                is Puzzle -> listOf(4, it.id)
                is Sticker -> listOf(5, it.id)
                is CommaItem -> it.algorithm.codes
                is EnterItem -> it.algorithm.codes
                is NewlineItem -> listOf(7, null)
                else -> null
            }
        }.let { GsonHolder.gson.toJson(listOf(listOf(0, puzzle)) + it) }
    }

    /**
     * Unlike toPuzzleJson, this writes every element's codes; moves still get their finger index,
     * which parse reads back.
     */
    fun toAlgorithmNamesJson(puzzle: Int): String {
        return GsonHolder.gson.toJson(listOf(listOf(0, puzzle)) + elements.map { if (it is FingerAlgorithm) it.algorithm.codes + it.finger.index else it.algorithm.codes })
    }

    /**
     * Joins element texts, giving each a foreground span in its own color.
     */
    fun toColoredText(): SpannedString {
        val builder = SpannableStringBuilder()
        var preElement: Element<*>? = null
        elements.forEach {
            when {
                preElement is NewlineItem -> builder.append("\n")
                // A space is added unless this is the first element, the previous is a
                // LeftBracketItem or EnterItem, either side is a CommaItem, or this is a Facelet
                // after a non-spaceable element; e.g. a bracket then a move join directly.
                preElement.let { previousElement ->
                    previousElement != null
                            && previousElement !is LeftBracketItem
                            && it !is CommaItem
                            && previousElement !is CommaItem
                            && (it !is Facelet || previousElement.isSpaceable)
                            && previousElement !is EnterItem
                } -> builder.append(" ")
            }
            val colorSpan = ForegroundColorSpan(it.color)
            val start = builder.length
            builder.append(it.algorithm.text)
            builder.setSpan(colorSpan, start, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            preElement = it
        }
        return SpannedString(builder)
    }

    /**
     * Builds the same text without color; here the first element is detected by an empty result,
     * and an absent previous element counts as spaceable.
     */
    fun toPlainText(): String {
        var preElement: Element<*>? = null
        return elements.fold("") { result, element ->
            when {
                preElement is NewlineItem -> result + "\n" + element.algorithm.text
                else -> "$result${" ".takeIf {
                    !result.isEmpty()
                            && preElement !is LeftBracketItem
                            && element !is CommaItem
                            && preElement !is CommaItem
                            && (element !is Facelet || preElement?.isSpaceable ?: true)
                            && preElement !is EnterItem
                } ?: ""}${element.algorithm.text}"
            }.also { preElement = element }
        }
    }

    /**
     * Like toColoredText, but counts FingerAlgorithm and Puzzle elements as steps and shows the
     * one whose zero-based step equals index in the highlight color, bold italic.
     */
    fun toStyledText(index: Int): SpannedString {
        val builder = SpannableStringBuilder()
        var preElement: Element<*>? = null
        var step = 0
        elements.forEach {
            when {
                preElement is NewlineItem -> builder.append("\n")
                // This spacing test omits the EnterItem check, so unlike the other builders a
                // space follows an EnterItem.
                preElement.let { previousElement ->
                    previousElement != null
                            && previousElement !is LeftBracketItem
                            && it !is CommaItem
                            && previousElement !is CommaItem
                            && (it !is Facelet || previousElement.isSpaceable)
                } -> builder.append(" ")
            }
            val alg = it is FingerAlgorithm
            // Example: for [LeftBracketItem, move A, move B] and index 1, A is step 0 and B is
            // step 1, so only B is highlighted.
            if ((alg || it is Puzzle) && step == index) {
                arrayOf(
                        ForegroundColorSpan(ThemeManager.getTheme().highlightColor),
                        StyleSpan(Typeface.BOLD_ITALIC))
            } else {
                arrayOf(ForegroundColorSpan(it.color))
            }.apply {
                val start = builder.length
                builder.append(it.algorithm.text)
                forEach {
                    builder.setSpan(it, start, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
            }
            if (alg || it is Puzzle) {
                step += 1
            }
            preElement = it
        }
        return SpannedString(builder)
    }
}
