/*
 * Shows one car review in a Compose screen whose top bar's back action finishes the activity.
 * onCreate reads the intent extras into the view model before setting content, so the first
 * composition starts from either the given review or a fetch already under way.
 * CarReviewsDetailScreen draws a review DTO, and CarReviewsDetailErrorAction is a callback that
 * does nothing.
 */
package com.melvazo.composeActivities.carReviews

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.melvazo.R
import com.melvazo.activities.base.ComposeBaseActivity
import com.melvazo.composeComponents.carReviews.CarReviewDetail
import com.melvazo.composeComponents.general.CustomTopBar
import com.melvazo.core.theme.AppTheme
import com.melvazo.dto.CarInformationDTO
import com.melvazo.dto.carreviews.CarReviewDetailDTO
import com.melvazo.viewModels.carReviews.CarReviewsDetailViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * One car review. Opened with the review itself ("CAR_REVIEW_DETAIL_OBJECT"), or with its id
 * ("CAR_REVIEW_ID") and the car it belongs to ("CAR_INFO_FOR_CAR_REVIEW_DETAIL"), in which case
 * the review is loaded from the server.
 */
@AndroidEntryPoint(ComposeBaseActivity::class)
class CarReviewsDetailActivity : Hilt_CarReviewsDetailActivity() {

    val vm: CarReviewsDetailViewModel by viewModels()

    /**
     * The Scaffold content lambda ignores its inner padding parameter, which this suppression
     * allows.
     */
    @SuppressLint("UnusedMaterialScaffoldPaddingParameter")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every onCreate, so after a configuration change the review is set or fetched
        // again on the surviving view model.
        extractExtras()
        setContent {
            AppTheme(darkTheme = darkTheme.value) {
                Scaffold(
                    modifier = Modifier.navigationBarsPadding(),
                    topBar = {
                        CustomTopBar(
                            title = stringResource(id = R.string.lbl_car_reviews),
                            backAction = { finish() }
                        )
                    },
                    backgroundColor = AppTheme.colors.backgroundPrimary
                ) {
                    CarReviewsDetailContent(this@CarReviewsDetailActivity).Content()
                }
            }
        }
    }

    override fun extractExtras() {
        super.extractExtras()
        // A passed review fills the view model directly and turns its loader off, with no network
        // request.
        val review = intent.getSerializableExtra("CAR_REVIEW_DETAIL_OBJECT") as CarReviewDetailDTO?
        if (review != null) {
            vm.setReviewData(review)
            vm.showLoader.value = false
        } else {
            // Without a review object, a missing id becomes 0, and missing car info passes null
            // make and model slugs to fetchReviewData.
            val carInfo = intent.getSerializableExtra("CAR_INFO_FOR_CAR_REVIEW_DETAIL") as CarInformationDTO?
            vm.fetchReviewData(
                intent.getIntExtra("CAR_REVIEW_ID", 0),
                carInfo?.make?.slug,
                carInfo?.model?.slug
            )
        }
    }

    @Composable
    fun CarReviewsDetailScreen(reviewData: CarReviewDetailDTO) {
        CarReviewDetail(reviewData)
    }
}

/**
 * Error view button of the review screen: nothing to do, the user goes back with the top bar.
 */
object CarReviewsDetailErrorAction : () -> Unit {
    override fun invoke() {}
}
