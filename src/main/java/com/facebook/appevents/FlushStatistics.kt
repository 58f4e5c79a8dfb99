/*
 * Mutable holder for an event count and a result, starting at zero and SUCCESS.
 */
package com.facebook.appevents

import androidx.annotation.VisibleForTesting

@VisibleForTesting(otherwise = VisibleForTesting.PACKAGE_PRIVATE)
class FlushStatistics {
    var numEvents = 0
    var result = FlushResult.SUCCESS
}
