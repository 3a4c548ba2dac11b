package app.cube.model.shape.vector

import app.cube.model.shape.mirrorX
import app.cube.model.shape.mirrorY
import app.cube.model.shape.mirrorZ
import j0.b.l.f.a

/**
 * The mirrors of app.cube.model.shape taking the vector as argument: each negates one coordinate
 * in place.
 */
fun mirrorX(v: a) = v.mirrorX()
fun mirrorY(v: a) = v.mirrorY()
fun mirrorZ(v: a) = v.mirrorZ()
