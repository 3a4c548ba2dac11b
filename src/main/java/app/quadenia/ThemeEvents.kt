package app.quadenia

object ThemeEvents {
    class ThemeChangedEvent(val mode: Int)
    class ToastEvent(val message: String)
    object DataChanged
    val GroupUpdated = DataChanged
    val instance get() = this
    val event get() = DataChanged
}
