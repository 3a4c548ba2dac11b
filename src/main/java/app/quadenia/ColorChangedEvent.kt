/*
 * A single shared instance serves as the posted event object.
 */
package app.quadenia

/** Posted after the side (dividing) colour of the puzzle changed. */
class ColorChangedEvent {
    companion object {
        val event = ColorChangedEvent()
    }
}
