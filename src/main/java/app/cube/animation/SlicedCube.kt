/*
 * Animates turns of a ThreeByThreeCube model through SliceAnimation, implementing the
 * SessionActions callbacks. Each callback passes animate two lambdas: the first calls gl.glRotatef
 * by angle about a signed axis and collects the renderers that move, and the second draws
 * everything else with drawCubesExcept from that same list. Twelve callbacks turn one of the six
 * outer faces with its neighbouring inner slice, each face once per axis sign. Six others turn
 * only the middle inner slice on x, y or z in both directions. isReady accepts eighteen named slab
 * and turn moves beyond the shape-level check, and runAlgorithm passes moves to
 * applyExtendedAlgorithm.
 */
package app.cube.animation

import app.cube.model.shape.applyExtendedAlgorithm
import app.cube.model.shape.isSupportedAlgorithm
import app.cube2.CubeRenderer
import app.cube2.Face
import app.cube2.Move
import app.session.callbacks.SessionActions
import app.cube.piece2.ThreeByThreeCube
import app.cube.move.BackSlab
import app.cube.move.BackSlabPrime
import app.cube.move.DownSlab
import app.cube.move.DownSlabPrime
import app.cube.move.EquatorTurn
import app.cube.move.EquatorTurnPrime
import app.cube.move.FrontSlab
import app.cube.move.FrontSlabPrime
import app.cube.move.LeftSlab
import app.cube.move.LeftSlabPrime
import app.cube.move.MiddleTurn
import app.cube.move.MiddleTurnPrime
import app.cube.move.RightSlab
import app.cube.move.RightSlabPrime
import app.cube.move.StandingTurn
import app.cube.move.StandingTurnPrime
import app.cube.move.UpSlab
import app.cube.move.UpSlabPrime

class SlicedCube : SliceAnimation<ThreeByThreeCube>(), SessionActions {

    /**
     * Returns cubeState on every read; the size-based slice indices below go through this getter
     * or through cubeState directly.
     */
    override val cubeModel get() = cubeState

    /**
     * Built at construction. cubeModel is the only accessor, and every slice index below is
     * derived from this model's size.
     */
    private val cubeState = ThreeByThreeCube()

    override fun expandItem() {
        // The outer face turns together with the inner layers 0..depth
        val depth = 0
        // One list per call, captured by both lambdas: it is filled while the rotation is applied
        // and then read to keep those renderers out of the static draw, so the filling lambda has
        // to run before the drawing one.
        val animatedList = ArrayList<CubeRenderer>()

        animate(
            {
                gl.glRotatef(angle, 1f, 0f, 0f)

                animatedList += collectSurface(Face.right)
                for (i in 0..depth) {
                    // Right-side slices count back from size - 3, so with depth 0 this is the
                    // single index size - 3, for example 2 at a size of 5; raising depth adds size
                    // - 4 and so on.
                    animatedList += collectXSlice(this@SlicedCube, cubeModel.size - 3 - i)
                }
            },
            { drawCubesExcept(*animatedList.toTypedArray()) }
        )
    }

    /**
     * Same right face and slice as expandItem with the x axis negated, so the two turn the same
     * layers in opposite directions.
     */
    override fun collapseItem() {
        val depth = 0
        val animatedList = ArrayList<CubeRenderer>()

        animate(
            {
                gl.glRotatef(angle, -1f, 0f, 0f)

                animatedList += collectSurface(Face.right)
                for (i in 0..depth) {
                    animatedList += collectXSlice(this@SlicedCube, cubeModel.size - 3 - i)
                }
            },
            { drawCubesExcept(*animatedList.toTypedArray()) }
        )
    }

    /**
     * Down face with the z slice counted back from size - 3, about -z; exportItems is the +z
     * counterpart.
     */
    override fun flipItem() {
        val depth = 0
        val animatedList = ArrayList<CubeRenderer>()

        animate(
            {
                gl.glRotatef(angle, 0f, 0f, -1f)

                animatedList += collectSurface(Face.down)
                for (i in 0..depth) {
                    animatedList += collectZSlice(this@SlicedCube, cubeModel.size - 3 - i)
                }
            },
            { drawCubesExcept(*animatedList.toTypedArray()) }
        )
    }

