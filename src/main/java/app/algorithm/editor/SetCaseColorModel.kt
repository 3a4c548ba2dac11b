/*
 * A mutable CaseModel that bundles a case's model, thumbnail piece, serialized form, extra
 * positions, optional reverse algorithm, shape code and display flags.
 */
package app.algorithm.editor

import app.cube.algorithm.Piece
import app.cube.algorithm.Position
import app.cube.model.shape.Model
import app.reverse.ReverseAlgorithm
import app.state.CaseModel

/**
 * As a data class, its equality and copy cover all nine properties, including the defaulted flip
 * and arrow flags.
 */
data class SetCaseColorModel(var model: Model<*, *>, var thumbnail: Piece, var serialization: String,
                             var extras: List<Position>,
                             var reverse: ReverseAlgorithm?, var shape: Int,
                             var isCenter: Boolean,
                             var isFlip: Boolean = false,
                             var arrowMode: Boolean = false) : CaseModel
