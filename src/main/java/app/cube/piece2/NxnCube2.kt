/*
 * Turns the inner slices of an N×N cube by cycling groups of four piece renderers. Each turnSlice
 * method pairs two collectors: one gathers four edge pieces of the slice and one gathers four
 * center pieces for a given center index. forEachSliceLayer calls the edge collector once and the
 * center collector for every center index. The six overrides each make two helper calls and then
 * turn every inner slice of one family.
 */
package app.cube.piece2

import app.cube2.CubeRenderer

open class NxnCube2(size: Int) : NxnCube(size) {
    /**
     * A size-N cube has N - 2 inner slices, so size 3 turns only slice 0 and size 4 turns slices 0
     * and 1.
     */
    override fun reloadCases() {
        clearSelection(); dismissDialog()
        (0 until size - 2).forEach { turnSliceF(it) }
    }

    override fun selectAll() {
        stopSync(); retryLoad()
        (0 until size - 2).forEach { turnSliceB(it) }
    }

    override fun refreshView() {
        hideProgress(); notifyChanged()
        (0 until size - 2).forEach { turnSliceC(it) }
    }

    override fun reset() {
        finishSync(); startSync()
        (0 until size - 2).forEach { turnSliceA(it) }
    }

    override fun refreshGroups() {
        closeView()
        saveChanges()
        (0 until size - 2).forEach { turnSliceD(it) }
    }

    override fun showEmptyState() {
        showErrorState(); undoAction()
        (0 until size - 2).forEach { turnSliceE(it) }
    }

    // place runs once for the slice's edge pieces, each runs for every center index of the slice
    fun forEachSliceLayer(
        slice: Int,
        place: (slice: Int, index: Int) -> Unit,
        each: (slice: Int, index: Int, pre: Int) -> Unit
    ) {
        // Without this return, a size-2 cube would still call place once, with index -1.
        if (size <= 2) return
        val maxSlice = size - 2
        // The second argument counts from the far end: size 4 with slice 0 gives 1. Every caller
        // here ignores it.
        place(slice, maxSlice - slice - 1)
        (0 until maxSlice).forEach { each(slice, it, maxSlice - it - 1) }
    }

    /**
     * Uses edges 4 to 7 and centers of faces 4, 2, 5 and 3, the same pieces as turnSliceE, but
     * reorderFaces reverses the cycle.
     */
    fun turnSliceF(slice: Int) {
        forEachSliceLayer(slice, { s, _ ->
            turnFrontCubes(*reorderFaces(collectEdgeStickers(s)))
        }) { s, i, _ ->
            turnFrontCubes(*reorderFaces(collectDownStickers(s, i)))
        }
    }

    fun turnSliceB(slice: Int) {
        forEachSliceLayer(slice, { s, _ ->
            turnBackCubes(*reorderFaces(collectSideStickers(s)))
        }) { s, i, _ ->
            turnBackCubes(*reorderFaces(collectFrontStickers(s, i)))
        }
    }

    fun turnSliceC(slice: Int) {
        forEachSliceLayer(slice, { s, _ ->
            turnRightCubes(*collectUpStickers(s))
        }) { s, i, _ ->
            turnRightCubes(*collectBackStickers(i, s))
        }
    }

    fun turnSliceA(slice: Int) {
        forEachSliceLayer(slice, { s, _ ->
            turnLeftCubes(*collectSideStickers(s))
        }) { s, i, _ ->
            turnLeftCubes(*collectFrontStickers(s, i))
        }
    }

    fun turnSliceD(slice: Int) {
        forEachSliceLayer(slice, { s, _ ->
            turnDownCubes(*reorderFaces(collectUpStickers(s)))
        }) { s, i, _ ->
            turnDownCubes(*reorderFaces(collectBackStickers(i, s)))
        }
    }

    fun turnSliceE(slice: Int) {
        forEachSliceLayer(slice, { s, _ ->
            turnUpCubes(*collectEdgeStickers(s))
        }) { s, i, _ ->
            turnUpCubes(*collectDownStickers(s, i))
        }
    }

    /**
     * Reads each edge strip from its far end: on size 4, slice 0 reads position 1 and slice 1
     * reads position 0.
     */
    fun collectSideStickers(i: Int): Array<CubeRenderer> {
        return arrayOf(
            edges[0][size - 3 - i],
            edges[2][size - 3 - i],
            edges[10][size - 3 - i],
            edges[8][size - 3 - i]
        )
    }

    fun collectUpStickers(i: Int): Array<CubeRenderer> {
        return arrayOf(
            edges[1][i],
            edges[3][i],
            edges[11][i],
            edges[9][i]
        )
    }

    fun collectDownStickers(s: Int, i: Int): Array<CubeRenderer> {
        return arrayOf(
            centers[4][s][i],
            centers[2][s][i],
            centers[5][s][i],
            centers[3][s][i]
        )
    }

    fun collectEdgeStickers(i: Int): Array<CubeRenderer> {
        return arrayOf(
            edges[4][i],
            edges[5][i],
            edges[6][i],
            edges[7][i]
        )
    }

    /**
     * Callers pass the center index first and the slice second. Face 5 mirrors both indices
     * against centers[5].size, while faces 0, 4 and 1 use them directly.
     */
    fun collectBackStickers(s: Int, i: Int): Array<CubeRenderer> {
        return arrayOf(
            centers[5][centers[5].size - s - 1][centers[5].size - i - 1],
            centers[0][s][i],
            centers[4][s][i],
            centers[1][s][i]
        )
    }

    /**
     * Each face reads the two indices in its own orientation: face 3 swaps them, faces 0 and 1
     * mirror one of them, and face 2 swaps and mirrors both.
     */
    fun collectFrontStickers(s: Int, i: Int): Array<CubeRenderer> {
        return arrayOf(
            centers[0][centers[0].size - s - 1][i],
            centers[3][i][s],
            centers[1][s][centers[1].size - i - 1],
            centers[2][centers[1].size - i - 1][centers[1].size - s - 1]
        )
    }

    // swaps the second and fourth entries, reversing the cycle direction
    private fun reorderFaces(faces: Array<CubeRenderer>): Array<CubeRenderer> {
        val (f, d, b, u) = faces
        return arrayOf(f, u, b, d)
    }
}
