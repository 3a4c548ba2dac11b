/*
 * A stateless singleton mutation and event, so every use shares one instance.
 */
package app.quadenia

import app.state.Event
import app.state.Mutation

internal object SetResetAction : Mutation, Event
