package com.melvazo.composeComponents.newcars

import androidx.compose.runtime.State
import com.melvazo.composeComponents.newcars.activities.NewCarsActivity
import com.melvazo.composeComponents.newcars.uiState.CarModelDetailUiStates
import com.melvazo.methods.NavigationMediator

/**
 * Click handler that opens the review screen for the first review in reviewsHolder.
 */
class ReviewDetailNavigation(
    private val context: NewCarsActivity,
    private val uiNewCarState: State<CarModelDetailUiStates?>
) : () -> Unit {

    override fun invoke() {
        // The make and model come from parsing the first review's detailUrl; nothing happens if
        // there is no review or no URL.
        if (uiNewCarState.uiStateOf()?.response?.reviewsHolder?.reviews?.getOrNull(0)?.detailUrl == null) return
        NavigationMediator.navigateToModelReviewActivity(
            context,
            // Detail URL of the first review with its review id stripped
            uiNewCarState.uiStateOf()?.response?.reviewsHolder?.reviews?.get(
                0
            )?.detailUrl.toString().replace(
                uiNewCarState.uiStateOf()?.response?.reviewsHolder?.reviews?.get(
                    0
                )?.reviewId.toString(),
                "",
                false,
            ),
            getCarInfoFromSlug(context,uiNewCarState.uiStateOf()?.response?.reviewsHolder?.reviews?.get(
                0
            )!!.detailUrl!!)
                .make,

            getCarInfoFromSlug(context,uiNewCarState.uiStateOf()?.response?.reviewsHolder?.reviews?.get(
                0
            )!!.detailUrl!!)
                .model,
        )
    }

}
