/*
 * Connects a size-4 NxnCube2 to the GroupActions callbacks. Each callback runs one inherited
 * helper and one inner-slice turn. Across the twelve callbacks, every slice family A to F is
 * turned at slice 0 once and at slice 1 once.
 */
package app.cube.piece2

import app.cube2.Move
import app.cube.model.shape.applyFinalAlgorithm
import app.session.callbacks.GroupActions

class FourByFourCube : NxnCube2(4), GroupActions {
    /**
     * Size 4 has size - 2 = 2 inner slices, so 0 and 1 are the only slice indices the callbacks
     * below pass.
     */
    override fun applyAlgorithm(algorithm: Move) {
        applyFinalAlgorithm(algorithm)
    }

    override fun mergeGroups() {
        turnSliceF(0)
        clearSelection()
    }

    override fun bindView() {
        retryLoad()
        turnSliceB(1)
    }

    override fun joinSession() {
        hideProgress()
        turnSliceC(1)
    }

    override fun verifyKey() {
        stopSync()
        turnSliceB(0)
    }

    override fun syncAll() {
        saveChanges()
        turnSliceD(0)
    }

    override fun leaveSession() {
        // The slice turn comes before showErrorState here, so the order differs from neighbours that
        // call the helper first.
        turnSliceE(0)
        showErrorState()
    }

    override fun sortByName() {
        startSync()
        turnSliceA(1)
    }

    override fun sortByDate() {
        dismissDialog()
        turnSliceF(1)
    }

    override fun fetchRemote() {
        finishSync()
        turnSliceA(0)
    }

    override fun loadMore() {
        notifyChanged()
        turnSliceC(0)
    }

    override fun splitGroup() {
        undoAction()
        turnSliceE(1)
    }

    override fun uploadRecords() {
        closeView()
        turnSliceD(1)
    }
}
