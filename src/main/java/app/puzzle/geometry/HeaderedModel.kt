/*
 * Holds a header Piece, a Model and extra Positions, with no behavior.
 */
package app.puzzle.geometry

import app.cube.algorithm.Piece
import app.cube.algorithm.Position
import app.cube.model.shape.Model

class HeaderedModel(
    val header: Piece,
    val model: Model<*, *>,
    val extras: List<Position>)
{}
