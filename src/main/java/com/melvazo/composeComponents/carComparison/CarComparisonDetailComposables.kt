/*
 * Shows a side-by-side comparison of two car versions. SpecificationAndFeaturesWidget holds a
 * two-page pager for specifications and features, switched by TextSwitchNew. Each page lists the
 * categories of the first car and pairs each one, by position, with the category at the same index
 * for the second car. ComparisonItemHeader turns each pair into a collapsible section of
 * ComparisonItem rows, and each row shows one attribute's two values. The widget owns the
 * open-category index and the two hide-common flags and passes them down, so headers keep no state
 * of their own.
 */
package com.melvazo.composeComponents.carComparison

import android.content.res.Configuration.UI_MODE_NIGHT_NO
import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Divider
import androidx.compose.material3.Checkbox
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.melvazo.R
import com.melvazo.composeComponents.TextSwitchNew
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.Dt
import com.melvazo.core.typography.H2
import com.melvazo.core.typography.H3
import com.melvazo.core.typography.Para
import com.melvazo.core.utilities.cardShadow
import com.melvazo.dto.NewCarVersionSpecificationsAndFeatures
import com.melvazo.dto.newcar.TextValueDTO

/**
 * Two equal halves split by a vertical divider. Tapping the first label calls function(0) and the
 * second calls function(1), so the caller maps those indices to version1 and version2.
 */
@Composable
fun UsedCarAdsButtons(
    version1: String,
    version2: String,
    function: (Int) -> Unit
) {
    Row(
        modifier = Modifier
            .height(40.dp)
            .fillMaxWidth(1f)
            .border(
                1.dp,
                AppTheme.colors.borderDisabled
            ),
        horizontalArrangement = Arrangement.SpaceAround,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Padding comes before clickable in the chain, so the tappable area is the text inside the
        // 10dp padding. weight(0.5f) on both labels gives each half the same width whatever the
        // text length.
        Dt(
            text = version1,
            modifier = Modifier.padding(10.dp).weight(0.5f).clickable { function(0) },
            color = AppTheme.colors.mainLight,
            textAlign = TextAlign.Center,

            )
        VerticalDivider(
            modifier = Modifier.width(1.dp).fillMaxHeight(1f),
            color = AppTheme.colors.borderDisabled
        )
        Dt(
            text = version2,
            modifier = Modifier.padding(10.dp).weight(0.5f).clickable { function(1) },
            color = AppTheme.colors.mainLight,
            textAlign = TextAlign.Center
        )
    }
}



/**
 * Both lists are indexed as [car][category], with index 0 for the first car and 1 for the second.
 * A non-empty list needs at least two entries, and the second must have at least as many
 * categories as the first, because categories are read from it by the first list's indices.
 */
