/*
 * Keeps an editable sequence of algorithm elements and changes it in response to events: a
 * selected token is appended, the last addition is undone, or a finger assignment is updated.
 * Events from the bus are first filtered and reshaped in transformMutations, then reduce applies
 * them to the one AlgorithmState, which it edits in place and returns. In mode 8 a new token is
 * accepted only if it fits after the previous token, may be wrapped in bracket and comma items,
 * and may be checked against the serialization string; other modes only check Facelet closers.
 * Undo removes as many trailing elements as the matching add inserted.
 */
package app.algorithm.editor

import app.cube.facelet.CommaItem
import app.cube.facelet.Element
import app.cube.facelet.FingerAlgorithm
import app.cube.facelet.Facelet
import app.cube.facelet.LeftBracketItem
import app.cube.facelet.Sequence
import app.cube.facelet.Sticker
import app.cube.model.shape.part.CloseParen
import app.cube.model.shape.part.Comma
import app.cube.model.shape.part.Move
import app.cube.model.shape.part.OpenParen
import app.cube.model.shape.part.Token
import app.cube.model.shape.getString2
import app.cube.model.shape.postEvent
import app.cube.model.shape.toObservable
import app.cube.model.sq1.BottomTurn
import app.cube.model.sq1.Sq1Move
import app.cube.model.sq1.Sq1Selector
import app.cube.model.sq1.SliceMove
import app.quadenia.AddPrefixAlgorithmEvent
import app.quadenia.AddSuffixAlgorithmEvent
import app.quadenia.ScrambleSingleton
import app.quadenia.ShowAlgorithmResultEvent
import app.quadenia.ThemeEvents
import app.quadenia.UpdateAlgorithm
import app.request.BaseEventHandler
import app.state.CaseModel
import app.state.Mutation
import com.belnovia.cubelite2.R
import io.reactivex.Observable
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate

/**
 * mode selects the rules: 8 turns on token fitting, grouped undo and validation, while any other
 * value appends tokens as they come. An empty serialization skips validation.
 */
class AlgorithmEditor(private val mode: Int, private val serialization: String) : BaseEventHandler<CaseModel>() {

    /**
     * Created once, so every read of initialState returns the same object, which reduce then edits
     * directly.
     */
    private val initial = AlgorithmState()

    override val initialState: CaseModel get() {
        return initial
    }

