/*
 * Shows a horizontally padded section with a heading, an optional see-all link and a horizontally
 * scrolling row of items. The heading and link share one full-width header box. Each entry in the
 * list is drawn by AutoStoreHorizontalItem, whose click is passed on to onItemClicked as an Int.
 */
package com.melvazo.composeComponents.autostore

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melvazo.R
import com.melvazo.core.components.general.HorizontalListViewDataItem
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.Dt
import com.melvazo.core.typography.H1

/**
 * viewAll defaults to true, so the link shows unless the caller turns it off; if onViewAllClicked
 * is left null, the link still shows but tapping it does nothing.
 */
@Composable
fun AutoStoreTopSelling(
    widgetHeading: String,
    autoStoreTopSelling: ArrayList<HorizontalListViewDataItem>,
    viewAll: Boolean = true,
    onItemClicked: (Int) -> Unit,
    onViewAllClicked: (() -> Unit)? = null,
) {
    Column(
        modifier = Modifier.padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 0.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The heading sits at the top-start of the box while the link is aligned to the
        // bottom-end, so the link lands at the right edge, level with the bottom of the header.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            contentAlignment = Alignment.TopStart
        ) {
            H1(
                text = widgetHeading,
                color = AppTheme.colors.textPrimary,
            )

            if (viewAll == true) {
                Dt(
                    text = stringResource(R.string.see_all),
                    modifier = Modifier.align(Alignment.BottomEnd).clickable { onViewAllClicked?.invoke() },
                    color = AppTheme.colors.mainLight,
                )
            }
        }
        Spacer(modifier = Modifier.height(16.dp))
        LazyRow(
            modifier = Modifier
                .fillMaxWidth()
        ) {
            // Items are created by position, so an empty list gives an empty row under a header
            // that still shows.
            items(autoStoreTopSelling.size) { it ->
                val item = autoStoreTopSelling[it]
                AutoStoreHorizontalItem(item, onItemClicked = {
                    onItemClicked(it)
                })
            }
        }
    }
}
