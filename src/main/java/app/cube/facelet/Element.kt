package app.cube.facelet

import app.cube.model.shape.part.Token

/**
 * One displayable token of a sequence, with its color and spacing rule.
 */
interface Element<T : Token> {

    val algorithm : T

    /** The token, as the step player and its list calls it. */
    fun algorithm() : T = algorithm

    val color : Int

    val isSpaceable : Boolean

    fun copy() : Element<T>
}
