/*
 * Renders a two-page comparison panel for a car version, one page of specifications and one of
 * features, where each page is an accordion of categories whose rows pair a label with a value.
 * NewCarComparisonWidget creates one pager state and gives it to both TextSwitchNew and
 * HorizontalPager, so the switch and the swipeable pager show the same page. It also holds one
 * expanded-item index that both pages read, so at most one category is open at a time.
 * ExpandableListItem draws each category without state of its own: the parent tells it whether it
 * is open and receives its toggle and report taps. Reports go out through onIncorrectReport with
 * true from the specifications page and false from the features page.
 */
package com.melvazo.composeComponents.newcars.widgets

import android.annotation.SuppressLint
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.melvazo.R
import com.melvazo.composeComponents.TextSwitchNew
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.Dt
import com.melvazo.core.typography.H2
import com.melvazo.dto.NewCarVersionSpecificationsAndFeatures
import com.melvazo.dto.newcar.TextValueDTO

/**
 * Both lists and the heading may be null. A null list leaves its page blank, and the Boolean
 * passed to onIncorrectReport tells the caller which list the report came from.
 */
@SuppressLint("UnrememberedMutableState")
@Composable
fun NewCarComparisonWidget(
    specifications: List<NewCarVersionSpecificationsAndFeatures>?,
    features: List<NewCarVersionSpecificationsAndFeatures>?,
    heading: String?,
    onIncorrectReport: (Boolean) -> Unit
) {

    // Labels are resolved here because stringResource is composable and cannot be called inside
    // the lambda passed to remember.
    val specificationsLabel = stringResource(R.string.lbl_specifications)
    val featuresLabel = stringResource(R.string.lbl_features_text)
    // Without keys, the list built on first composition is kept across recompositions, so the
    // pager always has two pages in this order.
    val tabItems = remember {
        listOf(
            specificationsLabel,
            featuresLabel
        )
    }

    // The same state goes to the switch and the pager, so selecting a tab scrolls the pager and
    // swiping moves the switch.
    val pagerState = rememberPagerState(
        pageCount = { tabItems.size },
    )

    var selectedTabIndex by mutableIntStateOf(0)
    val coroutineScope = rememberCoroutineScope()

    // Index 0 opens the first item by default and -1 means every item is closed. The value is
    // shared by both pages, so it always points into whichever list is currently shown.
    var expandedItemIndex by remember { mutableIntStateOf(0) }

    Column(
        modifier = Modifier
            .wrapContentHeight()
            .background(AppTheme.colors.backgroundSecondary)
    ) {
        // A null heading is shown as an empty string.
        H2(
            text = heading ?: "",
            modifier = Modifier
                .padding(start = 16.dp, top = 12.dp, end = 16.dp),
        )

        // A new selection resets the index to 0, so the page just chosen opens its first item
        // instead of keeping an index from the other list.
        TextSwitchNew(
            modifier = Modifier
                .padding(horizontal = 42.dp)
                .padding(top = 16.dp),
            items = tabItems,
            onSelectionChange = { index ->
                selectedTabIndex = index
                expandedItemIndex = 0
            },
            pagerState = pagerState,
            coroutineScope = coroutineScope
        )

        // Page numbers follow the tabItems order: 0 is specifications and 1 is features.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxWidth(),
        ) { page ->
            when (page) {
                0 -> {
                    // A null list leaves the page empty, and an empty list produces an empty
                    // column.
                    if (specifications != null) {
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 16.dp),
                        ) {
                            // Tapping the open item sets the index to -1 and closes it. Tapping
                            // another item moves the index to that item. For example, with item 2
                            // open, tapping 2 gives -1, while tapping 3 gives 3 and closes 2.
                            specifications.forEachIndexed { index, specification ->
                                ExpandableListItem(
                                    title = specification.text,
                                    subcategories = specification.subcategories,
                                    expanded = index == expandedItemIndex,
                                    onExpand = {
                                        expandedItemIndex =
                                            if (index == expandedItemIndex) -1 else index
                                    },
                                    reportIncorrect = {
                                        onIncorrectReport(true)
                                    }
                                )
                            }
                        }
                    }
                }

                1 -> {
                    // This matches the specifications page except that reports pass false.
                    if (features != null) {
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 16.dp),
                        ) {
                            features.forEachIndexed { index, feature ->
                                ExpandableListItem(
                                    title = feature.text,
                                    subcategories = feature.subcategories,
                                    expanded = index == expandedItemIndex,
                                    onExpand = {
                                        expandedItemIndex =
                                            if (index == expandedItemIndex) -1 else index
                                    },
                                    reportIncorrect = {
                                        onIncorrectReport(false)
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
 * Holds no state of its own. The caller decides whether the item is open, and onExpand must update
 * that decision or the item will not change.
 */
@Composable
fun ExpandableListItem(
    title: String,
    subcategories: List<TextValueDTO>,
    expanded: Boolean,
    onExpand: () -> Unit,
    reportIncorrect: () -> Unit
) {
    Column(modifier = Modifier.wrapContentSize()) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 12.dp, bottom = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // Only the title and arrow take the expand tap, so a tap on the report link does not
            // also toggle the item.
            Row(
                modifier = Modifier.clickable(onClick = onExpand),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                H2(
                    text = title,
                    modifier = Modifier.padding(bottom = 8.dp),
                    color = AppTheme.colors.textPrimary
                )
                Spacer(modifier = Modifier.padding(4.dp))
                // The arrow points up while the item is open and down while it is closed.
                Image(
                    painter = painterResource(
                        if (expanded) R.drawable.ic_arrow_up_extra_tips else R.drawable.ic_arrown_down_more
                    ),
                    contentDescription = null,
                    modifier = Modifier
                        .size(15.dp)
                        .padding(bottom = 4.dp),
                )
            }
            // The report link appears only while the item is open. SpaceBetween in the outer row
            // pushes it to the right edge.
            if (expanded) {
                Dt(
                    text = stringResource(R.string.report_inaccuracy),
                    modifier = Modifier
                        .padding(end = 8.dp)
                        .clickable(onClick = { reportIncorrect() }),
                    color = AppTheme.colors.mainLight
                )
            }
        }
        // Rows slide open and closed vertically instead of appearing or vanishing at once.
        AnimatedVisibility(
            visible = expanded,
            enter = expandVertically(),
            exit = shrinkVertically(),
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
            ) {
                // Each row puts the label on the left and the value on the right. Empty
                // subcategories give an open item with no rows.
                for (textValue in subcategories) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = 24.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top
                    ) {
                        Dt(
                            text = textValue.text ?: "",
                            modifier = Modifier
                                .padding(end = 2.dp),
                            color = AppTheme.colors.textSecondary
                        )
                        // The match uses exact, case-sensitive strings, so "True", for instance,
                        // falls to the text branch. A null value also falls there and shows as
                        // empty text.
                        when (textValue.value) {
                            "true" -> {
                                Image(
                                    painter = painterResource(id = R.drawable.ic_tick_green),
                                    contentDescription = "Your image description"
                                )
                            }

                            "false" -> {
                                Image(
                                    painter = painterResource(id = R.drawable.icn_cross),
                                    modifier = Modifier.size(10.dp),
                                    contentDescription = "Your image description"
                                )
                            }

                            else -> {
                                Dt(
                                    text = textValue.value ?: "",
                                    modifier = Modifier
                                        .padding(end = 2.dp)
                                        .fillMaxWidth(),
                                    color = AppTheme.colors.textPrimary,
                                    textAlign = TextAlign.End
                                )
                            }
                        }
                    }
                }
            }
        }

        // A divider follows every item, including the last one on a page.
        TabRowDefaults.Divider(
            thickness = 1.dp,
            color = AppTheme.colors.borderDisabled
        )
    }
}
