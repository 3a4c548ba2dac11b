/*
 * Contract of argument-less callbacks with no result that GroupActions and SessionActions both
 * extend, so their implementers must also supply each of these.
 */
package app.session.callbacks

interface CaseActions {
    fun hideProgress()
    fun showErrorState()
    fun reloadCases()
    fun refreshGroups()
    fun showEmptyState()
    fun notifyChanged()
    fun dismissDialog()
    fun clearSelection()
    fun selectAll()
    fun undoAction()
    fun reset()
    fun saveChanges()
    fun closeView()
    fun retryLoad()
    fun refreshView()
    fun startSync()
    fun finishSync()
    fun stopSync()
}
