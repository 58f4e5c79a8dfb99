/*
 * Click handler for one review pill. For a new review it toggles the item's id in the view model's
 * selectedTags and sets the item's selected flag to match. Otherwise it does nothing.
 */
package com.melvazo.composeActivities.myOrders

import com.melvazo.dto.OrderReviewPillItem

class ReviewPillToggle(
    private val vm: OrderReviewViewModel,
    private val item: OrderReviewPillItem,
) : () -> Unit {
    override fun invoke() {
        if (vm.isNewReview) {
            if (vm.selectedTags.contains(item.id)) {
                vm.selectedTags.remove(item.id)
                item.selected = false
            } else {
                vm.selectedTags += item.id!!
                item.selected = true
            }
        }
    }
}
