/*
 * Renders a home-screen browse widget with tabs, where the selected tab's items are shown as paged
 * grids of tappable tiles. BrowseMoreTabs draws a scrollable tab row, reads the selected tab's
 * items and layout settings from the builder, and passes them to InnerViewPager. InnerViewPager
 * splits the items into pages of itemsPerPage, lays each page out as rows of noOfColumns tiles,
 * and draws page dots when there is more than one page. Each item becomes a card with a remote
 * logo, a card with a font icon, or a text-only tile. Tapping any tile opens the search screen for
 * the item's URL, with an analytics source label built from checkUrlType.
 */
package com.melvazo.composeComponents

import android.net.Uri
import android.util.TypedValue

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView

import coil.compose.AsyncImage
import coil.request.ImageRequest

import com.melvazo.R
import com.melvazo.application.MelvaZoApplication
import com.melvazo.builder.homescreen.browsemore.BrowseMoreWidgetBuilder
import com.melvazo.core.analytics.EventParamKeys
import com.melvazo.core.analytics.EventParamValues
import com.melvazo.core.helpers.ValueVerificationHelper
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.Dt
import com.melvazo.core.typography.dpToSp
import com.melvazo.core.utilities.StringUtils
import com.melvazo.dto.homescreen.api.browsemore.BrowseMoreDetails
import com.melvazo.factories.SearchActivityFactory
import com.melvazo.helper.scssparser.ScssVariablesParser
import com.melvazo.ui.IconTextView
import com.melvazo.utils.Config

import kotlin.math.min

import org.apache.commons.lang3.StringEscapeUtils

/**
 * Shows items as pages of a grid, with pagerState owned by the caller so that it can reset the
 * page when the data changes.
 */
