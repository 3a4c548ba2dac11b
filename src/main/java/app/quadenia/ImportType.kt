/*
 * Two constants naming the kinds of reward ad.
 */
package app.quadenia

/**
 * Ad used to unlock content: rewarded interstitial, or rewarded video.
 */
enum class ImportType {
    Interstitial, Video
}
