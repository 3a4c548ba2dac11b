package app.cube.faces

import android.content.Context
import app.cube.model.CubeModel
import app.puzzle.geometry.PuzzleArrow

open class PrismDownFaces(
	context: Context,
	model: CubeModel,
	arrows: List<PuzzleArrow>,
	cubeDimen: Int
) : PrismFaces(context, model, arrows, cubeDimen) {

	init {
		downFaces = (
			leftFaces?.map {
				// The down faces copy the left faces, moved down by one face width; a null left
				// face list leaves them null.
				it.translate(0f, perWidth)
			}
		)

		// Models are built here because the overridden buildFaces skipped this step while the down
		// faces were still unset.
		buildModels()
	}

	// Models are built above, once the down faces are set.
	override fun buildFaces() {}
}
