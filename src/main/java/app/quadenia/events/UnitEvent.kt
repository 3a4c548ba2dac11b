package app.quadenia.events

/** Posted when the edited groups or cases were reordered, so their list redraws. */
object UnitEvent
