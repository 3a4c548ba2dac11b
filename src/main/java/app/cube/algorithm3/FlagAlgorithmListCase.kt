package app.cube.algorithm3

import app.cube.algorithm.AlgorithmCaseExtraModel
import app.cube.algorithm.Piece
import app.cube.model.shape.AlgorithmApplier
import app.quadenia.PrefixedIdGenerator
import app.reverse.ReverseAlgorithmFactory

/**
 * Builds a case from several alternative algorithms for one state, with a freshly generated id on
 * every construction.
 */
class FlagAlgorithmListCase(
    model: AlgorithmApplier<*, *>,
    cubeSize: Int,
    algorithms: List<String>,
    flip: Boolean
) : AlgorithmCase(
    id = PrefixedIdGenerator.CaseIdGenerator.generateId(),
    displayCubeSize = cubeSize,
    boardModelJson = run {
        /**
         * The whole list is merged through h0.h.c_2.h before parsing, so only the result of that
         * merge drives the board.
         */
        val moves = MoveSpec(model.sides, h0.h.c_2.h(algorithms)).toSequence()
        /**
         * The reverse of the merged moves sets up the state; flip is passed through unchanged.
         */
        model.addAlgorithmSet(
            ReverseAlgorithmFactory.reverse(model.sides, moves.elements.map { it.algorithm() }),
            flip
        )
        /**
         * The !! throws if Piece.of has no piece for this size and side count.
         */
        model.toJson(Piece.of(cubeSize, model.sides)!!)
    },
    boardModelExtraJson = AlgorithmCaseExtraModel(
        center = ReverseAlgorithmFactory.reverse(
            model.sides,
            MoveSpec(model.sides, h0.h.c_2.h(algorithms)).toSequence().elements.map { it.algorithm() }
        ),
        flipBack = flip
    ).toJson(),
    recognizedAlgorithms = algorithms.map { algorithm ->
        MoveSpec(model.sides, algorithm)
    }
)
