/*
 * An empty class with no members, exposed as one shared static instance.
 */
package app.quadenia

class PlaceholderSingleton {
    companion object {
        @JvmField
        val instance = PlaceholderSingleton()
    }
}
