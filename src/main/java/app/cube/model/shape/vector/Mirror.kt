/*
 * Argument-taking forms of the shape package's mirror extensions; each forwards to the extension
 * and returns its result.
 */
package app.cube.model.shape.vector

import app.cube.model.shape.mirrorX
import app.cube.model.shape.mirrorY
import app.cube.model.shape.mirrorZ
import org.rajawali3d.math.vector.Vector3

/**
 * The mirrors of app.cube.model.shape taking the vector as argument: each negates one coordinate
 * in place.
 */
fun mirrorX(v: Vector3) = v.mirrorX()
fun mirrorY(v: Vector3) = v.mirrorY()
fun mirrorZ(v: Vector3) = v.mirrorZ()
