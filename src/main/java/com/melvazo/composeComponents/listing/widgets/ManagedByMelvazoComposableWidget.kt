/*
 * Shows a header row and a horizontally scrolling row of ad cards for the search listing, or
 * nothing when there are no items. The header and the cards share one column with 16dp above and
 * below. The header sizes the title around the optional link. Each card is drawn by
 * HorizontalListViewItem from its data item, in list order.
 */
package com.melvazo.composeComponents.listing.widgets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melvazo.R
import com.melvazo.core.components.general.HorizontalListViewDataItem
import com.melvazo.core.components.general.HorizontalListViewItem
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.Dt
import com.melvazo.core.typography.H2

/**
 * Search listing row of ads managed by the company: a title with an optional "see all" link
 * ([viewAll]; tapping it runs [onViewAllClick]) above a horizontal list of ad cards that starts
 * with a 12dp gap. An empty list shows nothing.
 */
@Composable
fun ManagedByMelvazoComposableWidget(
    items: List<HorizontalListViewDataItem>,
    viewAll: Boolean,
    onViewAllClick: () -> Unit
) {
    // With no items the whole column is skipped, header included, so the widget takes no height in
    // the listing.
    if (items.isNotEmpty()) {
        Column(modifier = Modifier.fillMaxWidth().padding(top = 16.dp, bottom = 16.dp)) {
            // Bottom alignment keeps the see-all link level with the last line of a title that
            // wraps.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 12.dp, end = 16.dp, bottom = 12.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Bottom
            ) {
                // weight(1f) gives the title the width left over by the link, so a long title
                // wraps instead of pushing the link off the row.
                H2(
                    text = stringResource(R.string.lbl_managed_by_melvazo_ads),
                    modifier = Modifier.weight(1f)
                )
                if (viewAll) {
                    Dt(
                        text = stringResource(R.string.see_all),
                        modifier = Modifier.clickable(onClick = onViewAllClick),
                        color = AppTheme.colors.mainLight
                    )
                }
            }
            LazyRow {
                // This is a separate first item ahead of the cards, so it scrolls away with them
                // instead of staying fixed at the start.
                item(content = ComposableSingletonsManagedByMelvazoComposableWidget.lambda1)
                items(items) { item ->
                    HorizontalListViewItem(item)
                }
            }
        }
    }
}
