/*
 * Renders a cube model with OpenGL ES 1.x and animates one quarter-turn move at a time.
 * onDrawFrame resets the modelview matrix each frame. If a move is pending and isReady accepts it,
 * runAlgorithm draws one step of it, and each step advances the shared angle by angleStep up to
 * 90. Once angle reaches 90, the move is applied to cubeModel, cleared, and onFinished fires. The
 * CaseActions overrides each draw one such step, turning either one face's pieces or the whole
 * cube.
 */
package app.cube.animation

import android.opengl.GLSurfaceView
import android.opengl.GLU
import app.cube.model.shape.applyAlgorithm
import app.cube.model.shape.isSupportedAlgorithm
import app.cube2.CubeRenderer
import app.cube2.Face
import app.cube2.Move
import app.session.callbacks.CaseActions
import app.cube.piece2.NxnCube
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.opengles.GL10
import kotlin.math.min

abstract class AbstractCubeRenderer<T : NxnCube> : GLSurfaceView.Renderer, CaseActions {


    /**
     * Assigned only in onDrawFrame, and every drawing helper reads it, so calling one before the
     * first frame throws because the property is lateinit.
     */
    lateinit var gl: GL10

    /**
     * The move in flight; while it is null, frames draw the cube at rest.
     */
    private var algorithm: Move?= null
    /**
     * Degrees of the current turn; each step method raises it and caps it at 90, and setAlgorithm
     * and move completion reset it to 0.
     */
    var angle = 0f
    /**
     * Degrees added per animated frame, so a turn takes ceil(90 / angleStep) frames: 90 frames at
     * 1.0, or 13 at 7.0 because the last step is capped.
     */
    var angleStep: Float = 1.0f
    /**
     * Delegates to angleStep, so both names read and write the same value.
     */
    var rotateTime by this::angleStep


    /**
     * Called on the rendering thread right after a finished move has been applied to cubeModel.
     */
    var onFinished : (()->Unit)? = null
    abstract val cubeModel: T
    /**
     * Overwrites any move still animating, so that move is never applied to cubeModel.
     */
    fun setAlgorithm(algorithm: Move?) {
        this.algorithm = algorithm
        this.angle = 0.0f
    }

    /**
     * Example with angleStep 1: the 90th animated frame lifts angle to 90, so the move is applied
     * and cleared; the next frame takes the else branch and draws the updated model.
     */
    override fun onDrawFrame(gl: GL10) {
        gl.glClear(GL10.GL_COLOR_BUFFER_BIT or GL10.GL_DEPTH_BUFFER_BIT)

        gl.glLoadIdentity()
        // Pushes the scene 6 units down -z so it sits inside the frustum's 2..15 depth range.
        gl.glTranslatef(0.0f, 0.0f, -6.0f)
        gl.glRotatef(0.0f, 0f, 0f, 1f)
        gl.glRotatef(0.0f, 1f, 0f, 0f)

        val algo = algorithm

        // Stored before runAlgorithm so the step methods draw into this frame's context.
        this.gl = gl
        // If isReady rejects the move, the static cube is drawn and the move stays pending,
        // checked again on every frame.
        if (angle < 90.0f && algo!=null && isReady(algo) ) {
            runAlgorithm(algo)
            // The move is complete once the rotation reaches a quarter turn
            if (angle >= 90.0f) {
                angle = 0.0f
                // The model changes only after the animation ends; until then, pieces are drawn
                // from their old positions under a rotation.
                cubeModel.applyAlgorithm(algo)
                algorithm = null
                onFinished?.invoke()
            }
        } else {
            drawCubes()
        }
    }

    override fun onSurfaceChanged(gl: GL10, width: Int, height: Int) {

        // Widens the frustum to the aspect ratio: 1080x1920 gives ±0.5625 on x against ±1 on y.
        val ratio = width.toFloat() / height
        gl.glViewport(0, 0, width, height)
        gl.glMatrixMode(GL10.GL_PROJECTION)
        gl.glLoadIdentity()
        gl.glFrustumf(-ratio, ratio, -1.0f, 1.0f, 2.0f, 15.0f)
        // Applied to the projection matrix, so the camera survives the glLoadIdentity that
        // onDrawFrame runs on the modelview matrix each frame.
        GLU.gluLookAt(gl, 5f, -6.5f, -3f, 0f, 0f, -6f, -1.0f, 1.2f, 0f)
        gl.glMatrixMode(GL10.GL_MODELVIEW)
        gl.glLoadIdentity()
    }

