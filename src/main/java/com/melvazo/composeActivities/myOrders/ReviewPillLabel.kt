/*
 * Composable that renders a review pill item's value as a string through PillText, passing true as
 * the second argument.
 */
package com.melvazo.composeActivities.myOrders

import androidx.compose.runtime.Composable

import com.melvazo.core.components.formFields.PillText
import com.melvazo.dto.OrderReviewPillItem

class ReviewPillLabel(
    private val item: OrderReviewPillItem,
) {
    @Composable
    operator fun invoke() = PillText(text = item.value.toString(), true)
}
