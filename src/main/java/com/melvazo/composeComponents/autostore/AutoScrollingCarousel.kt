/*
 * Renders a list of promotional banners as a swipeable, full-width pager with a row of dot
 * indicators beneath it. Each banner becomes one page whose image is loaded from its URL through
 * Coil, and tapping a page reports that page's index to the caller. The pager state created inside
 * the column is shared by the pager and the dot row, so the dot for the current page is drawn in
 * the highlight color and follows the user's swipes.
 */
package com.melvazo.composeComponents.autostore

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import com.melvazo.core.theme.AppTheme
import com.melvazo.widgets.bannerpager.dto.PromotionalBanner

@Composable
fun AutoScrollingCarousel(
    items: List<PromotionalBanner>,
    onBannerClicked: (Int) -> Unit
) {
    // Width comes from the device configuration in dp, so the banner is sized to the screen, not
    // to the parent's width.
    val screenWidth = LocalConfiguration.current.screenWidthDp.dp
    val padding = 16.dp
    val imageHeight = 128.dp
    val imageWidth = screenWidth
    // Chunking by one gives a single-item list per banner, so totalPages equals items.size and a
    // page index is also an index into items; an empty list yields zero pages and no dots.
    val chunks = items.chunked(1)
    val totalPages = chunks.size

    Column(
        modifier = Modifier
            .background(AppTheme.colors.backgroundPrimary)
            .padding(top = padding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val pagerState = rememberPagerState(pageCount = { totalPages })

        // Each page's box gets horizontal padding of (screenWidth - imageWidth) / 2, which is 0dp
        // while imageWidth equals screenWidth, for example (360 - 360) / 2.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .height(imageHeight)
                .fillMaxWidth(),
            verticalAlignment = Alignment.Top
        ) { page ->
            // Full width container
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = ((screenWidth.minus(imageWidth)).div(2)),
                    ),
                contentAlignment = Alignment.Center
            ) {
                // The 16dp side padding comes before size, so the requested screen-wide,
                // 130dp-tall image is capped by the incoming constraints, which are the pager's
                // 128dp height and the width left after padding.
                Image(
                    painter = rememberAsyncImagePainter(items[page].bannerImageUrl),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(horizontal = padding)
                        .clip(RoundedCornerShape(16.dp))
                        .size(width = imageWidth, height = imageHeight + 2.dp)
                        .clickable {
                            // The page index passed here matches the banner's position in items.
                            onBannerClicked(page)
                        },
                    contentScale = ContentScale.FillBounds,
                )
            }
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            // Each page gets an 8dp dot with 6dp padding on every side, so each dot takes 20dp;
            // five pages give a centered row 100dp wide.
            repeat(totalPages) { page ->
                Box(
                    modifier = Modifier
                        .padding(6.dp)
                        .background(
                            if (pagerState.currentPage == page) AppTheme.colors.mainLight else AppTheme.colors.borderDisabled,
                            shape = CircleShape
                        )
                        .size(8.dp)
                )
            }
        }
    }
}
