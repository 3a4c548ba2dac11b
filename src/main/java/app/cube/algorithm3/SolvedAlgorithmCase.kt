/*
 * Builds a single-algorithm AlgorithmCase under a caller-supplied id. schemaVersion is passed as
 * the first argument to MoveSpec and FilterParser.optimize. The algorithm is parsed and optimized,
 * passed to the model with the given flip, and the model's JSON becomes the serialization. The
 * same optimized moves go into the extra JSON as reverse. The single MoveSpec also carries prefix,
 * suffix and remark from extra.
 */
package app.cube.algorithm3

import app.cube.algorithm.AlgorithmCaseExtraModel
import app.cube.algorithm.Piece
import app.cube.algorithm2.TileGraph
import app.cube.model.shape.AlgorithmApplier
import app.reverse.FilterParser

class SolvedAlgorithmCase(
    id: String,
    schemaVersion: Int,
    model: AlgorithmApplier<*, *>,
    cubeSize: Int,
    algorithm: String,
    flip: Boolean,
    registerAlgorithm: String? = null,
    extra: AlgorithmExtra = AlgorithmExtra()
) : AlgorithmCase(
    id = id,
    puzzle = cubeSize,
    serialization = run {
        val moves = MoveSpec(schemaVersion, algorithm).toSequence()
        model.algorithms(
            FilterParser.optimize(schemaVersion, moves.elements.map { it.algorithm }),
            flip
        )
        /**
         * The cast throws unless model is a TileGraph, and the !! throws if Piece.create finds no
         * piece for this size and side count.
         */
        model.toJson(Piece.create(listOf(cubeSize, 0, (model as TileGraph).sides))!!)
    },
    extra = AlgorithmCaseExtraModel(
        reverse = FilterParser.optimize(
            schemaVersion,
            MoveSpec(schemaVersion, algorithm).toSequence().elements.map { it.algorithm }
        ),
        center = null,
        flip = flip,
        shape = null
    ).toJson(),
    algorithms = listOf(
        MoveSpec(schemaVersion, algorithm, extra.prefix, extra.suffix, extra.remark)
    )
)
