package app.quadenia

/**
 * Posted after the keep-screen-on setting changed.
 */
object KeepScreenOnChange
