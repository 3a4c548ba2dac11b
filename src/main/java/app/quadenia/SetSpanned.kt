/*
 * A mutation carrying a CharSequence, with equality using that sequence's own equals.
 */
package app.quadenia

import app.state.Mutation

data class SetSpanned(val spanned: CharSequence):Mutation
