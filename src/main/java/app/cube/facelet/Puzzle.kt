/*
 * Element for a stored sequence identified by id: unless supplied, its token is built by parsing
 * the serialization and collecting each parsed element's token under the id and name. copy passes
 * only the first seven arguments, so both defaults are rebuilt from the serialization, and
 * equality and hashing use only the id.
 */
package app.cube.facelet

import app.cube.model.shape.isPermutationType
import app.cube.model.shape.part.Sequence as Sequence2

class Puzzle(val id: String,
             val order: Int,
             val name: String,
             val description: String,
             val origin: String,
             val serialization: String,
             override val color: Int,
             colorAlgorithm: Sequence = Sequence.parse(serialization),
             override val algorithm: Sequence2 = Sequence2(id, name, colorAlgorithm.elements.map { it.algorithm })) : Element<Sequence2> {

    override fun copy(): Element<Sequence2> {
        return Puzzle(id, order, name, description, origin, serialization, color)
    }

    override val isSpaceable: Boolean
        get() = isPermutationType()

    override fun equals(other: Any?): Boolean {
        return if (other is Puzzle) {
            other.id == id
        } else super.equals(other)
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }
}