    /**
     * Mutations not matched below fall through the when, and the state comes back unchanged.
     */
    override fun reduce(model: CaseModel, mutation: Mutation): CaseModel {
        val state = model as AlgorithmState
        when {
            mutation is ThemeEvents.AlgorithmSelectedEvent -> {
                // In mode 8 a generic Sq1Selector becomes a concrete move that keeps its finger
                // and amount: a BottomTurn right after a Comma, an Sq1Move otherwise, including on
                // an empty sequence. The casts assume any event carrying an Sq1Selector is a
                // FingerAlgorithm.
                val c = when (mode) {
                    8 -> when {
                        state.origin.elements.isEmpty() -> {
                            if (mutation.algorithm.algorithm is Sq1Selector) {
                                val fa = mutation.algorithm as FingerAlgorithm
                                FingerAlgorithm(fa.finger, Sq1Move(fa.algorithm.amount))
                            } else {
                                mutation.algorithm
                            }
                        }
                        mutation.algorithm.algorithm is Sq1Selector -> {
                            if (state.origin.elements.last().algorithm is Comma) {
                                val fa = mutation.algorithm as FingerAlgorithm
                                FingerAlgorithm(fa.finger, BottomTurn(fa.algorithm.amount))
                            } else {
                                val fa = mutation.algorithm as FingerAlgorithm
                                FingerAlgorithm(fa.finger, Sq1Move(fa.algorithm.amount))
                            }
                        }
                        else -> mutation.algorithm
                    }
                    else -> mutation.algorithm
                }
                state.origin.run {
                    val add = ArrayList<Element<*>>()

                    // x is the verdict: the items to append and whether appending is allowed.
                    val x = run {
                        if (mode == 8) {
                            // Last token before the new one, looking inside a trailing token sequence
                            var preAlgorithm = elements.lastOrNull()?.let {
                                val sequence = it.algorithm
                                if (sequence is app.cube.model.shape.part.Sequence) {
                                    sequence.algorithms.lastOrNull()
                                } else {
                                    sequence
                                }
                            }
                            var algorithm: Token? = c.algorithm

                            // With nothing before it, a slice move or sequence stands alone; any
                            // other token opens a new bracket group, giving [LeftBracketItem, c,
                            // CommaItem].
                            if (preAlgorithm == null) {
                                if (algorithm is SliceMove || algorithm is app.cube.model.shape.part.Sequence) {
                                    add.add(c)
                                } else {
                                    add.addAll(listOf(LeftBracketItem(), c, CommaItem()))
                                }
                            } else {
                                // For a sequence only its last token decides whether it fits; an
                                // empty sequence is appended without checks.
                                if (algorithm is app.cube.model.shape.part.Sequence) {
                                    algorithm = algorithm.algorithms.lastOrNull()
                                }
                                if (algorithm != null) {
                                    // Pairs not listed here leave add empty, which rejects the
                                    // token: an OpenParen or CloseParen needs a SliceMove before
                                    // it, a SliceMove needs a CloseParen, and a Move is accepted
                                    // after a Comma, SliceMove or OpenParen. The first matching
                                    // branch wins.
                                    when (algorithm) {
                                        is CloseParen -> {
                                            if (preAlgorithm is SliceMove) {
                                                add.add(c)
                                            }
                                        }
                                        is OpenParen -> {
                                            if (preAlgorithm is SliceMove) {
                                                add.add(c)
                                            }
                                        }
                                        is SliceMove -> {
                                            if (preAlgorithm is CloseParen) {
                                                add.add(c)
                                            }
                                        }
                                        is Move -> {
                                            when (preAlgorithm) {
                                                is Comma -> {
                                                    // After a comma the move is closed with a
                                                    // Facelet(1), so undo later removes these two
                                                    // together.
                                                    add.addAll(listOf(c, Facelet(1)))
                                                }
                                                is SliceMove -> {
                                                    add.addAll(listOf(LeftBracketItem(), c, CommaItem()))
                                                }
                                                is OpenParen -> add.addAll(listOf(c, CommaItem()))
                                            }
                                        }
                                    }
                                } else {
                                    add.add(c)
                                }
                            }
                        } else {
                            if (c is Facelet) {
                                // count is LeftBracketItems minus Facelets; a Facelet is accepted
                                // only while a bracket is still open, e.g. [LeftBracketItem, x,
                                // Facelet, LeftBracketItem] gives 1 and accepts.
                                var count = 0
                                for (element in elements) {
                                    if (element is LeftBracketItem) {
                                        count++
                                    } else if (element is Facelet) {
                                        count--
                                    }
                                }
                                if (count > 0) {
                                    add.add(c)
                                } else {
                                    // return@run leaves the inner run block, making this failure
                                    // result the value of x.
                                    return@run ShowAlgorithmResultEvent(emptyList(), false)
                                }
                            } else {
                                add.add(c)
                            }
                        }

                        if (add.isEmpty()) {
                            ShowAlgorithmResultEvent(add, false)
                        } else {
                            // Validation runs on the would-be sequence, elements plus add, without
                            // changing elements; a null result rejects the whole addition.
                            if (serialization.isNotEmpty() && mode == 8) {
                                if (Sequence(elements + add).validate(serialization) != null) {
                                    ShowAlgorithmResultEvent(add, true)
                                } else {
                                    ShowAlgorithmResultEvent(emptyList(), false)
                                }
                            } else {
                                ShowAlgorithmResultEvent(add, true)
                            }
                        }
                    }
                    // On rejection nothing is appended, the UI is told to drop extra algorithms,
                    // and a failure toast is shown.
                    if (x.enable) {
                        x.value.forEach {
                            state.origin.elements.add(it)
                        }
                    } else {
                        postEvent(ThemeEvents.RemoveMoreAlgorithmsEvent)
                        postEvent(ThemeEvents.ToastEvent(getString2(R.string.add_algorithm_failed)))
                    }
                }
            }
            mutation is ScrambleSingleton -> {
                val e = state.origin.elements.lastOrNull()

                if (e != null) {
                    // Number of trailing elements removed by one undo step
                    val i = if (mode == 8) {
                        if (e is CommaItem) {
                            if (state.origin.elements.getOrNull(state.origin.elements.size - 3) is LeftBracketItem) 3 else 2
                        } else if (e is Facelet) {
                            2
                        } else {
                            1
                        }
                    } else {
                        1
                    }
                    // origin is replaced by a new Sequence over the shortened list rather than
                    // trimmed in place.
                    state.origin = app.cube.facelet.Sequence(state.origin.elements.subList(0, state.origin.elements.size - i))
                }

                // Posted even when the sequence was already empty.
                postEvent(ThemeEvents.RemoveMoreAlgorithmsEvent)
            }
            mutation is UpdateAlgorithm -> {
                for (element in state.origin.elements) {
                    // Matches by equality, so every equal FingerAlgorithm in the sequence gets the
                    // new finger, not just the first.
                    if (element is FingerAlgorithm && element == mutation.algorithm) {
                        element.finger = mutation.finger
                    }
                }
            }
        }
        return state
    }

