package com.melvazo.composeActivities.myOrders

import androidx.compose.ui.unit.LayoutDirection

class DeliveryRatingChange(private val vm: OrderReviewViewModel,private val layoutDirection: LayoutDirection) : (Float) -> Unit {
    override fun invoke(p1: Float) {
        // Ratings only change while the review is new, so an existing review stays read only.
        if (vm.isNewReview) {
            // In RTL layouts the reported value is shifted up by one star while it stays within range
            if (layoutDirection == LayoutDirection.Rtl) {
                // A value of 5 would become 6, so it is stored as is instead.
                if ((p1 + 1) <= 5f) {
                    vm.deliveryRating.floatValue = p1 + 1
                    return
                }
            }
            vm.deliveryRating.floatValue = p1
        }
    }
}
