/*
 * Presents one algorithm case at a time from the session's cached cases, keeping a single
 * PuzzleModel that the reducer changes in place. Paging events move pageIndex back or forward and
 * emit a PageChangeMutation for the new case, and CaseUpdatedEvents on the bus for the shown case
 * id are turned into the same mutation. StepMutations move a step index through the algorithm,
 * using buildIndexMap to turn move positions into step numbers for styling. The init block picks
 * the starting page from caseId and builds the first model from it.
 */
package app.algorithms.ui

import android.text.SpannableString
import app.algorithm.AlgorithmCaseModel
import app.algorithm.SessionRepository
import app.cube.facelet.Sequence
import app.cube.model.shape.EventBus
import app.cube.model.shape.part.CloseParen
import app.cube.model.shape.part.Group
import app.cube.model.shape.part.Move
import app.cube.model.shape.part.OpenParen
import app.cube.model.shape.part.Token
import app.quadenia.NoOpEvent
import app.quadenia.PageChangeMutation
import app.quadenia.PrefSetting
import app.quadenia.SettingsSource
import app.quadenia.StepMutation
import app.quadenia.events.CaseUpdatedEvent
import app.request.BaseEventHandler
import app.state.CaseModel
import app.state.Event
import app.state.Mutation
import io.reactivex.Observable
import io.reactivex.functions.Function

class PagerPresenter(caseId: String) : BaseEventHandler<PuzzleModel>() {
  private val model: PuzzleModel

  val pages: List<AlgorithmCaseModel>
  private var pageIndex: Int = 0
  /**
   * Read once when the presenter is built, so it picks both the stepping rule and how a new page
   * is styled.
   */
  private val dualPage: Boolean = PrefSetting.PAGE_DUAL.findValue()
  private val scale: Int
  /** The session the cases belong to, where an added algorithm goes. */
  val groupId get() = SessionRepository.currentModel?.id ?: ""

  /**
   * The same model object is changed and returned, so the reducer never builds a copy.
   */
  override fun reduce(model: PuzzleModel, mutation: Mutation): PuzzleModel {
    val s = model as PuzzleModel
    when (mutation) {
      is StepMutation -> {
        s.apply {
          // Step through the move indexes depending on the previous status and the new action
          when {
            (!dualPage && status == 2 && mutation.action == 4)
                || (dualPage && status == 2 && mutation.action == 6) -> index++
            (status == 6 && mutation.action == 9)
                || mutation.action == 10 -> index--
            mutation.action == 1 -> index = 0
            mutation.action == 7 -> index = steps.lastIndex
          }
          spanned = algorithm.toStyledText(steps[index])
          // The action is kept so the next StepMutation's rule can depend on it.
          status = mutation.action
        }
      }
      is PageChangeMutation -> {
        // The model is rebuilt only when the selected algorithm differs from the shown one, so a
        // repeat update keeps the current step; with no selection nothing is rebuilt.
        mutation.caseModel.selected?.takeIf { it.id != s.dataId }?.let {
          s.index = 0
          s.id = mutation.caseModel.id
          s.dataId = it.id
          s.serialization = mutation.caseModel.serialization
          s.algorithm = Sequence.parse(it.serialization)
          s.thumbnail = mutation.caseModel.thumbnail
          s.steps = buildIndexMap(s.algorithm)
          if (dualPage) {
            s.spanned = s.algorithm.toStyledText(s.steps[s.index])
          } else {
            s.spanned = s.algorithm.toColoredText()
          }
        }
        // Learned and favorite flags are refreshed even when the algorithm is unchanged.
        s.isLearned = mutation.caseModel.learned
        s.favorite = mutation.caseModel.favorite
      }
    }
    return s
  }

  /**
   * Only updates for the case now shown are let through, and each becomes a PageChangeMutation
   * merged with the normal mutation stream.
   */
  override fun withCaseUpdates(mutation: Observable<Mutation>): Observable<Mutation> = Observable.merge(mutation,
      EventBus.toObservable(CaseUpdatedEvent::class.java)
          .filter { it.caseModel.id == (currentState() as PuzzleModel).id }
          .flatMap(CaseUpdateMapper, false, Int.MAX_VALUE))

  override fun getModel(): CaseModel? = model

