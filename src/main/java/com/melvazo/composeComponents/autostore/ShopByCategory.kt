/*
 * Shows a titled, horizontally paged grid of category items with a row of page dots beneath it.
 * The list is split into pages of six items, and each page is a vertical list of rows holding
 * three slots each. Each slot finds its item by turning its page, row and column into one index
 * into the original list. A click reports that same index through onItemClicked, and the dots
 * follow the pager state's current page.
 */
package com.melvazo.composeComponents.autostore

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times

import com.melvazo.composeComponents.noOfRows
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.H1
import com.melvazo.dto.homescreen.api.browsemore.BrowseMoreDetails

@Composable
fun ShopByCategory(
    title: String,
    list: List<BrowseMoreDetails>?,
    onItemClicked: (Int) -> Unit
) {
    // Only the number of chunks is used, as the page count; for example, 14 items chunk into 6, 6
    // and 2, giving 3 pages.
    val listGrid = list?.chunked(6)
    val pagerScope = listGrid?.size

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .background(AppTheme.colors.backgroundPrimary)
            .padding(start = 8.dp, end = 8.dp, bottom = 0.dp, top = 24.dp)
    )

    {
        // A null list is treated as empty, giving zero pages and no items.
        val pagerState = rememberPagerState(pageCount = { pagerScope ?: 0 })
        val configuration = LocalConfiguration.current
        // Item width comes from 95% of the screen width, minus padding on both sides, split three
        // ways; for example, a 400dp screen gives 380dp, then 348dp, then 116dp per item.
        val screenWidth = configuration.screenWidthDp.dp * 0.95f
        val padding = 16.dp
        val itemWidth = (screenWidth - 2 * padding) / 3.0f
        val spacing = 4.dp
        val iconHeight = 105.dp
        val density = LocalDensity.current
        // The height fits two icon rows plus spacing and padding: (105 + 4) * 2 + 16 = 234dp.
        val maxHeightPx = (iconHeight + spacing) * 2f + padding
        // The value is already a Dp, so the density scope returns it as is.
        val maxHeightDp: Dp = with(density) { maxHeightPx }
        // Every page uses this same row count from noOfRows, whatever the number of items on that
        // page.
        val rows = noOfRows(list.orEmpty(), 6, 3)

        H1(
            text = title,
            modifier = Modifier.padding(
                start = padding,
                end = padding,
                top = 0.dp,
                bottom = padding
            ),
            color = AppTheme.colors.textPrimary
        )

        // The fixed height keeps every page the same size, so pages with fewer items do not change
        // the layout height.
        HorizontalPager(
            state = pagerState, modifier = Modifier
                .height(maxHeightDp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.Top
        ) { currentPage ->
            val listState1 = rememberLazyListState()

            LazyColumn(
                modifier = Modifier
                    .fillMaxHeight()
                    .padding(start = 8.dp),
                state = listState1
            ) {
                items(rows) { rowIndex ->
                    val listState2 = rememberLazyListState()

                    LazyRow(
                        modifier = Modifier
                            .fillMaxHeight()
                            .padding(2.dp),
                        state = listState2
                    ) {
                        items(3) { colIndex ->
                            // 6 items per page, 3 per row
                            val flatIndex = (currentPage * 6) + (rowIndex * 3) + colIndex
                            // The last page is often partial, so slots past the end of the list
                            // render nothing and do not index out of bounds.
                            if (list != null && flatIndex < list.size) {
                                val itemTitle = list[flatIndex].title.toString()
                                val logoImg = list[flatIndex].logo.toString()
                                ShopByCategoryItem(
                                    heading = itemTitle,
                                    drawable = logoImg,
                                    itemWidth = itemWidth,
                                    index = flatIndex
                                ) {
                                    // The index passed on is the position in the whole list, not
                                    // the position within the page.
                                    onItemClicked(
                                        flatIndex
                                    )
                                }

                            }
                        }
                    }
                }
            }
        }
        Row(
            Modifier
                .fillMaxWidth()
                .padding(top = padding),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            // One dot is drawn per page, and only the pager's current page gets the highlight
            // colour.
            repeat(pagerScope ?: 0) { iteration ->
                val color =
                    if (pagerState.currentPage == iteration) AppTheme.colors.mainLight else AppTheme.colors.borderDisabled
                Box(
                    modifier = Modifier
                        .padding(6.dp)
                        .background(color, CircleShape)
                        .size(8.dp)
                )
            }
        }
    }
}
