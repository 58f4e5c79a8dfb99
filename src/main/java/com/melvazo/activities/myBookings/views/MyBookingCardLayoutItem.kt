/*
 * Lazy-list item content that renders the Leads element at an index through CardLayoutItem,
 * passing every row the same isHistory flag and press callback.
 */
package com.melvazo.activities.myBookings.views

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.melvazo.activities.myBookings.models.Ctas
import com.melvazo.activities.myBookings.models.Leads

private class MyBookingCardLayoutItem(
    private val items: List<Any?>,
    private val isHistory: Boolean,
    private val onCtaPressed: (Ctas) -> Unit
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val lead = items[index]
        // isFirstItem is true only for index 0, and the cast throws ClassCastException if the
        // element is not a Leads.
        CardLayoutItem(
            leads = lead as Leads,
            isHistory = isHistory,
            onCtaPressed = onCtaPressed,
            isFirstItem = index == 0
        )
    }
}
