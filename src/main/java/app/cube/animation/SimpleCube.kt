/*
 * Drives turn animations for a FourByFourCube model through the SliceAnimation base, implementing
 * the GroupActions callbacks as face turns. Each callback passes animate two lambdas. The first
 * rotates by angle about one signed axis with gl.glRotatef and gathers into a local list the
 * renderers of one outer face plus its adjacent inner slices. The second draws every other cube
 * through drawCubesExcept using that same list. The twelve callbacks cover the six faces, each
 * face twice with the axis sign flipped, while runAlgorithm and isReady hand moves to the
 * shape-level helpers, with isReady also accepting the twelve wide moves.
 */
package app.cube.animation

import app.cube.model.shape.applyFinalAlgorithm
import app.cube.model.shape.isSupportedAlgorithm
import app.cube2.CubeRenderer
import app.cube2.Face
import app.cube2.Move
import app.session.callbacks.GroupActions
import app.cube.piece2.FourByFourCube
import app.cube.move.WideBack
import app.cube.move.WideBackPrime
import app.cube.move.WideDown
import app.cube.move.WideDownPrime
import app.cube.move.WideFront
import app.cube.move.WideFrontPrime
import app.cube.move.WideLeft
import app.cube.move.WideLeftPrime
import app.cube.move.WideRight
import app.cube.move.WideRightPrime
import app.cube.move.WideUp
import app.cube.move.WideUpPrime

class SimpleCube : SliceAnimation<FourByFourCube>(), GroupActions {

    override fun sortByDate() {
        // The outer face turns together with the inner layers 0..depth
        val depth = 0
        // Created once per call and captured by both lambdas; the drawing lambda only leaves out
        // the turning pieces if the rotating lambda has already filled this list when it runs.
        val animatedList = ArrayList<CubeRenderer>()

        animate({
            gl.glRotatef(angle, 0f, 0f, 1f)

            animatedList += collectSurface(Face.down)

            for (i in 0..depth) {
                // Down-side layers count back from size - 3, so with depth 0 only index size - 3
                // is taken, for example 1 at a size of 4; a larger depth walks inward to size - 4
                // and so on, reaching 0 when depth equals size - 3.
                animatedList += collectZSlice(this@SimpleCube, cubeModel.size - 3 - i)
            }
        }, { drawCubesExcept(*animatedList.toTypedArray()) })
    }

    /**
     * Back face about +y; bindView turns the same layers about -y.
     */
    override fun sortByName() {
        val depth = 0
        val animatedList = ArrayList<CubeRenderer>()

        animate({
            gl.glRotatef(angle, 0f, 1f, 0f)

            animatedList += collectSurface(Face.back)

            for (i in 0..depth) {
                animatedList += collectYSlice(this@SimpleCube, cubeModel.size - 3 - i)
            }
        }, { drawCubesExcept(*animatedList.toTypedArray()) })
    }

    /**
     * Left face with x slices counted up from index 0; syncAll is the same turn about -x.
     */
    override fun loadMore() {
        val depth = 0
        val animatedList = ArrayList<CubeRenderer>()

        animate({
            gl.glRotatef(angle, 1f, 0f, 0f)

            animatedList += collectSurface(Face.left)

            for (i in 0..depth) {
                animatedList += collectXSlice(this@SimpleCube, i)
            }
        }, { drawCubesExcept(*animatedList.toTypedArray()) })
    }

    /**
     * Up-side layers count from index 0 while down-side layers count back from size - 3;
     * leaveSession is the -z counterpart of this turn.
     */
    override fun mergeGroups() {
        val depth = 0
        val animatedList = ArrayList<CubeRenderer>()

        animate({
            gl.glRotatef(angle, 0f, 0f, 1f)

            animatedList += collectSurface(Face.up)

            for (i in 0..depth) {
                animatedList += collectZSlice(this@SimpleCube, i)
            }
        }, { drawCubesExcept(*animatedList.toTypedArray()) })
    }

    /**
     * Reverse of sortByDate: same down face and slice, with the axis negated.
     */
    override fun splitGroup() {
        val depth = 0
        val animatedList = ArrayList<CubeRenderer>()

        animate({
            gl.glRotatef(angle, 0f, 0f, -1f)

            animatedList += collectSurface(Face.down)

            for (i in 0..depth) {
                animatedList += collectZSlice(this@SimpleCube, cubeModel.size - 3 - i)
            }
        }, { drawCubesExcept(*animatedList.toTypedArray()) })
    }

