package com.melvazo.composeActivities.myOrders

import androidx.compose.ui.unit.LayoutDirection

internal class ReviewRatingListener(
    private val vm:OrderReviewViewModel,
    private val layoutDirection: LayoutDirection
) : (Float) -> Unit {
    /**
     * Ratings change only while writing a new review. When viewing an existing review, taps are
     * ignored and the loaded rating stays.
     */
    override fun invoke(first: Float) {
        if (vm.isNewReview) {
            if (layoutDirection == LayoutDirection.Rtl) {
                // For RTL layout, the rating is shifted up by one while it stays within five
                val shiftedRating = 1 + first
                // In RTL, a reported 3 is stored as 4. A reported 5 would become 6, so the raw 5
                // is stored instead.
                if (shiftedRating <= 5f) {
                    vm.productRating.floatValue = shiftedRating
                    return
                }
            }
            vm.productRating.floatValue = first
        }
    }
}
