/*
 * Activity-result callback that reports a sold car's price to the view model and then may open the
 * voluntary-contribution screen.
 */
package com.melvazo.composeActivities.myAds

import android.app.Activity
import android.content.Context
import androidx.activity.result.ActivityResult

internal class SoldPriceResultHandler(
    private val vm: MyAdsViewModel,
    private val context: Context
) : Function1<ActivityResult, Unit> {

    override fun invoke(result: ActivityResult) {

        // Results with any other code, such as a cancellation, are ignored.
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            // Both extras must be present, so if either is missing nothing is sent. The 0 defaults
            // below apply only when an extra exists but is not stored as an int.
            if (data != null && data.hasExtra("ad_price") && data.hasExtra("USED_CAR_ID")) {
                val price = data.getIntExtra("ad_price", 0)
                val carId = data.getIntExtra("USED_CAR_ID", 0)
                vm.sendSoldPrice(context, carId, price)

                // The flag is read after sendSoldPrice has been called, using its value at that
                // moment.
                if (vm.showVoluntaryContribution.value) vm.showVoluntaryContributionScreen(context)
            }
        }
    }
}
