/*
 * Supplies analytics trackers. Each call builds a new GtmTracker instead of reusing one.
 */
package com.melvazo.factories

import com.melvazo.analytics.GtmTracker

class AnalyticsFactory {

    companion object {
        fun getAnalyticsObject(): GtmTracker {
            return GtmTracker()
        }
    }
}