    override fun onSurfaceCreated(gl: GL10, config: EGLConfig) {

        gl.glClearColor(0f, 0f, 0f, 0f)
        gl.glShadeModel(GL10.GL_SMOOTH)
        gl.glClearDepthf(1.0f)
        gl.glEnable(GL10.GL_DEPTH_TEST)
        gl.glDepthFunc(GL10.GL_LEQUAL)
        gl.glHint(GL10.GL_PERSPECTIVE_CORRECTION_HINT, GL10.GL_NICEST)

    }

    /**
     * Subclasses may override this to hold a move back; it stays pending until this returns true.
     */
    open fun isReady(algorithm: Move): Boolean = isSupportedAlgorithm(algorithm)

    open fun runAlgorithm(algorithm: Move) {
        applyAlgorithm(algorithm)
    }

    // Draws the cubes of the given face rotated, then the remaining cubes in place
    fun rotateSurface(face: Face, rotate: GL10.() -> Unit) {


        // Push/pop confines the rotation to the face's pieces; the rest are drawn after the pop
        // with the unrotated matrix.
        gl.glPushMatrix()


        // Advanced before rotate runs, so the lambda sees this frame's angle; the cap keeps the
        // final frame at exactly 90, which onDrawFrame tests for.
        angle = min(angle + angleStep, 90.0f)


        gl.rotate()
        collectOnSurface(face)
        gl.glPopMatrix()


        // A piece is static in this turn when its colorMap has no key for the face.
        for (cube in cubeModel.corners)
            if (cube.colorMap.indexOfKey(face) < 0)
                cube.draw(gl)


        for (it in cubeModel.centers) {
            for (ls in it) {
                for (cube in ls) {
                    if (cube.colorMap.indexOfKey(face) < 0) {
                        cube.draw(gl)
                    }
                }
            }
        }


        for (it in cubeModel.edges) {
            for (cube in it) {
                if (cube.colorMap.indexOfKey(face) < 0) {
                    cube.draw(gl)
                }
            }
        }

    }


    /**
     * Same as rotateAndRestore.
     */
    fun animate(rotate: () -> Unit, normal: () -> Unit) = rotateAndRestore(rotate, normal)

    /**
     * Steps angle like rotateSurface, but the caller supplies both halves: rotate runs inside the
     * pushed matrix, normal after the pop.
     */
    fun rotateAndRestore(rotate: () -> Unit, normal: () -> Unit) {
        gl.glPushMatrix()


        angle = min(angle + angleStep, 90.0f)


        rotate()
        gl.glPopMatrix()

        normal()
    }


    /**
     * Turns the left face about -x; notifyChanged turns it the other way.
     */
    override fun saveChanges() {
        rotateSurface(Face.left, { // left face -1f, 0f, 0f x-
            glRotatef(angle, -1f, 0f, 0f)
        })

    }

    // Draws the cubes that lie on the surface and returns them
    fun collectSurface(surface: Face) = collectOnSurface(surface)

    /**
     * Draws each piece whose colorMap has the surface key under the current matrix, returning them
     * in corners, centers, edges order.
     */
    fun collectOnSurface(surface: Face): Array<CubeRenderer> {
        val cubes = arrayListOf<CubeRenderer>()
        for (cube in cubeModel.corners) {

            if (cube.colorMap.containsKey(surface)) {
                cube.draw(gl)
                cubes.add(cube)
            }
        }

        for (it in cubeModel.centers) {
            for (ls in it) {
                for (cube in ls) {
                    if (cube.colorMap.containsKey(surface)) {
                        cube.draw(gl)
                        cubes.add(cube)
                    }
                }
            }
        }



        for (cube in cubeModel.edges.flatten()) {

            if (cube.colorMap.containsKey(surface)) {
                cube.draw(gl)
                cubes.add(cube)
            }
        }
        return cubes.toTypedArray()
    }

