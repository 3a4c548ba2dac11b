/*
 * Maps any Boolean, true or false, to the AlgorithmSingleton event.
 */
package app.algorithm.editor

import app.quadenia.AlgorithmSingleton
import app.state.Event

object ToggleResultMapper : (Boolean) -> Event {
    override fun invoke(p1: Boolean): Event {
        return AlgorithmSingleton
    }

}
