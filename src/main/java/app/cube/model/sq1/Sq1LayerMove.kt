/*
 * Base for layer moves; getMove turns the amount into a Sq1Rotation, or null when no rotation
 * fits.
 */
package app.cube.model.sq1

import app.cube.model.shape.part.Move

abstract class Sq1LayerMove(axis: Sq1Axis, amount: Int) :
    Move(axis, amount) {

    abstract fun getMove(): Sq1Rotation?
}