    /**
     * Front face with y slice 0 about -y; fetchRemote is the +y counterpart.
     */
    override fun verifyKey() {
        val depth = 0
        val animatedList = ArrayList<CubeRenderer>()

        animate({
            gl.glRotatef(angle, 0f, -1f, 0f)

            animatedList += collectSurface(Face.front)

            for (i in 0..depth) {
                animatedList += collectYSlice(this@SimpleCube, i)
            }
        }, { drawCubesExcept(*animatedList.toTypedArray()) })
    }

    override fun bindView() {
        val depth = 0
        val animatedList = ArrayList<CubeRenderer>()

        animate({
            gl.glRotatef(angle, 0f, -1f, 0f)

            animatedList += collectSurface(Face.back)

            for (i in 0..depth) {
                animatedList += collectYSlice(this@SimpleCube, cubeModel.size - 3 - i)
            }
        }, { drawCubesExcept(*animatedList.toTypedArray()) })
    }

    override fun fetchRemote() {
        val depth = 0
        val animatedList = ArrayList<CubeRenderer>()

        animate({
            gl.glRotatef(angle, 0f, 1f, 0f)

            animatedList += collectSurface(Face.front)

            for (i in 0..depth) {
                animatedList += collectYSlice(this@SimpleCube, i)
            }
        }, { drawCubesExcept(*animatedList.toTypedArray()) })
    }

    override fun syncAll() {
        val depth = 0
        val animatedList = ArrayList<CubeRenderer>()

        animate({
            gl.glRotatef(angle, -1f, 0f, 0f)

            animatedList += collectSurface(Face.left)

            for (i in 0..depth) {
                animatedList += collectXSlice(this@SimpleCube, i)
            }
        }, { drawCubesExcept(*animatedList.toTypedArray()) })
    }

    /**
     * Right face with x slices counted back from size - 3; uploadRecords mirrors it about -x.
     */
    override fun joinSession() {
        val depth = 0
        val animatedList = ArrayList<CubeRenderer>()

        animate({
            gl.glRotatef(angle, 1f, 0f, 0f)

            animatedList += collectSurface(Face.right)

            for (i in 0..depth) {
                animatedList += collectXSlice(this@SimpleCube, cubeModel.size - 3 - i)
            }
        }, { drawCubesExcept(*animatedList.toTypedArray()) })
    }

    override fun leaveSession() {
        val depth = 0
        val animatedList = ArrayList<CubeRenderer>()

        animate({
            gl.glRotatef(angle, 0f, 0f, -1f)

            animatedList += collectSurface(Face.up)

            for (i in 0..depth) {
                animatedList += collectZSlice(this@SimpleCube, i)
            }
        }, { drawCubesExcept(*animatedList.toTypedArray()) })
    }

    override fun uploadRecords() {
        val depth = 0
        val animatedList = ArrayList<CubeRenderer>()

        animate({
            gl.glRotatef(angle, -1f, 0f, 0f)

            animatedList += collectSurface(Face.right)

            for (i in 0..depth) {
                animatedList += collectXSlice(this@SimpleCube, cubeModel.size - 3 - i)
            }
        }, { drawCubesExcept(*animatedList.toTypedArray()) })
    }

    /**
     * Delegates the move to applyFinalAlgorithm; nothing in this method selects one of the
     * animation callbacks itself.
     */
    override fun runAlgorithm(algorithm: Move) {
        applyFinalAlgorithm(algorithm)
    }

    /**
     * Returns cubeState on every read, and the slice index arithmetic in the callbacks goes
     * through this getter.
     */
    override val cubeModel get() = cubeState

    /**
     * The slice indices above are computed from this model's size through cubeModel.
     */
    private val cubeState = FourByFourCube()

    /**
     * True if isSupportedAlgorithm accepts the move, otherwise only for the twelve wide moves
     * compared with ==; any other move yields false.
     */
    override fun isReady(algorithm: Move): Boolean =
        isSupportedAlgorithm(algorithm) ||
                algorithm == WideUp || algorithm == WideUpPrime ||
                algorithm == WideDown || algorithm == WideDownPrime ||
                algorithm == WideLeft || algorithm == WideLeftPrime ||
                algorithm == WideRight || algorithm == WideRightPrime ||
                algorithm == WideFront || algorithm == WideFrontPrime ||
                algorithm == WideBack || algorithm == WideBackPrime

}
