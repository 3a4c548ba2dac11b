package app.quadenia.events

/** Posted when an edited case moved to another group, so the editor reloads its list. */
object Reload