    /**
     * Selections pass only when no animation is running and the Sticker check allows them, and
     * undoable ones are expanded by UndoMapper. Prefix and suffix events pass only while not
     * animated. Other actions go through unchanged.
     */
    override fun transformMutations(actions: Observable<Mutation>): Observable<Mutation> {
        return actions
                .mergeWith(toObservable(ThemeEvents.AlgorithmSelectedEvent::class.java)
                        .filter(AlgorithmEditorFilter(0))
                        .filter(AlgorithmEditorFilter(1))
                        .flatMap(UndoMapper))
                .mergeWith(toObservable(AddPrefixAlgorithmEvent::class.java)
                        .filter(object : Predicate<AddPrefixAlgorithmEvent> {
                            override fun test(e: AddPrefixAlgorithmEvent): Boolean {
                                return !((currentState() as AlgorithmState).animated)
                            }
                        }))
                .mergeWith(toObservable(AddSuffixAlgorithmEvent::class.java)
                        .filter(object : Predicate<AddSuffixAlgorithmEvent> {
                            override fun test(e: AddSuffixAlgorithmEvent): Boolean {
                                return !((currentState() as AlgorithmState).animated)
                            }
                        }))

    }

    /**
     * kind 0 blocks while the state is animated; kind 1 blocks when the last element is a Sticker
     * and the sequence also holds a non-Sticker. Any other kind throws.
     */
    private inner class AlgorithmEditorFilter internal constructor(private val kind: Int) : Predicate<Any> {

        @Throws(Exception::class)
        override fun test(t: Any): Boolean {
            when (kind) {
                0 -> return !((currentState() as AlgorithmState).animated)
                1 -> {
                    val sequence = (currentState() as AlgorithmState).origin
                    val e = sequence.elements.lastOrNull()
                    // E.g. [Move, Sticker] blocks, while a sequence of only Stickers, or one
                    // ending in a non-Sticker, passes. Because this filter is chained after kind
                    // 0, the toast appears only when not animated.
                    val b = e is Sticker && (sequence.elements.isNotEmpty() && sequence.elements.any { it !is Sticker })

                    if (b) {
                        postEvent(ThemeEvents.ToastEvent(getString2(R.string.suffix_not_add_algorithm)))
                    }
                    return !b
                }
                else -> throw NullPointerException()
            }
        }
    }

    /**
     * concat emits ScrambleSingleton before the event, so reduce first removes the last group and
     * then appends the new selection, making an undoable selection replace the last entry.
     */
    private object UndoMapper : Function<ThemeEvents.AlgorithmSelectedEvent, Observable<Mutation>> {

        @Throws(Exception::class)
        override fun apply(o: ThemeEvents.AlgorithmSelectedEvent): Observable<Mutation> {
            return if (o.undoable) {
                Observable.concat(Observable.just<Mutation>(ScrambleSingleton), Observable.just<Mutation>(o))
            } else {
                Observable.just(o)
            }
        }
    }
}
