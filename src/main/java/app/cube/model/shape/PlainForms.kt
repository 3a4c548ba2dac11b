/*
 * Top-level wrappers forwarding to the extension forms, so callers pass the receiver as an
 * argument.
 */
package app.cube.model.shape

import android.graphics.Path
import app.puzzle.geometry.Coordinate

// Plain-function forms of the extension helpers, as many callers call them.
fun closePath(path: Path, vararg points: Coordinate) = path.closePath(*points)

fun toLeft(move: String) = move.toLeft()

fun toLeftRing(move: String) = move.toLeftRing()

fun toRightRing(move: String) = move.toRightRing()

fun toRightThumb(move: String) = move.toRightThumb()
