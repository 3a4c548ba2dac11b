package app.cube.algorithm3

import app.cube.algorithm.AlgorithmCaseExtraModel
import app.cube.algorithm.Piece
import app.cube.algorithm2.TileGraph
import app.quadenia.PrefixedIdGenerator
import app.reverse.FilterParser

/**
 * Builds a case from several alternative algorithms for one state, with a freshly generated id on
 * every construction.
 */
class FlagAlgorithmListCase(
    model: TileGraph,
    cubeSize: Int,
    algorithms: List<String>,
    flip: Boolean
) : AlgorithmCase(
    id = PrefixedIdGenerator.generateId(),
    puzzle = cubeSize,
    serialization = run {
        /**
         * Only the list's first algorithm is parsed, so only that one drives the board.
         */
        val moves = MoveSpec(model.sides, algorithms.first()).toSequence()
        /**
         * The reverse of the merged moves sets up the state; flip is passed through unchanged.
         */
        model.algorithms(
            FilterParser.optimize(model.sides, moves.elements.map { it.algorithm }),
            flip
        )
        /**
         * The !! throws if Piece.create has no piece for this size and side count.
         */
        model.toJson(Piece.create(listOf(cubeSize, 0, model.sides))!!)
    },
    extra = AlgorithmCaseExtraModel(
        reverse = FilterParser.optimize(
            model.sides,
            MoveSpec(model.sides, algorithms.first()).toSequence().elements.map { it.algorithm }
        ),
        center = null,
        flip = flip,
        shape = null
    ).toJson(),
    algorithms = algorithms.map { algorithm ->
        MoveSpec(model.sides, algorithm)
    }
)
