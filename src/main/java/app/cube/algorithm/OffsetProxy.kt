package app.cube.algorithm

class OffsetProxy(val offset: Int) : ProxyState(3) {
    override fun codes(): List<Int> {
        // Encoded as the ProxyState(3) prefix followed by the single offset value.
        return super.codes() + offset
    }
}