    /**
     * Draws every piece with no filtering.
     */
    fun drawCubes() {
        for (cube in cubeModel.corners) {
            cube.draw(gl)
        }

        for (it in cubeModel.centers) {
            for (ls in it) {
                for (cube in ls) {
                    cube.draw(gl)
                }
            }
        }

        for (it in cubeModel.edges) {
            for (cube in it) {
                cube.draw(gl)

            }
        }
    }
    /**
     * Pieces are matched with the array's contains, a linear scan per piece.
     */
    fun    drawCubesExcept(vararg except: CubeRenderer) {
        for (cube in cubeModel.corners) {

            if(!except.contains(cube)){
                cube.draw(gl)
            }
        }

        for (it in cubeModel.centers) {
            for (ls in it) {
                for (cube in ls) {
                    if(!except.contains(cube)){
                        cube.draw(gl)
                    }
                }
            }
        }

        for (it in cubeModel.edges) {
            for (cube in it) {
                if(!except.contains(cube)){
                    cube.draw(gl)
                }

            }
        }
    }
    /**
     * Whole-cube step about +x; refreshGroups goes about -x.
     */
    override fun refreshView() {


        gl.glPushMatrix()
        angle = min(angle + angleStep, 90.0f)
        gl.glRotatef(angle, 1f, 0f, 0f)
        drawCubes()
        gl.glPopMatrix()


    }

    /**
     * Whole-cube step about +y; selectAll goes about -y.
     */
    override fun reset() {


        gl.glPushMatrix()
        angle = min(angle + angleStep, 90.0f)
        gl.glRotatef(angle, 0f, 1f, 0f)
        drawCubes()
        gl.glPopMatrix()
    }

    override fun showErrorState() {


        rotateSurface(Face.up, {
            glRotatef(angle, 0f, 0f, -1f)
        })


    }

    override fun retryLoad() {

        // Back face about -y; startSync turns it about +y.
        rotateSurface(Face.back, {
            glRotatef(angle, 0f, -1f, 0f)
        })


    }

    override fun startSync() {

        rotateSurface(Face.back, {
            glRotatef(angle, 0f, 1f, 0f)
        })


    }

    override fun finishSync() {

        // Front face about +y; stopSync turns it about -y.
        rotateSurface(Face.front, {
            glRotatef(angle, 0f, 1f, 0f)
        })

    }

    override fun stopSync() {

        rotateSurface(Face.front, {
            glRotatef(angle, 0f, -1f, 0f)
        })

    }

    override fun hideProgress() {

        rotateSurface(Face.right, {
            glRotatef(angle, 1f, 0f, 0f)
        })

    }


    override fun selectAll() {


        gl.glPushMatrix()
        angle = min(angle + angleStep, 90.0f)
        gl.glRotatef(angle, 0f, -1f, 0f)
        drawCubes()
        gl.glPopMatrix()

    }


    override fun clearSelection() {
        rotateSurface(Face.up, {
            glRotatef(angle, 0f, 0f, 1f)
        })

    }

    override fun notifyChanged() {

        rotateSurface(Face.left, {
            glRotatef(angle, 1f, 0f, 0f)
        })

    }

    override fun closeView() {

        rotateSurface(Face.right, {
            glRotatef(angle, -1f, 0f, 0f)
        })
    }

    override fun undoAction() {

        rotateSurface(Face.down, {
            glRotatef(angle, 0f, 0f, -1f)
        })

    }

    /**
     * Whole-cube step about -z; reloadCases goes about +z.
     */
    override fun showEmptyState() {
        gl.glPushMatrix()
        angle = min(angle + angleStep, 90.0f)
        gl.glRotatef(angle, 0f, 0f, -1f)
        drawCubes()
        gl.glPopMatrix()

    }
    override fun dismissDialog() {


        rotateSurface(Face.down, {
            glRotatef(angle, 0f, 0f, 1f)
        })


    }

    override fun reloadCases() {
        gl.glPushMatrix()
        angle = min(angle + angleStep, 90.0f)
        gl.glRotatef(angle, 0f, 0f, 1f)
        drawCubes()
        gl.glPopMatrix()

    }

    override fun refreshGroups() {

        gl.glPushMatrix()
        angle = min(angle + angleStep, 90.0f)
        gl.glRotatef(angle, -1f, 0f, 0f)
        drawCubes()
        gl.glPopMatrix()

    }

}
