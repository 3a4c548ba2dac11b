/*
 * Gives Move a second name inside the algorithm package.
 */
package app.algorithm.base.algorithm

typealias RotateAlgorithm = app.cube.model.shape.part.Move
