/*
 * The units an ad interval can be measured in, each with its length in milliseconds.
 */
package app.ads.reward.interval

enum class IntervalUnit(val millis: Long) {
    /**
     * 60 × 60 × 1000 milliseconds.
     */
    HOUR(3600000L)
}
