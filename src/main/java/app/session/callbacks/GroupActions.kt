/*
 * Extends CaseActions with twelve no-argument callbacks; an implementer must provide these plus
 * every inherited CaseActions method.
 */
package app.session.callbacks

interface GroupActions : CaseActions {
    fun sortByDate()
    fun sortByName()
    fun loadMore()
    fun mergeGroups()
    fun splitGroup()
    fun verifyKey()
    fun bindView()
    fun fetchRemote()
    fun syncAll()
    fun joinSession()
    fun leaveSession()
    fun uploadRecords()
}
