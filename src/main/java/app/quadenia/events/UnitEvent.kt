package app.quadenia.events

import app.quadenia.ThemeEvents

/** Posted when the edited groups or cases were reordered, so their list redraws. */
typealias UnitEvent = ThemeEvents.DataChanged
