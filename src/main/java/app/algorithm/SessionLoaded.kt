/*
 * State carrying an AlgorithmSession, which CustomItemEmitter turns into list rows.
 */
package app.algorithm

class SessionLoaded(val session: AlgorithmSession): SessionState()
