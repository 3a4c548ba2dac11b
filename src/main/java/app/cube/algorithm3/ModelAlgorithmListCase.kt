package app.cube.algorithm3

import app.cube.algorithm.AlgorithmCaseExtraModel
import app.cube.algorithm.Piece
import app.cube.algorithm2.TileGraph
import app.cube.model.shape.AlgorithmApplier
import app.quadenia.PrefixedIdGenerator
import app.reverse.ReverseAlgorithmFactory

/**
 * Like the flag variant but always flipped, and the model must be a TileGraph or every cast here
 * throws ClassCastException.
 */
class ModelAlgorithmListCase(
    model: AlgorithmApplier<*, *>,
    cubeSize: Int,
    algorithms: List<String>
) : AlgorithmCase(
    id = PrefixedIdGenerator.CaseIdGenerator.generateId(),
    displayCubeSize = cubeSize,
    boardModelJson = run {
        /**
         * The cast happens inside run, before any state is applied.
         */
        val moves = MoveSpec((model as TileGraph).sides, h0.h.c_2.h(algorithms)).toSequence()
        model.addAlgorithmSet(
            ReverseAlgorithmFactory.reverse(model.sides, moves.elements.map { it.algorithm() }),
            true
        )
        /**
         * The !! throws if Piece.of has no piece for this size and side count.
         */
        model.toJson(Piece.of(cubeSize, model.sides)!!)
    },
    boardModelExtraJson = AlgorithmCaseExtraModel(
        center = ReverseAlgorithmFactory.reverse(
            (model as TileGraph).sides,
            MoveSpec((model as TileGraph).sides, h0.h.c_2.h(algorithms)).toSequence().elements.map { it.algorithm() }
        ),
        flipBack = true
    ).toJson(),
    recognizedAlgorithms = algorithms.map { algorithm ->
        MoveSpec((model as TileGraph).sides, algorithm)
    }
)