  override fun eventStream(event: Event): Observable<Mutation> = when {
    // SettingsSource pages back and NoOpEvent pages forward; at either end the event falls through
    // to the base handler.
    event == SettingsSource && pageIndex > 0 -> {
      pageIndex--
      Observable.just<Mutation>(PageChangeMutation(pages[pageIndex]))
    }
    event == NoOpEvent && pageIndex < pages.size - 1 -> {
      pageIndex++
      Observable.just<Mutation>(PageChangeMutation(pages[pageIndex]))
    }
    else -> super.eventStream(event)
  }

  /**
   * Clamps to the last step: with five steps, location 3 gives steps[3], while 4 or 10 give
   * steps[4].
   */
  fun getStepAt(location: Int): Int {
    return if ((currentState() as PuzzleModel).steps.isEmpty()) {
      0
    } else if (location + 1 < (currentState() as PuzzleModel).steps.size) {
      (currentState() as PuzzleModel).steps[location]
    } else {
      (currentState() as PuzzleModel).steps[(currentState() as PuzzleModel).steps.size - 1]
    }
  }

  private object CaseUpdateMapper : Function<CaseUpdatedEvent, Observable<Mutation>> {
    override fun apply(t: CaseUpdatedEvent): Observable<Mutation> {
      return Observable.just<Mutation>(PageChangeMutation(t.caseModel))
    }
  }

  companion object {
    /**
     * Example: R ( U F )2 expands to R U F U F and yields [0, 1, 2, 1, 2].
     */
    fun buildIndexMap(algorithm: Sequence): List<Int> {
      val tokens = algorithm.elements.map { it.algorithm() }

      // Expand repeated groups: each closing paren with a count copies the tokens since its opening paren
      val expanded = mutableListOf<Token>()
      // Holds the expanded position where each open paren began; the innermost is popped at its
      // close.
      val stack = ArrayList<Int>()
      tokens.forEach { token ->
        when {
          token is CloseParen && token.count > 1 -> {
            val repeat = token.count
            val size = expanded.size
            // One copy already exists, so only count minus one more are added.
            for (r in 0 until repeat - 1) {
              if (stack.isNotEmpty()) {
                // The size is taken before copying so each pass repeats just the group, not
                // earlier copies.
                for (i in stack.last()..size - 1) {
                  expanded.add(expanded[i])
                }
              }
            }
            if (stack.isNotEmpty()) stack.removeAt(stack.size - 1)
          }
          token is CloseParen -> if (stack.isNotEmpty()) stack.removeAt(stack.size - 1)
          token is OpenParen -> stack.add(expanded.size)
          token is Group -> expanded.add(token)
          token is Move -> expanded.add(token)
        }
      }

      // Give each distinct move or group a step index; repeated tokens reuse their first index
      val stepIndexes = mutableListOf<Int>()
      // Tokens equal as map keys share the index given to the first of them.
      val seen = mutableMapOf<Token, Int>()
      var current = 0
      expanded.forEach { token ->
        val firstIndex = seen[token]
        when (token) {
          is Move -> {
            if (firstIndex != null) {
              stepIndexes.add(firstIndex)
            } else {
              seen[token] = current
              stepIndexes.add(current)
              current++
            }
          }
          is Group -> {
            // A group adds one entry per move, all with one index: three moves at current 4 give
            // 4, 4, 4, then current becomes 5.
            val moves = token.tokens.filterIsInstance(Move::class.java)
            val size = moves.size
            if (firstIndex != null) {
              for (i in 0..size - 1) stepIndexes.add(firstIndex)
            } else {
              seen[token] = current
              for (i in 0..size - 1) stepIndexes.add(current)
              current++
            }
          }
        }
      }

      return stepIndexes
    }
  }

  init {
    pages = SessionRepository.cache
    scale = SessionRepository.currentModel?.puzzle ?: 1

    // indexOfFirst gives -1 for an unknown id, which falls back to the first page.
    pageIndex = pages.indexOfFirst { it.id.equals(caseId) }.coerceAtLeast(0)

    val caseModel = pages.getOrElse(pageIndex, { pages.first() })

    val algo = caseModel.selected
    val sequence = Sequence.parse(algo?.serialization)

    model = PuzzleModel(
        caseModel.id, algo?.id ?: "", caseModel.serialization, caseModel.thumbnail,
        sequence, SpannableString(""), SpannableString(""),
        if (dualPage) sequence.toStyledText(0) else sequence.toColoredText(),
        buildIndexMap(sequence), caseModel.learned, caseModel.favorite)
  }
}
