package app.ads.reward.config

import app.ads.reward.interval.AdInterval

/**
 * An app-open ad is shown at most once per interval.
 */
class AppOpenAdConfig(val interval: AdInterval, val adUnitId: String)
