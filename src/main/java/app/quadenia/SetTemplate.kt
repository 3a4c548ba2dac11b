/*
 * A mutation and event carrying a Model of any type arguments, with equality by value.
 */
package app.quadenia

import app.cube.model.shape.Model
import app.state.Event
import app.state.Mutation

internal data class SetTemplate(val model: Model<*, *>) :
    Mutation, Event
