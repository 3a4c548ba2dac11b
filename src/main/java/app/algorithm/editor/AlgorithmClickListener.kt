/*
 * Click handler that posts an AlgorithmSelectedEvent, flagged true, for the algorithm at a fixed
 * index of a ShowMoreAlgorithm's list.
 */
package app.algorithm.editor

import android.view.View
import app.cube.model.shape.postEvent
import app.quadenia.events.AlgorithmSelectedEvent
import app.quadenia.events.ShowMoreAlgorithm

class AlgorithmClickListener(private val algorithm: ShowMoreAlgorithm, private val position: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        postEvent(AlgorithmSelectedEvent(algorithm.algorithms[position].id, true))
    }
}
