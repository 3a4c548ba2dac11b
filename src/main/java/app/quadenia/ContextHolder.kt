/*
 * An Event that carries an Android Context to whatever receives it.
 */
package app.quadenia

import android.content.Context
import app.state.Event

class ContextHolder(val context: Context) : Event
