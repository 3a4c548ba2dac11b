/*
 * Data-free singleton state; CustomItemEmitter emits an empty list for it.
 */
package app.algorithm

object SessionEmpty : SessionState()
