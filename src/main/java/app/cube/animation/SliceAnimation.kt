/*
 * Holds the shared slice helpers that the rotation lambdas call. Each helper gathers one slice's
 * stickers from cubeModel, draws each sticker at once with animation.gl, and returns the drawn
 * stickers so the caller can record them. Because drawing happens during collection, any matrix
 * the caller set just before the call applies to every sticker in the slice.
 */
package app.cube.animation

import app.cube2.CubeRenderer
import app.cube.piece2.NxnCube2

abstract class SliceAnimation<T : NxnCube2> : AbstractCubeRenderer<T>() {
    companion object {
        // Draws every sticker of one Y slice and returns them
        fun collectYSlice(
            animation: SliceAnimation<*>,
            sliceIndex: Int
        ): Array<CubeRenderer> {
            // Each sticker is drawn and then added, so the returned array follows draw order.
            return mutableListOf<CubeRenderer>().apply {
                animation.cubeModel.collectSideStickers(sliceIndex)
                    .forEach {
                        it.draw(animation.gl)
                        add(it)
                    }
                // This loop runs size - 2 times, giving i = 0, 1, 2 for size 5. For size 2 or less
                // the range is empty, so only side stickers are returned.
                for (i in 0 until animation.cubeModel.size - 2) {
                    animation.cubeModel.collectFrontStickers(sliceIndex, i)
                        .forEach {
                            it.draw(animation.gl)
                            add(it)
                        }
                }
            }.toTypedArray()
        }

        // Draws every sticker of one X slice and returns them
        fun collectXSlice(
            animation: SliceAnimation<*>,
            sliceIndex: Int
        ): Array<CubeRenderer> {
            return mutableListOf<CubeRenderer>().apply {
                animation.cubeModel.collectUpStickers(sliceIndex)
                    .forEach {
                        it.draw(animation.gl)
                        add(it)
                    }
                // As in collectYSlice, size 4 gives i = 0 and 1.
                for (i in 0 until animation.cubeModel.size - 2) {
                    // Unlike the Y and Z helpers, this call passes the loop index first and
                    // sliceIndex second.
                    animation.cubeModel.collectBackStickers(i, sliceIndex)
                        .forEach {
                            it.draw(animation.gl)
                            add(it)
                        }
                }
            }.toTypedArray()
        }

        // Draws every sticker of one Z slice and returns them
        fun collectZSlice(
            animation: SliceAnimation<*>,
            sliceIndex: Int
        ): Array<CubeRenderer> {
            return mutableListOf<CubeRenderer>().apply {
                animation.cubeModel.collectEdgeStickers(sliceIndex)
                    .forEach {
                        it.draw(animation.gl)
                        add(it)
                    }
                // This loop runs size - 2 times. For size 2 or less only edge stickers are
                // returned.
                for (i in 0 until animation.cubeModel.size - 2) {
                    animation.cubeModel.collectDownStickers(sliceIndex, i)
                        .forEach {
                            it.draw(animation.gl)
                            add(it)
                        }
                }
            }.toTypedArray()
        }
    }
}
