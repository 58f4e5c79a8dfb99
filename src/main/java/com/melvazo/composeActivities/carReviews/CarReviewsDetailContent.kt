/*
 * Picks the detail activity's view: a progress dialog while the view model's loader flag is set,
 * the review screen once review data exists, otherwise an error view.
 */
package com.melvazo.composeActivities.carReviews

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.melvazo.R
import com.melvazo.composeComponents.ProgressDialog
import com.melvazo.core.components.general.ErrorView

internal class CarReviewsDetailContent(private val activity: CarReviewsDetailActivity) {
    @Composable
    fun Content() {
        // Checked first, so existing review data stays hidden while the loader flag is true.
        if (activity.vm.showLoader.value) {
            ProgressDialog()
        } else if (activity.vm.getReviewData() != null){
            val reviewData = activity.vm.getReviewData()!!
            activity.CarReviewsDetailScreen(reviewData)
        } else {
            ErrorView(
                message = stringResource(id = R.string.other_error),
                R.drawable.ic_information,
                buttonAction = CarReviewsDetailErrorAction
            )
        }
    }
}