@Composable
fun InnerViewPager(
    items: List<BrowseMoreDetails>,
    itemsPerPage: Int,
    noOfColumns: Int,
    showLabelOnly: Boolean,
    pagerState: PagerState,
) {

    // Column width is the screen width less 16dp on each side, split evenly, so 360dp with 4
    // columns gives (360 - 32) / 4 = 82dp per column; the trailing 0.dp term adds nothing.
    val screenWidth: Dp = LocalConfiguration.current.screenWidthDp.dp
    val itemWidth = (screenWidth - (16.dp) * 2) / (noOfColumns) - 0.dp * (noOfColumns - 1)
    // Logo and icon tiles get 94dp of height and text-only tiles get 36dp; this value also sizes
    // the pager below.
    val itemHeight = if (!showLabelOnly) 90.dp + 4.dp else 32.dp + 4.dp

    // Every page is given the same number of rows, based on how many items fit on one page, so the
    // pager height does not change between pages.
    val rowCount = noOfRows(items, itemsPerPage, noOfColumns)
    val density = LocalDensity.current

    Column(
        Modifier.wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Pager height reserves itemHeight + 2dp per row plus 12dp, so 2 rows of 94dp tiles give
        // (96 × 2) + 12 = 204dp.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.height((itemHeight + 2.dp) * (rowCount) + 12.dp),
            verticalAlignment = Alignment.Top
        ) { page ->
            LazyColumn(modifier = Modifier.fillMaxHeight(), state = rememberLazyListState()) {
                // Each page renders rowCount rows of noOfColumns cells, and cells beyond the data
                // are simply left empty.
                items(rowCount) { widRow: Int ->
                    LazyRow(
                        modifier = Modifier.fillMaxHeight(),
                        state = rememberLazyListState()
                    ) {
                        // Example with 6 items per page and 4 columns: page 1, row 1, column 1
                        // maps to 1·4 + 1·6 + 1 = index 11.
                        items(noOfColumns) { widCol: Int ->
                            // Position of this cell in the flat items list
                            val index = widRow * noOfColumns + page * itemsPerPage + widCol

                            // The second check stops a page from spilling into the next page's
                            // items, so with 6 per page and 4 columns, row 1 column 2 (offset 6)
                            // is skipped. The first check leaves trailing cells on the last page
                            // empty.
                            if (index < items.size && widRow * noOfColumns + widCol < itemsPerPage) {
                                // A present logo always wins: the tile shows the remote image even
                                // when showLabelOnly is set.
                                if (!ValueVerificationHelper.isValueMissing(items[index].logo))
                                    BrowseMoreCardTile(items[index], itemWidth, itemHeight, true)
                                else {
                                    // Without a logo, showLabelOnly chooses between the plain text
                                    // tile and a card that draws a font icon found from the slug.
                                    if (showLabelOnly)
                                        BrowseMoreTextTile(items[index], itemWidth, itemHeight)
                                    else
                                        BrowseMoreCardTile(items[index], itemWidth, itemHeight, false)
                                }
                            }
                        }
                    }
                }
            }
        }
        // Dots are drawn only when the items need more than one page.
        if (getPagesCount(items.size, itemsPerPage) > 1) {
            Row(
                Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                // One dot per page, with the current page's dot drawn in the main colour.
                repeat(getPagesCount(items.size, itemsPerPage)) {
                    val color =
                        if (pagerState.currentPage == it) AppTheme.colors.mainLight else AppTheme.colors.borderDisabled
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
}

/**
 * Card tile with either a remote logo (showImageWithUrl true) or a font icon above the title;
 * tapping it opens the search screen.
 */
@Composable
fun BrowseMoreCardTile(
    details: BrowseMoreDetails?,
    itemWidth: Dp,
    itemHeight: Dp,
    showImageWithUrl: Boolean
) {

    // Card Colors
    val cardColors = CardDefaults.cardColors(
        containerColor = AppTheme.colors.backgroundSecondary
    )

    // Null when the item has no URL, in which case the analytics source text starts with "null".
    val itemType = details?.url?.let { checkUrlType(it) }

    val clickCallback = Modifier.clickable {
        // The configured base URL is removed from the item URL, so the search screen receives the
        // remaining path, or null when the URL is missing.
        val searchPageIntent = SearchActivityFactory.getSearchPageIntent(
            MelvaZoApplication.getAppContext(),
            details?.url?.replace(Config.getBaseURL(), "")
        )
        // The source extra joins URL type, the widget constant and the title with underscores
        // before StringUtils formats it for the analytics event.
        searchPageIntent.putExtra(
            EventParamKeys.Source.toString(),
            StringUtils.formatForFirebaseEvents("${itemType}_${EventParamValues.HomeBrowseByWidget}_${details?.title}")
        );

        // The activity is started from the application context, not from a composition-local
        // context.
        MelvaZoApplication.getAppContext().startActivity(searchPageIntent);
    }
    // Padding is applied outside the width, so the 8dp end padding plus a width of itemWidth - 8dp
    // keeps each card's outer width equal to itemWidth.
    Card(
        modifier = clickCallback
            .padding(start = 0.dp, top = 4.dp, end = 8.dp, bottom = 4.dp)
            .width(itemWidth - 8.dp)
            .height(itemHeight),
        shape = RoundedCornerShape(10.dp),
        colors = cardColors,
        elevation = CardDefaults.cardElevation(
            defaultElevation = 2.dp
        )

    ) {
        Column(
            Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            if (showImageWithUrl) {
                val uri =
                    Uri.parse(details?.logo)
                // The placeholder drawable is shown while the logo loads.
                val imageRequest = ImageRequest.Builder(context = LocalContext.current)
                    .data(uri)
                    .placeholder(R.drawable.no_image_available_detail)
                    .build()
                AsyncImage(
                    model = imageRequest,
                    contentDescription = "",
                    modifier = Modifier
                        .width(44.dp)
                        .height(44.dp)
                )
            } else {
                // Icons are looked up by the key "ic-" plus the item slug, for example "ic-sedan"
                // for the slug "sedan".
                val iconUnicode =
                    ScssVariablesParser.getIconCode(
                        MelvaZoApplication.getAppContext(),
                        "ic-" + details?.slug
                    )
                // When no code is found for the slug, the card shows only the title.
                if (!ValueVerificationHelper.isValueMissing(iconUnicode)) {
                    // This builds a Java escape sequence from the looked-up hex code, so that
                    // unescapeJava below turns it into the single character with that code point.
                    val iconCode = "\\u$iconUnicode"
                    AndroidView(
                        factory = { context ->
                            IconTextView(context).apply {
                                // The icon is drawn as text, so its size is set as a text size in
                                // dp units.
                                this.text = StringEscapeUtils.unescapeJava(iconCode)
                                this.setTextSize(
                                    TypedValue.COMPLEX_UNIT_DIP,
                                    42f
                                )
                            }
                        }
                    )
                }
            }
            // A null details or title becomes the literal text "null".
            val value = details?.title.toString()
            Dt(
                text = value,
                modifier = Modifier.padding(
                    start = 1.dp,
                    top = 4.dp,
                    end = 1.dp,
                    bottom = 0.dp
                ), color = AppTheme.colors.textPrimary, textAlign = TextAlign.Center
            )

        }
    }

}

/**
 * Text-only tile whose tap action is the same as the card tile's: it opens search with the
 * stripped URL and the same source label.
 */
@Composable
fun BrowseMoreTextTile(
    details: BrowseMoreDetails?,
    itemWidth: Dp,
    itemHeight: Dp,
) {

    val density = LocalDensity.current
    val itemType = details?.url?.let { checkUrlType(it) }


    // The vertical padding of 12dp sits outside the wrapped text height, and the width is
    // itemWidth - 2dp.
    Dt(
        details?.title.toString(),
        modifier = Modifier
            .clickable {
                val searchPageIntent = SearchActivityFactory.getSearchPageIntent(
                    MelvaZoApplication.getAppContext(),
                    details?.url?.replace(Config.getBaseURL(), "")
                )
                searchPageIntent.putExtra(
                    EventParamKeys.Source.toString(),
                    StringUtils.formatForFirebaseEvents("${itemType}_${EventParamValues.HomeBrowseByWidget}_${details?.title}")
                );

                MelvaZoApplication.getAppContext().startActivity(searchPageIntent);
            }
            .padding(horizontal = 0.dp, vertical = 12.dp)
            .onGloballyPositioned { coord ->
                val height = with(density) { coord.size.height.toDp() }
            }
            .width(itemWidth - 2.dp)
            .wrapContentHeight(),
        color = AppTheme.colors.textPrimary,
        textAlign = TextAlign.Center
    )

}

/**
 * Tab labels come from tabs, and each label is also the key used to look up that tab's data in
 * builder.browseMoreTabsData.
 */
@Composable
fun BrowseMoreTabs(builder: BrowseMoreWidgetBuilder?, tabs: List<String>) {
    // Swiping is disabled and nothing in this function moves this pager, so switching tabs changes
    // the data passed to InnerViewPager, not the page shown.
    val horizontalPager = rememberPagerState { tabs.size }
    // Tab choice is kept in remember, so it lasts across recompositions but starts again at the
    // first tab when the composable leaves and re-enters the composition.
    var selectedTabIndex by remember {
        mutableIntStateOf(0)
    }

    Column(
        Modifier
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // With edgePadding 0 and an empty divider, the tabs line up with the 16dp column padding
        // and show no underline.
        ScrollableTabRow(
            selectedTabIndex = selectedTabIndex,
            containerColor = AppTheme.colors.backgroundPrimary,
            contentColor = AppTheme.colors.textPrimary,
            edgePadding = 0.dp,
            indicator = { tabPositions: List<TabPosition> ->
                if (selectedTabIndex < tabPositions.size) {
                    // The guard skips the indicator whenever the selected index is outside the
                    // measured tab positions.
                    TabRowDefaults.SecondaryIndicator(
                        Modifier.tabIndicatorOffset(tabPositions[selectedTabIndex]),
                        height = 2.dp,
                        color = AppTheme.colors.mainLight
                    )
                }
            },
            divider = {},
            tabs = {

                tabs.forEachIndexed { index, s ->
                    val tabTextColor = if (selectedTabIndex == index) {
                        AppTheme.colors.mainLight
                    } else {
                        AppTheme.colors.textPrimary
                    }
                    // Tapping a tab only updates selectedTabIndex, which rekeys the remembered
                    // values below.
                    Tab(
                        selected = selectedTabIndex == index,
                        onClick = {
                            selectedTabIndex = index
                        },
                        modifier = Modifier.wrapContentWidth(),
                        text = {
                            Text(
                                text = s,
                                color = tabTextColor,
                                fontSize = 13.dp.dpToSp(),
                                fontWeight = FontWeight.W700,
                                fontFamily = FontFamily(Font(R.font.lato)),
                            )
                        }
                    )

                }
            }
        )

        // Nothing below the tab row is drawn when the builder is null or has no tab data.
        if (!builder?.browseMoreTabsData.isNullOrEmpty()) {

            // A tab whose entry is missing or has no items shows only the tab row.
            if (!builder?.browseMoreTabsData?.get(tabs[selectedTabIndex])?.itemsList.isNullOrEmpty()) {

                // The cached values below are recomputed only when the selected tab changes, so a
                // change in builder data while the same tab stays selected is not picked up.
                val itemsList = remember(selectedTabIndex) {
                    (builder?.browseMoreTabsData?.get(tabs[selectedTabIndex])?.itemsList
                        ?: emptyList<BrowseMoreDetails>()) as ArrayList<BrowseMoreDetails>
                }
                // Items per page falls back to 0 when the tab entry or its value is missing.
                val itemsPerPage = remember(selectedTabIndex) {
                    builder?.browseMoreTabsData?.get(tabs[selectedTabIndex])?.itemsCountOnPage
                        ?: 0
                }

                val noOfColumns = remember(selectedTabIndex) {
                    builder?.browseMoreTabsData?.get(tabs[selectedTabIndex])?.numberOfColumns
                        ?: 0
                }
                // Defaults to false, which means tiles without a logo get icon cards.
                val showLabelOnly =
                    remember(selectedTabIndex) {
                        builder?.browseMoreTabsData?.get(tabs[selectedTabIndex])?.showLabelOnly
                            ?: false
                    }
                // The page count is read from the lambda, so it follows the current tab's item
                // count, for example 10 items at 6 per page giving 2 pages.
                val innerPagerState = rememberPagerState {
                    getPagesCount(itemsList.size, itemsPerPage)
                }
                // Jump back to the first page whenever the selected tab changes
                LaunchedEffect(key1 = selectedTabIndex, key2 = itemsList) {
                    // One pager state is shared by all tabs, so without this reset a tab with
                    // fewer pages could open on a page index it does not have.
                    if (innerPagerState.currentPage != 0) {
                        innerPagerState.scrollToPage(0)
                    }
                }
                // The minimum height of 210dp keeps the area from collapsing when a tab's grid is
                // short.
                HorizontalPager(
                    state = horizontalPager,
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .heightIn(min = 210.dp, max = Dp.Infinity),
                    verticalAlignment = Alignment.Top,
                    userScrollEnabled = false
                )
                {
                    InnerViewPager(
                        itemsList, itemsPerPage, noOfColumns, showLabelOnly,
                        innerPagerState
                    )
                }
            }
        }
    }
}

// Number of pages needed to show itemsCount items, divider items per page (rounded up)
fun getPagesCount(itemsCount: Int, divider: Int) = (itemsCount + divider - 1) / divider

/**
 * Rows per page are based on one full page. For example, 10 items with 6 per page and 4 columns
 * give (6 + 3) / 4 = 2 rows, and 3 items give (3 + 3) / 4 = 1 row.
 */
fun noOfRows(
    items: List<BrowseMoreDetails>,
    itemsPerPage: Int,
    noOfColumns: Int
): Int {
    return (min(items.size, itemsPerPage) + noOfColumns - 1) / noOfColumns
}

/**
 * Labels a URL by the first path fragment it contains, in the order written below, and returns an
 * empty string when none matches. The label becomes the first part of the analytics source text.
 */
fun checkUrlType(url: String): String {
    return when {
        // A URL containing both "used-cars" and "new-cars" is reported as usedCar because this
        // branch is checked first.
        url.contains("used-cars") -> {
            "usedCar"
        }

        url.contains("used-bikes") -> {
            "bike"
        }

        url.contains("accessories") -> {
            "parts"
        }

        url.contains("new-cars") -> {
            "newCar"
        }

        else -> {
            ""
        }
    }
}
