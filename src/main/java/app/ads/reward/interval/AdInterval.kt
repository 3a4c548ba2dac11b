/*
 * A length of time given as a count of units; millis converts it to milliseconds.
 */
package app.ads.reward.interval

class AdInterval(val value: Int, val unit: IntervalUnit) {
    /**
     * The Int count times the unit's Long millis gives a Long, so 2 HOUR gives 7200000.
     */
    val millis get() = value * unit.millis
}
