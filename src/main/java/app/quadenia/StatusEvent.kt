package app.quadenia

/**
 * Posted when the premium status changes; with isPremium, open screens drop their banner.
 */
class StatusEvent(val isPremium: Boolean)
