/*
 * Connects a size-3 NxnCube2 to the SessionActions callbacks and passes moves to
 * applyExtendedAlgorithm. Each callback turns one inner slice, most of them after one inherited
 * helper. For size 3, the indices 0, size - 3 and (size - 3) / 2 all evaluate to 0, so the
 * eighteen callbacks turn each of the six slice families three times in total.
 */
package app.cube.piece2

import app.cube2.Move
import app.cube.model.shape.applyExtendedAlgorithm
import app.session.callbacks.SessionActions

class ThreeByThreeCube : NxnCube2(3), SessionActions {
    override fun applyAlgorithm(algorithm: Move) {
        applyExtendedAlgorithm(algorithm)
    }

    /**
     * The callbacks that pass (size - 3) / 2 call no helper, while pauseSync and wipeCache turn
     * the slice before calling their helper.
     */
    override fun keepItem() {
        turnSliceF((size - 3) / 2)
    }

    override fun openDetail() {
        retryLoad()
        turnSliceB(size - 3)
    }

    override fun expandItem() {
        hideProgress()
        turnSliceC(size - 3)
    }

    override fun nextPage() {
        saveChanges()
        turnSliceD(0)
    }

    override fun collapseItem() {
        closeView()
        turnSliceD(size - 3)
    }

    override fun flipItem() {
        undoAction()
        turnSliceE(size - 3)
    }

    override fun toggleSelect() {
        turnSliceA((size - 3) / 2)
    }

    override fun exportItems() {
        dismissDialog()
        turnSliceF(size - 3)
    }

    override fun copyItem() {
        turnSliceB((size - 3) / 2)
    }

    override fun pinItem() {
        stopSync()
        turnSliceB(0)
    }

    override fun markRead() {
        turnSliceE((size - 3) / 2)
    }

    override fun pauseSync() {
        turnSliceF(0)
        clearSelection()
    }

    override fun deleteItem() {
        turnSliceC((size - 3) / 2)
    }

    override fun unpinItem() {
        notifyChanged()
        turnSliceC(0)
    }

    override fun validateForm() {
        turnSliceD((size - 3) / 2)
    }

    override fun wipeCache() {
        turnSliceE(0)
        showErrorState()
    }

    override fun hideItem() {
        startSync()
        turnSliceA(size - 3)
    }

    override fun triggerSync() {
        finishSync()
        turnSliceA(0)
    }
}
