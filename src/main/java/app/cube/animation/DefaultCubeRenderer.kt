/*
 * Renders a TwoByTwoCube, inheriting all drawing and animation from AbstractCubeRenderer.
 */
package app.cube.animation

import app.session.callbacks.CaseActions
import app.cube.piece2.TwoByTwoCube

class DefaultCubeRenderer : AbstractCubeRenderer<TwoByTwoCube>(),
    CaseActions {

    override val cubeModel = TwoByTwoCube()

}
