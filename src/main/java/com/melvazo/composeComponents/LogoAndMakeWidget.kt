/*
 * Shows a titled, swipeable grid of make logos with dot indicators below it. The input list is cut
 * into pages of eight, and each page is laid out in a horizontal pager as rows of at most four
 * items. The pager's page count and the number of dots both come from the same chunk count. Each
 * dot reads the pager state's current page to decide whether it is highlighted. A preview feeds in
 * nine entries so that a second page appears.
 */
package com.melvazo.composeComponents

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.melvazo.R
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.H1
import com.melvazo.dto.newcar.MakeAndLogoDTO

@OptIn(ExperimentalFoundationApi::class, ExperimentalLayoutApi::class)
@Composable
fun LogoAndMakeWidget(
    title: String,
    data: List<MakeAndLogoDTO>
) {

    // With nine items this gives pages of 8 and 1. With an empty list it gives no pages, so
    // neither the pager nor the dots show anything.
    val dataSection = data.chunked(8)
    val size = dataSection.size
    val configuration = LocalConfiguration.current
    val screenWidthDp = configuration.screenWidthDp.dp
    val totalSpacing = 0.dp * 3
    // Each of the four columns gets an equal share of the screen width after taking off 58dp and
    // the spacing, which is 0dp here. For example, a 392dp screen gives (392 - 58 - 0) / 4 =
    // 83.5dp per item.
    val itemWidth = (screenWidthDp - 58.dp - totalSpacing) / 4

    Column(
        modifier = Modifier.background(color = AppTheme.colors.backgroundPrimary),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The page count lambda returns the chunk count, so page indices run from 0 to size - 1
        // and the lookup into dataSection below stays in range.
        val pagerState = rememberPagerState(pageCount = { size })

        H1(
            text = title,
            modifier = Modifier.padding(
                start = 16.dp,
                top = 16.dp,
                end = 8.dp,
                bottom = 16.dp
            ),
            color = AppTheme.colors.textPrimary,
            maxLines = 1
        )
        // The fixed 210dp box gives every page the same height, whether it holds eight items or
        // one.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
        ) { pageIndex ->
            Box(
                modifier = Modifier.fillMaxWidth()
                    .height(210.dp),
                contentAlignment = Alignment.TopCenter,
            ) {
                // Four items per row and two rows hold 4 × 2 = 8 items, which matches the chunk
                // size, so a full page fills both rows.
                FlowRow(
                    horizontalArrangement = Arrangement.Start,
                    maxItemsInEachRow = 4,
                    maxLines = 2,
                    modifier = Modifier.fillMaxWidth().padding(start = 16.dp, end = 8.dp)
                ) {
                    // This lambda's data parameter shadows the function's data list inside the
                    // loop.
                    dataSection[pageIndex].forEach { data ->
                        LogoAndMakeItem(
                            logoUrl = data.logo,
                            label = data.name,
                            slug = data.slug,
                            width = itemWidth
                        )
                    }
                }
            }
        }

        //Dots
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            // There is one dot per page. Reading currentPage here recomposes the dots as the pager
            // settles on a new page.
            repeat(size) { iteration ->
                val color =
                    if (pagerState.currentPage == iteration) AppTheme.colors.mainLight else AppTheme.colors.borderDisabled
                Box(
                    modifier = Modifier
                        .padding(4.dp)
                        .background(color, CircleShape)
                        .size(6.dp)
                )
            }
        }
    }
}

@Preview(
    device = Devices.PIXEL_4,
    showSystemUi = false,
    showBackground = true,
    widthDp = 1800,
    heightDp = 1800
)
@Composable
fun logoAndMakeWidgetPreview() {

    val list: ArrayList<MakeAndLogoDTO> = arrayListOf()

    val dto = MakeAndLogoDTO()
    dto.logo = "https://static.cdn.example/system/car_manufacturers/manufacturers/000/000/014/resized/Honda.png"
    dto.name = "Honda"
    dto.slug = ""


    // The same dto object is added nine times, which gives one full page of eight, one page with a
    // single item, and two dots.
    list.add(dto)
    list.add(dto)
    list.add(dto)
    list.add(dto)
    list.add(dto)
    list.add(dto)
    list.add(dto)
    list.add(dto)
    list.add(dto)

    // The theme follows the system dark mode setting.
    AppTheme(darkTheme = isSystemInDarkTheme()) {
        LogoAndMakeWidget(
            title = stringResource(R.string.lbl_new_cars_by_brand),
            data = list
        )
    }
}