    /**
     * Left face pairs with x slice 0, turned about -x; unpinItem is the +x counterpart.
     */
    override fun nextPage() {
        val depth = 0
        val animatedList = ArrayList<CubeRenderer>()

        animate(
            {
                gl.glRotatef(angle, -1f, 0f, 0f)

                animatedList += collectSurface(Face.left)
                for (i in 0..depth) {
                    animatedList += collectXSlice(this@SlicedCube, i)
                }
            },
            { drawCubesExcept(*animatedList.toTypedArray()) }
        )
    }

    /**
     * Back face with the y slice at size - 3 about -y, mirrored by hideItem about +y.
     */
    override fun openDetail() {
        val depth = 0
        val animatedList = ArrayList<CubeRenderer>()

        animate(
            {
                gl.glRotatef(angle, 0f, -1f, 0f)

                animatedList += collectSurface(Face.back)
                for (i in 0..depth) {
                    animatedList += collectYSlice(this@SlicedCube, cubeModel.size - 3 - i)
                }
            },
            { drawCubesExcept(*animatedList.toTypedArray()) }
        )
    }

    /**
     * Front face with y slice 0 about +y; pinItem turns the same layers about -y.
     */
    override fun triggerSync() {
        val depth = 0
        val animatedList = ArrayList<CubeRenderer>()

        animate(
            {
                gl.glRotatef(angle, 0f, 1f, 0f)

                animatedList += collectSurface(Face.front)
                for (i in 0..depth) {
                    animatedList += collectYSlice(this@SlicedCube, i)
                }
            },
            { drawCubesExcept(*animatedList.toTypedArray()) }
        )
    }

    /**
     * Middle-slice turn: no outer face is collected, only the one inner y slice, so all outer
     * faces are drawn unmoved.
     */
    override fun copyItem() {
        // Index of the middle inner layer
        val middle = (cubeState.size - 3) / 2
        val animatedList = ArrayList<CubeRenderer>()

        animate(
            {
                gl.glRotatef(angle, 0f, -1f, 0f)
                animatedList += collectYSlice(this@SlicedCube, middle)
            },
            { drawCubesExcept(*animatedList.toTypedArray()) }
        )
    }

    /**
     * Middle z slice about +z; markRead turns the same slice about -z.
     */
    override fun keepItem() {
        val middle = (cubeState.size - 3) / 2
        val animatedList = ArrayList<CubeRenderer>()

        animate(
            {
                gl.glRotatef(angle, 0f, 0f, 1f)
                animatedList += collectZSlice(this@SlicedCube, middle)
            },
            { drawCubesExcept(*animatedList.toTypedArray()) }
        )
    }

    override fun hideItem() {
        val depth = 0
        val animatedList = ArrayList<CubeRenderer>()

        animate(
            {
                gl.glRotatef(angle, 0f, 1f, 0f)

                animatedList += collectSurface(Face.back)
                for (i in 0..depth) {
                    animatedList += collectYSlice(this@SlicedCube, cubeModel.size - 3 - i)
                }
            },
            { drawCubesExcept(*animatedList.toTypedArray()) }
        )
    }

    /**
     * Middle x slice about -x; deleteItem is the +x counterpart.
     */
    override fun validateForm() {
        val middle = (cubeState.size - 3) / 2
        val animatedList = ArrayList<CubeRenderer>()

        animate(
            {
                gl.glRotatef(angle, -1f, 0f, 0f)
                animatedList += collectXSlice(this@SlicedCube, middle)
            },
            { drawCubesExcept(*animatedList.toTypedArray()) }
        )
    }

    override fun deleteItem() {
        val middle = (cubeState.size - 3) / 2
        val animatedList = ArrayList<CubeRenderer>()

        animate(
            {
                gl.glRotatef(angle, 1f, 0f, 0f)
                animatedList += collectXSlice(this@SlicedCube, middle)
            },
            { drawCubesExcept(*animatedList.toTypedArray()) }
        )
    }

