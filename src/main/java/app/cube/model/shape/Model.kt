package app.cube.model.shape

import app.cube.algorithm.Position
import app.cube.algorithm.Piece
import app.cube.model.shape.part.Token
import app.quadenia.PrefixedIdGenerator
import app.json.GsonHolder
import app.reverse.ReverseAlgorithm

abstract class Model<T : SurfaceColors<S>, S : Surface> {

    /**
     * Each new model gets its own generated label.
     */
    var label: String = PrefixedIdGenerator.AppIdGenerator.generateId()

    open val jsonVersion = 1

    /**
     * Keyed by coordinate, so equal coordinates keep only the last child stored.
     */
    val childModels = HashMap<Coordinate<S>, T>()
    var extras = listOf<Position>()

    abstract fun applyToken(token: Token): Boolean

    fun algorithm(algorithms: List<Token>) {
        algorithms.forEach { algorithm -> applyToken(algorithm) }
    }
    /**
     * Reserve tokens, when included, are applied before the main algorithm tokens.
     * They are the reversed algorithm's rotations, so they go undone (last first, each inverted):
     * the reversed algorithm then ends with the puzzle held as the algorithm starts.
     */
    fun algorithms(algorithms: ReverseAlgorithm, includeReserve: Boolean) {
        if (includeReserve) {
            algorithms.reserve.asReversed().forEach { layer -> applyToken(layer.inverse()) }
        }
        algorithms.algorithms.forEach { layer -> applyToken(layer) }
    }

    fun toJson(header: Piece): String {
        // Each child becomes a pair: its index list and one color code for each of its colors.
        val summary = childModels.values.map { model ->
            val ps = model.coordinate.sortedIndices
            val codes = ArrayList<Int>()
            for (i in 0 until model.colors.size) {
                // index list entries are read starting from position 1
                val index = ps[i + 1]
                // Throws if no surface has a bitMask equal to the index.
                val piece = model.coordinate.pieces.first { it.bitMask == index }
                // A missing color falls back to the id of Gray, the default color.
                codes.add((model.colors[piece] ?: ThemeColor.Gray).colorId)
            }
            listOf(ps, codes)
        }
        // Output is the header triple, then one entry per child, then the extras list as the final
        // element.
        val headerList = listOf(listOf(listOf(header.category, header.size, header.height)))
        val payload = headerList + summary
        val extraPayload = listOf(extras.map { position -> position.value() })
        return GsonHolder.gson.toJson(payload + extraPayload)
    }
}
