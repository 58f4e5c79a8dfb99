package com.melvazo.composeComponents.carReviews

import androidx.compose.runtime.Composable

/**
 * The values are constants. The star percents do not add up to 100 and the average is a whole
 * number, so this header does not reflect real review data.
 */
object CarModelReviewHeaderComposables {
    // Header filled with fixed sample data
    val header : @Composable ()-> Unit = {
        CarModelReviewHeader(
            make = "All Variants",
            model = "Toyota Corolla Car reviews",
            totalReviews = 130,
            reviewAverage = 2,
            singleStarPercent = 1,
            doubleStarPercent = 2,
            threeStarPercent = 3,
            fourStarPercent = 4,
            fiveStarPercent = 5,
            onNavigate = {}
        )
    }
}
