/*
 * Builds the cube state from corner and center specs and registers each spec into the inherited
 * childModels map, keyed by its coordinate. The no-argument constructor supplies eight default
 * corners and six default centers. The init block calls registerPieces after the constructor
 * properties are set. Rotations such as LayerRotation.cornersFor and RotationBase.apply search the
 * corners and centers lists directly rather than the map.
 */
package app.cube.model

import app.cube.model.shape.AlgorithmApplier

class CubeModel(val corners: List<TripleSurfaceSpec>, val centers: List<SingleSurfaceSpec>) : AlgorithmApplier<Cubelet<*>, Orientation>(false) {

    constructor() : this(defaultCorners(), defaultCenters())

    /**
     * jsonVersion reports this fixed 9 whatever lists are passed in, while the defaults register
     * eight corners and six centers.
     */
    private val size = 9

    init {
        registerPieces(corners, centers)
    }

    override val jsonVersion: Int get() {
        return size
    }

    /**
     * A later entry with the same coordinate key overwrites an earlier one in childModels, and
     * centers are written after corners. The corners and centers lists themselves are left
     * unchanged.
     */
    fun registerPieces(corners: List<TripleSurfaceSpec>, centers: List<SingleSurfaceSpec>) {
        for (corner in corners) {
            childModels[corner.coordinate] = corner
        }
        for (center in centers) {
            childModels[center.coordinate] = center
        }
    }

    companion object {
        /**
         * Each corner is one of Step4 or Step8 followed by an adjacent pair from the cycle Step1,
         * Step16, Step32, Step2, giving 2 × 4 = 8 corners, and the last argument is null in every
         * default.
         */
        private fun defaultCorners(): List<TripleSurfaceSpec> {
            return listOf(
                TripleSurfaceSpec(Orientation.Step4, Orientation.Step1, Orientation.Step16, null),
                TripleSurfaceSpec(Orientation.Step4, Orientation.Step16, Orientation.Step32, null),
                TripleSurfaceSpec(Orientation.Step4, Orientation.Step32, Orientation.Step2, null),
                TripleSurfaceSpec(Orientation.Step4, Orientation.Step2, Orientation.Step1, null),
                TripleSurfaceSpec(Orientation.Step8, Orientation.Step1, Orientation.Step16, null),
                TripleSurfaceSpec(Orientation.Step8, Orientation.Step16, Orientation.Step32, null),
                TripleSurfaceSpec(Orientation.Step8, Orientation.Step32, Orientation.Step2, null),
                TripleSurfaceSpec(Orientation.Step8, Orientation.Step2, Orientation.Step1, null)
            )
        }

        private fun defaultCenters(): List<SingleSurfaceSpec> {
            return listOf(
                SingleSurfaceSpec(Orientation.Step4),
                SingleSurfaceSpec(Orientation.Step8),
                SingleSurfaceSpec(Orientation.Step1),
                SingleSurfaceSpec(Orientation.Step2),
                SingleSurfaceSpec(Orientation.Step16),
                SingleSurfaceSpec(Orientation.Step32)
            )
        }
    }
}