@Composable
fun SpecificationAndFeaturesWidget(
    specifications: List<List<NewCarVersionSpecificationsAndFeatures>>,
    features: List<List<NewCarVersionSpecificationsAndFeatures>>
) {


    val specificationsLabel = stringResource(R.string.lbl_specifications)
    val featuresLabel = stringResource(R.string.lbl_features_text)
    // Not keyed, so the list keeps the labels resolved on first composition for as long as this
    // widget stays composed.
    val tabItems = remember {
        listOf(
            specificationsLabel,
            featuresLabel
        )
    }
    // The page count comes from tabItems, which is 2 here and matches the when branches for pages
    // 0 and 1.
    val pagerState = rememberPagerState { tabItems.size }
    var selectedIndex by remember { mutableIntStateOf(0) }


    val scope = rememberCoroutineScope()
    // This is the index of the one open category, shared by both pages, and -1 means all are
    // closed. It starts at 0 so the first category opens. Tapping index 2 while 0 is open sets it
    // to 2, and tapping 2 again sets it to -1.
    var expandedIndex by remember { mutableIntStateOf(0) }
    // Each page has its own flag, so hiding common rows under specifications leaves features
    // unchanged. The flags are passed as MutableState, so headers read the current value when they
    // compose.
    val hideCommonSpecs = remember { mutableStateOf(false) }
    val hideCommonFeatures = remember { mutableStateOf(false) }



    Column(
        Modifier
            .wrapContentHeight()
            .background(AppTheme.colors.backgroundSecondary)
    ) {
        // Selecting a tab also resets expandedIndex to 0, so the newly shown page opens on its
        // first category.
        TextSwitchNew(
            modifier = Modifier
                .padding(horizontal = 41.dp)
                .padding(top = 16.dp)
                .cardShadow(20.dp),
            items = tabItems,
            onSelectionChange = { selectedIndex = it
                expandedIndex = 0
            },
            pagerState = pagerState,
            coroutineScope = scope,
        )

        HorizontalPager(
            modifier = Modifier.fillMaxWidth(),
            state = pagerState
        ) { page ->
            when (page) {
                0 -> {
                    // An empty list renders an empty page, with no checkbox and no categories.
                    if (specifications.isNotEmpty()) {
                        Column(
                            Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 16.dp)
                        ) {
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(top = 24.dp, bottom = 8.dp),
                                horizontalArrangement = Arrangement.End,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // The checkbox is laid out left-to-right even under a
                                // right-to-left locale, while the Row's End arrangement still
                                // follows the parent's direction.
                                CompositionLocalProvider(
                                    LocalLayoutDirection provides LayoutDirection.Ltr
                                ) {
                                    // Toggles hiding rows whose values match for both cars
                                    Checkbox(
                                        checked = hideCommonSpecs.value,
                                        onCheckedChange = { hideCommonSpecs.value = it }
                                    )
                                }
                            }
                            // The title falls back to an empty string when the category text is
                            // null. The second car's subcategories come from specifications[1] at
                            // the same position, so the two lists must line up category by
                            // category.
                            specifications[0].forEachIndexed { index, specification ->
                                ComparisonItemHeader(
                                    title = specification.text ?: "",
                                    subcategories = specification.subcategories,
                                    subcategories2 = specifications[1][index].subcategories,
                                    hideCommon = hideCommonSpecs,
                                    expanded = index == expandedIndex,
                                    onExpand = {
                                        expandedIndex = if (expandedIndex == index) -1 else index
                                    }
                                )
                            }
                        }
                    }
                }
                1 -> {
                    if (features.isNotEmpty()) {
                        Column(
                            Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 16.dp)
                        ) {
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(top = 24.dp, bottom = 8.dp),
                                horizontalArrangement = Arrangement.End
                            ) {
                                CompositionLocalProvider(
                                    LocalLayoutDirection provides LayoutDirection.Ltr
                                ) {
                                    // Toggles hiding rows whose values match for both cars
                                    Checkbox(
                                        checked = hideCommonFeatures.value,
                                        onCheckedChange = { hideCommonFeatures.value = it }
                                    )
                                }
                            }
                            // This mirrors the specifications page but uses the features lists and
                            // hideCommonFeatures.
                            features[0].forEachIndexed { index, specification ->
                                ComparisonItemHeader(
                                    title = specification.text ?: "",
                                    subcategories = specification.subcategories,
                                    subcategories2 = features[1][index].subcategories,
                                    hideCommon = hideCommonFeatures,
                                    expanded = index == expandedIndex,
                                    onExpand = {
                                        expandedIndex = if (expandedIndex == index) -1 else index
                                    }
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}


/**
 * A stateless collapsible section. A click on the header row only calls onExpand, and the caller
 * decides the new expanded value. The arrow shows up when expanded and down otherwise, tinted with
 * the primary text color.
 */
@Composable
fun ComparisonItemHeader(
    title: String,
    subcategories: List<TextValueDTO>?,
    subcategories2: List<TextValueDTO>?,
    hideCommon: MutableState<Boolean>,
    expanded: Boolean,
    onExpand: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth()
    ) {

        Row(
            modifier = Modifier
                .padding(vertical = 16.dp)
                .fillMaxWidth()
                .clickable { onExpand() },
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            H2(
                text = title
            )
            Image(
                painter = if (expanded) painterResource(R.drawable.ic_arrow_up_extra_tips)
                else painterResource(R.drawable.ic_arrow_down_extra_tips),
                contentDescription = null,
                modifier = Modifier.size(12.dp),
                colorFilter = ColorFilter.tint(AppTheme.colors.textPrimary)
            )
        }

        // Only show the content if expanded
        AnimatedVisibility(
            visible = expanded,
            enter = expandVertically(),  // Smooth expand animation
            exit = shrinkVertically()
        ) {

            Column(modifier = Modifier.fillMaxWidth().padding(bottom = 0.dp)) {
                // Null subcategories produce no rows. A row is skipped only when hideCommon is on
                // and both values are equal: "5" against "5" is hidden, and "5" against "6" is
                // shown. If both values are null, or the first is null and subcategories2 is null,
                // they also compare equal and the row is hidden. A second list shorter than the
                // first makes get(index) throw.
                subcategories?.forEachIndexed { index, item ->
                    if(!(hideCommon.value && item?.value == subcategories2?.get(index)?.value))
                        // Null values reach ComparisonItem as empty strings, so they show as blank
                        // text rather than an icon.
                        ComparisonItem(item.text, item.value ?: "", subcategories2?.get(index)?.value ?: "")
                }
            }
        }
    }
}


/**
 * Shows the attribute name centred, with the first car's value at the start of the row and the
 * second car's value at the end.
 */
@Composable
fun ComparisonItem(text: String, value1: String, value2: String) {
    // Forcing left-to-right keeps the first car's value on the left and the second's on the right
    // in every locale, which matches how the values are passed in.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        Column(
            modifier = Modifier.padding(top = 16.dp),
            verticalArrangement = Arrangement.Center
        ) {
            H3(
                text = text,
                modifier = Modifier.fillMaxWidth(1f),
                textAlign = TextAlign.Center
            )

            Row(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .padding(top = 6.dp, bottom = 13.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // Only the exact strings "true" and "false" become tick and cross icons. The match
                // is case-sensitive, so "True" or "yes" is shown as plain text.
                if (value1 == "true") {
                    Image(
                        painter = painterResource(id = R.drawable.ic_tick_green),
                        contentDescription = "Your image description",
                        modifier = Modifier
                            .width(16.dp)
                            .height(16.dp)
                    )
                } else if (value1 == "false") {
                    Image(
                        painter = painterResource(id = R.drawable.icn_cross),
                        contentDescription = "Your image description",
                        modifier = Modifier
                            .width(16.dp)
                            .height(16.dp)
                    )
                } else {
                    // Text values take weight 50f, while icons keep a fixed 16dp. When both values
                    // are text they split the width equally; when one is an icon, the text takes
                    // all the remaining width.
                    Para(
                        text = value1,
                        modifier = Modifier
                            .weight(50f)
                            .padding(top = 0.dp, bottom = 0.dp, start = 0.dp, end = 2.dp),
                        color = AppTheme.colors.textSecondary
                    )
                }

                if (value2 == "true") {
                    Image(
                        painter = painterResource(id = R.drawable.ic_tick_green),
                        contentDescription = "Your image description",
                        modifier = Modifier
                            .width(16.dp)
                            .height(16.dp)
                    )
                } else if (value2 == "false") {
                    Image(
                        painter = painterResource(id = R.drawable.icn_cross),
                        contentDescription = "Your image description",
                        modifier = Modifier
                            .width(16.dp)
                            .height(16.dp)
                    )
                } else {
                    // Right alignment keeps the second car's text against the trailing edge,
                    // mirroring the first value on the left.
                    Para(
                        text = value2,
                        modifier = Modifier
                            .weight(50f)
                            .padding(top = 0.dp, bottom = 0.dp, start = 0.dp, end = 2.dp),
                        color = AppTheme.colors.textSecondary,
                        textAlign = TextAlign.Right
                    )
                }
            }

            Divider(
                color = AppTheme.colors.borderDisabled,
            )
        }
    }

}

/**
 * Declared under both night and day modes, so the preview pane renders a dark and a light version.
 * isSystemInDarkTheme follows each preview's uiMode.
 */
@Composable
@Preview(showBackground = true, uiMode = UI_MODE_NIGHT_YES)
@Preview(showBackground = true, uiMode = UI_MODE_NIGHT_NO)
fun ComparisonHeaderPreview() {
    var isExpanded by remember { mutableStateOf(false)}

    AppTheme(isSystemInDarkTheme()) {

    }
}
