/*
 * Two constants naming how ads appear when screens open.
 */
package app.quadenia

/**
 * How ads are shown when screens open: interstitials on resume, or app-open ads.
 */
enum class OpenAdsMode {
    Insert, AppOpen
}
