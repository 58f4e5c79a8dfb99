/*
 * Click handler that opens SavedListingActivity with showMyAds set to false, unlike the My Ads
 * action, and tags the launch source as "more".
 */
package com.melvazo.composeActivities.homeScreenMore

import android.content.Intent
import com.melvazo.composeActivities.savedListing.SavedListingActivity
import com.melvazo.core.analytics.EventParamKeys

class AlertsSavedSearchAction(private val owner: HomeScreenMoreActivity) :
    Function0<Unit> {
    override fun invoke() {
        val intent =
            Intent(owner.context, SavedListingActivity::class.java).apply {
                // Assigning flags replaces any set earlier; the intent starts in a new task.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                putExtra("showMyAds", false)
                putExtra(EventParamKeys.Source.toString(), "more")
            }
        owner.startActivity(intent)
    }
}
