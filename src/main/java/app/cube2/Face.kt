/*
 * Six sticker quads, each with four corners at ±0.49 in triangle-strip order, inset from the
 * cubie's ±0.5 bounds and scaled by step in CubeRenderer. up and down sit at z = 0.49 and -0.49,
 * right and left at x = 0.49 and -0.49, and back and front at y = 0.49 and -0.49.
 */
package app.cube2

/**
 * enum to define 6 face of the cube.
 */
enum class Face(val vertices: FloatArray) {
    up(
        floatArrayOf(
            -.49f, -.49f, .49f,
            -.49f, .49f, .49f,
            .49f, -.49f, .49f,
            .49f, .49f, .49f,
        )
    ),
    down(
        floatArrayOf(
            -.49f, -.49f, -.49f,
            -.49f, .49f, -.49f,
            .49f, -.49f, -.49f,
            .49f, .49f, -.49f,
        )
    ),
    left(
        floatArrayOf(
            -.49f, -.49f, -.49f,
            -.49f, -.49f, .49f,
            -.49f, .49f, -.49f,
            -.49f, .49f, .49f,
        )
    ),
    right(
        floatArrayOf(
            .49f, -.49f, -.49f,
            .49f, -.49f, .49f,
            .49f, .49f, -.49f,
            .49f, .49f, .49f,
        )
    ),
    front(
        floatArrayOf(
            -.49f, -.49f, -.49f,
            -.49f, -.49f, .49f,
            .49f, -.49f, -.49f,
            .49f, -.49f, .49f,
        )
    ),
    back(
        floatArrayOf(
            -.49f, .49f, -.49f,
            -.49f, .49f, .49f,
            .49f, .49f, -.49f,
            .49f, .49f, .49f,
        )
    ),
}
