/*
 * Parses move text with NxnCube.parseMoves, as a String extension.
 */
package app.cube2.notation

import app.cube.piece2.NxnCube
import app.cube2.Move

fun String.moves(): List<Move> = NxnCube.parseMoves(this)
