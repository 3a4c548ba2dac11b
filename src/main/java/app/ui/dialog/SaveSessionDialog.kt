/*
 * Saves the entered title and description as a custom AlgorithmSession. It first validates both
 * fields, then copies case data from AlgorithmRepository into its groups before sending
 * SaveSessionAction.
 */
package app.ui.dialog

import android.content.Context
import app.algorithm.AlgorithmSession
import app.algorithm2.SaveSessionAction
import app.cube.model.shape.catchErrors
import app.cube.model.shape.getString2
import app.cube.model.shape.postEvent
import app.quadenia.AlgorithmRepository
import app.quadenia.FieldValidator
import app.quadenia.InputRange
import app.quadenia.PrefixedIdGenerator
import app.quadenia.ThemeEvents
import com.belnovia.cubelite2.R
import io.reactivex.Observable
import kotlinx.android.synthetic.main.sheet_title_description.view.*

class SaveSessionDialog(context: Context, private val releaseId: Int) :
  TitleDescriptionDialog(context, getString2(R.string.save), getString2(R.string.release_title), getString2(R.string.describe_this_release)) {
  override fun onAction() {
    val title = customView.title.text.toString()
    val description = customView.description.text.toString()
    // An empty title skips validation and saving entirely, and only shows a toast.
    if (title.isNotEmpty()) {
      // reduce merges whatever the two validations emit into one item, so the save in flatMap runs
      // at most once. If nothing is emitted, the save never runs.
      val disposable = Observable.merge(
        FieldValidator.validate(title, InputRange(getString2(R.string.title), 1, 40), 2),
        FieldValidator.validate(
          description, InputRange(getString2(R.string.description), 1, 2000), 0
        )
      ).reduce { _, _ -> "" }.toObservable()
        .catchErrors(true)
        .flatMap {
          // Before the session is built, each group gets its case list from casesByGroup, and
          // every case gets its data from caseData, or an empty list if there is none. Groups with
          // no casesByGroup entry keep their current cases.
          AlgorithmRepository.groups.forEach { group ->
            AlgorithmRepository.casesByGroup[group.id]?.apply {
              forEach { caseModel ->
                caseModel.data = AlgorithmRepository.caseData[caseModel.id]
                  ?: emptyList()
              }
              group.cases = this
            }
          }
          // An empty puzzle id is replaced by a newly generated id.
          val puzzle = AlgorithmRepository.puzzle
          val session = AlgorithmSession(
            puzzle.ifEmpty { PrefixedIdGenerator.generateId() }, title, releaseId,
            AlgorithmRepository.caseData.size,
            remark = description,
            isCustom = true, isEnable = true, groups = AlgorithmRepository.groups,
            tags = emptyList(), notes = emptyList()
          )
          // map { } drops the response, so the chain emits only Unit.
          SaveSessionAction(session, emptyList(), emptyList()).request().map { }
        }.subscribe()
      // Because the subscription is tracked, dismissing the sheet disposes it.
      disposables.add(disposable)
    } else {
      postEvent(ThemeEvents.ToastEvent(getString2(R.string.input_title)))
    }
  }

  override fun isCancelable(): Boolean {
    return false
  }
}
