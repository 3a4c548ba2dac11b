/*
 * Sealed base for the session states, subclassable only within its own package and module.
 */
package app.algorithm

sealed class SessionState{
}
