/*
 * Renders the tag part of an order review: a title whose string resource depends on isNewReview,
 * followed by a FlowRow of pills built by ReviewPillsRow. Like the text section, invoke is a
 * ColumnScope extension and insets its content 16dp from the start.
 */
package com.melvazo.composeActivities.myOrders

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.melvazo.R
import com.melvazo.core.typography.H1

class ReviewPillsSection(
    private val vm: OrderReviewViewModel,
) {
    @Composable
    operator fun ColumnScope.invoke() {
        Column(
            modifier = Modifier.padding(start = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            H1(
                text = stringResource(
                    if (vm.isNewReview) R.string.select_description else R.string.selected_description
                ),
                modifier = Modifier.padding(
                    top = 12.dp,
                    bottom = 8.dp
                )
            )

            FlowRow(
                content = { with(ReviewPillsRow(vm)) { invoke() } }
            )
        }
    }
}
