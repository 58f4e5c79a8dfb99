/*
 * Writes edited review text to the view model, but only while isNewReview is true.
 */
package com.melvazo.composeActivities.myOrders

class ReviewContentCallback
    (
        private val vm: OrderReviewViewModel
    ):
    Function1<String, Unit>
{
    override fun invoke(p1: String) {
        if (vm.isNewReview)
        {
            vm.reviewContent.value = p1
        }
    }
}