    /**
     * Front face with y slice 0 about -y, the reverse of triggerSync.
     */
    override fun pinItem() {
        val depth = 0
        val animatedList = ArrayList<CubeRenderer>()

        animate(
            {
                gl.glRotatef(angle, 0f, -1f, 0f)

                animatedList += collectSurface(Face.front)
                for (i in 0..depth) {
                    animatedList += collectYSlice(this@SlicedCube, i)
                }
            },
            { drawCubesExcept(*animatedList.toTypedArray()) }
        )
    }

    /**
     * Left face with x slice 0 about +x, the reverse of nextPage.
     */
    override fun unpinItem() {
        val depth = 0
        val animatedList = ArrayList<CubeRenderer>()

        animate(
            {
                gl.glRotatef(angle, 1f, 0f, 0f)

                animatedList += collectSurface(Face.left)
                for (i in 0..depth) {
                    animatedList += collectXSlice(this@SlicedCube, i)
                }
            },
            { drawCubesExcept(*animatedList.toTypedArray()) }
        )
    }

    /**
     * Up face with z slice 0 about +z; wipeCache repeats it about -z.
     */
    override fun pauseSync() {
        val depth = 0
        val animatedList = ArrayList<CubeRenderer>()

        animate(
            {
                gl.glRotatef(angle, 0f, 0f, 1f)

                animatedList += collectSurface(Face.up)
                for (i in 0..depth) {
                    animatedList += collectZSlice(this@SlicedCube, i)
                }
            },
            { drawCubesExcept(*animatedList.toTypedArray()) }
        )
    }

    /**
     * Middle y slice about +y, the reverse of copyItem.
     */
    override fun toggleSelect() {
        val middle = (cubeState.size - 3) / 2
        val animatedList = ArrayList<CubeRenderer>()

        animate(
            {
                gl.glRotatef(angle, 0f, 1f, 0f)
                animatedList += collectYSlice(this@SlicedCube, middle)
            },
            { drawCubesExcept(*animatedList.toTypedArray()) }
        )
    }

    override fun markRead() {
        val middle = (cubeState.size - 3) / 2
        val animatedList = ArrayList<CubeRenderer>()

        animate(
            {
                gl.glRotatef(angle, 0f, 0f, -1f)
                animatedList += collectZSlice(this@SlicedCube, middle)
            },
            { drawCubesExcept(*animatedList.toTypedArray()) }
        )
    }

    override fun wipeCache() {
        val depth = 0
        val animatedList = ArrayList<CubeRenderer>()

        animate(
            {
                gl.glRotatef(angle, 0f, 0f, -1f)

                animatedList += collectSurface(Face.up)
                for (i in 0..depth) {
                    animatedList += collectZSlice(this@SlicedCube, i)
                }
            },
            { drawCubesExcept(*animatedList.toTypedArray()) }
        )
    }

    /**
     * Down face with z slice size - 3 about +z, the reverse of flipItem.
     */
    override fun exportItems() {
        val depth = 0
        val animatedList = ArrayList<CubeRenderer>()

        animate(
            {
                gl.glRotatef(angle, 0f, 0f, 1f)

                animatedList += collectSurface(Face.down)
                for (i in 0..depth) {
                    animatedList += collectZSlice(this@SlicedCube, cubeModel.size - 3 - i)
                }
            },
            { drawCubesExcept(*animatedList.toTypedArray()) }
        )
    }

    /**
     * Passes the move straight to applyExtendedAlgorithm; nothing in this method selects one of
     * the callbacks itself.
     */
    override fun runAlgorithm(algorithm: Move) {
        applyExtendedAlgorithm(algorithm)
    }

    /**
     * True when isSupportedAlgorithm accepts the move, otherwise true only for membership in the
     * eighteen slab and turn moves, compared by equals. The list is rebuilt on every call, and any
     * move outside both yields false.
     */
    override fun isReady(algorithm: Move): Boolean =
        isSupportedAlgorithm(algorithm) ||
                algorithm in listOf(
            UpSlab, UpSlabPrime, DownSlab, DownSlabPrime,
            LeftSlab, LeftSlabPrime, RightSlab, RightSlabPrime,
            FrontSlab, FrontSlabPrime, BackSlab, BackSlabPrime,
            MiddleTurn, MiddleTurnPrime, EquatorTurn, EquatorTurnPrime,
            StandingTurn, StandingTurnPrime
        )

}
