/*
 * @JvmField exposes instance to Java as a static field.
 */
package app.quadenia

/**
 * Empty shared marker instance that carries no state.
 */
class TimerSingleton {
    companion object {
        @JvmField
        val instance = TimerSingleton()
    }
}
