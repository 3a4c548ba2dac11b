/*
 * An element that wraps a Comment made from id and note. copy passes all five constructor values
 * to a new Sticker. It is spaceable whenever isPermutationType() holds.
 */
package app.cube.facelet

import app.cube.model.shape.isPermutationType
import app.cube.model.shape.part.Comment

class Sticker(val id: String, val note: String, val description: String, val index: Int, override val color: Int) :
    Element<Comment> {
    val comment = Comment(id, note)

    override fun copy(): Element<Comment> {
        return Sticker(id, note, description, index, color)
    }

    override val isSpaceable get() = isPermutationType()

    override val algorithm get() = comment
}
