/*
 * Adds eighteen no-argument callbacks to CaseActions, the base it shares with GroupActions, so a
 * class implementing both supplies the shared members once.
 */
package app.session.callbacks

interface SessionActions : CaseActions {
    fun expandItem()
    fun openDetail()
    fun triggerSync()
    fun copyItem()
    fun deleteItem()
    fun hideItem()
    fun keepItem()
    fun markRead()
    fun pinItem()
    fun unpinItem()
    fun pauseSync()
    fun toggleSelect()
    fun validateForm()
    fun wipeCache()
    fun exportItems()
    fun collapseItem()
    fun flipItem()
    fun nextPage()
}
