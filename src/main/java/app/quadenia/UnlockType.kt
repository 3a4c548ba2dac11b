/*
 * Three unlock kinds, Normal, WatchAds and Premium, which carry no data.
 */
package app.quadenia

enum class UnlockType {
    Normal, WatchAds, Premium
}
