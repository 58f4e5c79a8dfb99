package com.melvazo.composeComponents.carReviews

import androidx.compose.runtime.Composable

/**
 * The values are constants. The overall rating and the five category ratings are made-up whole
 * numbers, so this header does not reflect real review data.
 */
object CarModelReviewHeaderComposables {
    // Header filled with fixed sample data
    val header : @Composable ()-> Unit = {
        CarModelReviewHeader(
            selectedVariant = "All Variants",
            reviewTitle = "Toyota Corolla Car reviews",
            reviewCount = 130,
            overallRating = 2,
            styleRating = 1,
            comfortRating = 2,
            fuelEconomyRating = 3,
            performanceRating = 4,
            valueForMoneyRating = 5,
            onVersionClickAction = {}
        )
    }
}
