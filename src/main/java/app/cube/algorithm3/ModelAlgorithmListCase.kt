/*
 * Builds an AlgorithmCase from a list of algorithm strings with a freshly generated id. The
 * applier is cast to TileGraph to get its side count. Only the first algorithm is parsed,
 * optimized and passed to the model's algorithms call with flip fixed to true. The model's JSON
 * then becomes the serialization, and the same optimized moves are stored as reverse in the extra
 * JSON. Every string in the list still becomes its own MoveSpec.
 */
package app.cube.algorithm3

import app.cube.algorithm.AlgorithmCaseExtraModel
import app.cube.algorithm.Piece
import app.cube.algorithm2.TileGraph
import app.cube.model.shape.AlgorithmApplier
import app.quadenia.PrefixedIdGenerator
import app.reverse.FilterParser

class ModelAlgorithmListCase(
    model: AlgorithmApplier<*, *>,
    cubeSize: Int,
    algorithms: List<String>
) : AlgorithmCase(
    id = PrefixedIdGenerator.generateId(),
    puzzle = cubeSize,
    serialization = run {
        /**
         * The cast throws a ClassCastException unless model is a TileGraph, and it smart-casts
         * model so the following calls can use sides and toJson.
         */
        val moves = MoveSpec((model as TileGraph).sides, algorithms.first()).toSequence()
        model.algorithms(
            FilterParser.optimize(model.sides, moves.elements.map { it.algorithm }),
            true
        )
        /**
         * The !! throws if Piece.create has no piece for this size and side count.
         */
        model.toJson(Piece.create(listOf(cubeSize, 0, model.sides))!!)
    },
    extra = AlgorithmCaseExtraModel(
        reverse = FilterParser.optimize(
            (model as TileGraph).sides,
            MoveSpec((model as TileGraph).sides, algorithms.first()).toSequence().elements.map { it.algorithm }
        ),
        center = null,
        flip = true,
        shape = null
    ).toJson(),
    algorithms = algorithms.map { algorithm ->
        MoveSpec((model as TileGraph).sides, algorithm)
    }
)
