package app.quadenia

/**
 * Asks the open screen to show (true) or hide (false) its loading dialog.
 */
data class ShowLoadingEvent(val show: Boolean)
