package app.cube.model.shape.part

/** A bracketed run of moves taken as one step: a Sequence token. */
typealias Group = Sequence
