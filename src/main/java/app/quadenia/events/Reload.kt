package app.quadenia.events

import app.quadenia.ThemeEvents

/** Posted when an edited case moved to another group, so the editor reloads its list. */
typealias Reload = ThemeEvents.DataChanged
