package app.state.cube.util.events

import app.quadenia.ThemeEvents

/** Posted when the edited session's groups or cases changed, so the editor redraws its list. */
typealias RefreshCustomSession = ThemeEvents.DataChanged

/** Posted once a custom session has been saved. */
object SessionPublished
