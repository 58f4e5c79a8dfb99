/*
 * Emits one pill per entry in the view model's reviewDescriptions, for use inside a FlowRow. For a
 * new review, a pill is selected when its id is in selectedTags; otherwise the item's own selected
 * flag decides. Selection calls ReviewPillToggle and deselection calls ReviewPillNoOp.
 */
package com.melvazo.composeActivities.myOrders

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.melvazo.core.components.formFields.RoundPWPill

class ReviewPillsRow(
    private val vm: OrderReviewViewModel,
) {
    @Composable
    operator fun FlowRowScope.invoke() {
        vm.reviewDescriptions.forEach { item ->
            RoundPWPill(
                label = { ReviewPillLabel(item)() },
                isSelected = if (vm.isNewReview) {
                    vm.selectedTags.contains(item.id)
                } else {
                    // A null selected flag counts as unselected.
                    item.selected ?: false
                },
                false,
                onSelection = ReviewPillToggle(vm, item),
                onDeSelection = ReviewPillNoOp,
                modifier = Modifier.padding(end = 4.dp)
            )
        }
    }
}
