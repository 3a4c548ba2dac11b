package app.quadenia

import app.cube.model.shape.part.Move

/**
 * Posted when a move's piece groups can't be turned by its amount.
 */
data class AlgorithmFlag(val algorithm: Move, val overrideVisibility: Boolean)
