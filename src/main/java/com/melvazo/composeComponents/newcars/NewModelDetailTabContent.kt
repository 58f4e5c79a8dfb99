/*
 * Renders the new-car model detail screen as a scrollable tab row above a lazy list of twelve
 * sections, but only once the UI state holds a response. The tab indicator and HorizontalTabPager
 * read and receive the same selectedTabIndexDelegate, and the pager also gets the lazyListState
 * that drives the list. Most sections come from numbered item composables, each given the UI state
 * plus whatever scope, bottom sheet states or activity it needs. The ninth section is built
 * inline, turning the response's comparisons into slider cards.
 */
package com.melvazo.composeComponents.newcars

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.melvazo.composeComponents.carComparison.CarComparisonItemData
import com.melvazo.composeComponents.carComparison.CarComparisonSliderWidget
import com.melvazo.composeComponents.newcars.activities.NewCarsActivity
import com.melvazo.composeComponents.newcars.dataclass.CarColorDetail
import com.melvazo.core.theme.AppTheme

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope

/**
 * All state holders belong to the caller. carDetail is a Ref.ObjectRef, so the second and third
 * sections receive the same holder and see whatever Car it currently points to.
 */
@Composable
fun NewModelDetailTabContent(lazyListState: LazyListState,
                             uiNewCarStateDelegate: State<UiNewCarState<*>>,
                             selectedTabIndexDelegate: MutableIntState,
                             tabTitles: ArrayList<HorizontalTabsPair>,
                             scope: CoroutineScope,
                             financeBottomSheetState: ModalBottomSheetState,
                             context: NewCarsActivity,
                             carDetail: Ref.ObjectRef<Car?>,
                             isDarkTheme: Boolean,
                             carColorDetail: CarColorDetail,
                             insuranceBottomSheetState: ModalBottomSheetState) {
    // Full width with 16dp side padding and 8dp bottom padding. Only the second section receives
    // this modifier.
    val widgetModifier = Modifier
        .fillMaxWidth()
        .padding(start = 16.dp, end = 16.dp, bottom = 8.dp)

    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // While the response is null, the Column emits nothing at all: no tabs and no list.
        if (uiNewCarStateDelegate.value.response != null) {
            // With edgePadding set to 0dp, the first tab sits flush against the left edge. The
            // indicator reads selectedTabIndexDelegate, so it moves whenever that index changes.
            ScrollableTabRow(
                selectedTabIndex = selectedTabIndexDelegate.intValue,
                modifier = Modifier,
                containerColor = AppTheme.colors.backgroundSecondary,
                contentColor = AppTheme.colors.textSecondary,
                edgePadding = 0.dp,
                indicator = { tabPositions -> HorizontalTabNewModelDetailIndicator(tabPositions, selectedTabIndexDelegate) },
                divider = { HorizontalTabDivider() }
            ) {
                // The pager receives the same scope and lazyListState that the LazyColumn below
                // uses.
                HorizontalTabPager(tabTitles, selectedTabIndexDelegate, scope, lazyListState)
            }
            // Each item here has a fixed position in lazyListState, from 0 to 11 in the order
            // written. Reordering or inserting items shifts those indices.
            LazyColumn(state = lazyListState) {
                item {
                    newModelDetailItem1(uiNewCarStateDelegate, scope, financeBottomSheetState, context)
                }

                item {
                    newModelDetailItem2(widgetModifier, carDetail, isDarkTheme, uiNewCarStateDelegate )
                }

                item {
                    newModelDetailItem3(carDetail, carColorDetail, uiNewCarStateDelegate)
                }

                item {
                    newModelDetailItem4(uiNewCarStateDelegate)
                }

                item {
                    newModelDetailItem5(uiNewCarStateDelegate, scope,financeBottomSheetState,insuranceBottomSheetState )
                }

                item {
                    newModelDetailItem6(uiNewCarStateDelegate)
                }

                item {
                    newModelDetailItem7(uiNewCarStateDelegate, context)
                }

                item {
                    newModelDetailItem8(uiNewCarStateDelegate)
                }

                item {
                    // The list is rebuilt each time this item recomposes.
                    val arrayList = arrayListOf<CarComparisonItemData>()
                    // The not-empty check makes the non-null assertions on the next line hold. If
                    // either comparisons or comparisonsList is null, the chain yields null, which
                    // counts as empty, so the loop is skipped.
                    if (uiNewCarStateDelegate.value.response?.comparisons?.comparisonsList.isNullOrEmpty().not()) {
                        // A missing picture gives a null image URL for that side of the card.
                        uiNewCarStateDelegate.value.response!!.comparisons.comparisonsList!!.forEach { comparison ->
                            val newCarComparisonData = CarComparisonItemData(
                                displayName = comparison.title,
                                targetUrl = comparison.url,
                                leftImage = comparison.newCarComparisonPictures1?.mediumUrl,
                                rightImage = comparison.newCarComparisonPictures2?.mediumUrl
                            )
                            arrayList.add(newCarComparisonData)
                        }
                    }

                    // With no comparisons, neither the spacer nor the slider is emitted, so this
                    // item takes no height.
                    if (arrayList.isNotEmpty()) {
                        Spacer(modifier = Modifier.height(24.dp))
                        CarComparisonSliderWidget(
                            dataList = arrayList,
                            headingText = uiNewCarStateDelegate.value.response?.comparisons?.heading.toString()
                        )
                    }
                }

                // Sections resume with item 10, following the inline ninth section.
                item {
                    newModelDetailItem10(uiNewCarStateDelegate)
                }

                item {
                    newModelDetailItem11(uiNewCarStateDelegate, context)
                }

                item {
                    newModelDetailItem12(uiNewCarStateDelegate)
                }
            }
        }
    }
}
