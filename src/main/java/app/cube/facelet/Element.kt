package app.cube.facelet

import app.cube.model.shape.part.Token

/**
 * One displayable token of a sequence, with its color and spacing rule.
 */
interface Element<T : Token> {

    val algorithm : T

    val color : Int

    val isSpaceable : Boolean

    fun copy() : Element<T>
}
