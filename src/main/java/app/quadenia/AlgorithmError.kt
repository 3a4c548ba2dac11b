package app.quadenia

import app.cube.model.shape.part.Sequence

/** A turn failed while playing t; mirror tells whether it was the mirrored algorithm. */
class AlgorithmError(val t: Sequence, val mirror: Boolean)
