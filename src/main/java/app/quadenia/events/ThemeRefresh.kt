package app.quadenia.events

/** Posted when the shown sessions changed, so screens showing them reload. */
object THEME_REFRESH
