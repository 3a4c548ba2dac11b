package app.quadenia

/**
 * Empty shared marker instance that carries no state.
 */
class DefaultSingleton {
    companion object {
        @JvmField
        val instance = DefaultSingleton()
    }
}
