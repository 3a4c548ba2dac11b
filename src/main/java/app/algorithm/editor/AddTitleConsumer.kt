/*
 * Takes a title string, appends a new AlgorithmGroupModel with a generated id, that title, an
 * empty string and an empty list, then posts DataChanged.
 */
package app.algorithm.editor

import app.algorithm.AlgorithmGroupModel
import app.cube.model.shape.postEvent
import app.quadenia.AlgorithmRepository
import app.quadenia.PrefixedIdGenerator
import app.quadenia.ThemeEvents
import io.reactivex.functions.Consumer

object AddTitleConsumer : Consumer<String> {
    override fun accept(t: String) {
        AlgorithmRepository.groups.add(AlgorithmGroupModel(PrefixedIdGenerator.generateId(), t, "", emptyList()))
        postEvent(ThemeEvents.DataChanged)
    }
}
