package app.cube.algorithm

class OffsetProxy(val offset: Int) : Position(3) {
    override val indices: List<Int> get() {
        // Encoded as the Position(3) prefix followed by the single offset value.
        return super.indices + offset
    }
}
