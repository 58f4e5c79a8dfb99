/*
 * Click handler that opens SavedListingActivity with both NAVIGATE_TO_MY_ADS and showMyAds set to
 * true, and tags the launch source as "more" under the analytics Source key.
 */
package com.melvazo.composeActivities.homeScreenMore

import android.content.Intent
import com.melvazo.composeActivities.savedListing.SavedListingActivity
import com.melvazo.core.analytics.EventParamKeys

class AlertsMyAdsAction(private val owner: HomeScreenMoreActivity) : Function0<Unit> {
    override fun invoke() {
        val intent =
            Intent(owner.context, SavedListingActivity::class.java).apply {
                putExtra("NAVIGATE_TO_MY_ADS", true)
                // Assigning flags replaces any flags set before; the intent starts in a new task.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                putExtra("showMyAds", true)
                putExtra(
                    EventParamKeys.Source.toString(),
                    "more"
                )
            }
        owner.startActivity(intent)
    }
}
