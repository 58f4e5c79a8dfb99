/*
 * Shows a full-height modal bottom sheet listing records from an IDataService, grouped into
 * optional titled sections, and reports the outcome through IOperationPerformedListener. One
 * remembered Intent carries REQUEST_CODE; dismissing, cancelling or tapping a row adds RESULT_CODE
 * (and SELECTED_ITEM for a tap) and passes that Intent to actionPerformed. Records come from
 * getDataMatching while the search query is non-empty, otherwise from the full data, and are split
 * at the offsets returned by getSectionIndices. For a SavedCarsDataService the sheet also adds a
 * top spacer and an add-vehicle button, and it requests the next page when the last list item
 * scrolls into view.
 */
package com.melvazo.composeComponents.searchListing.views

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Divider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melvazo.R
import com.melvazo.activities.savedcars.SavedCarsDataService
import com.melvazo.core.components.buttons.PrimaryButton
import com.melvazo.core.components.buttons.TertiaryButton
import com.melvazo.core.helpers.ValueVerificationHelper
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.H3
import com.melvazo.core.typography.Para
import com.melvazo.core.typography.RegularText
import com.melvazo.interfaces.IOperationPerformedListener
import com.melvazo.interfaces.selection.IDataService
import com.melvazo.interfaces.selection.ISelectionListRecord
import kotlinx.coroutines.flow.distinctUntilChanged

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun VehicleSelectionBottomSheet(
    requestCode: Int,
    dataService: IDataService,
    operationPerformedListener: IOperationPerformedListener,
    showAllOption: Boolean = false
) {
    // The same Intent survives recomposition, so extras put on it by earlier callbacks stay on it
    // for later ones.
    val intent = remember { Intent() }

    // Skipping the partially expanded state makes the sheet open straight to full expansion.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val listState = rememberLazyListState()
    // An empty query means the unfiltered data is shown.
    val searchQuery = remember { mutableStateOf("") }
    val context = LocalContext.current

    // This runs on every recomposition and rewrites the same key with the same value.
    intent.putExtra("REQUEST_CODE", requestCode)

    fun getData(): List<ISelectionListRecord> {
        return if (searchQuery.value.isNotEmpty())
            dataService.getDataMatching(searchQuery.value)
        else {
            dataService.data
        }
    }

    // Recomputed on every recomposition rather than remembered.
    val filteredData = getData()

    // Rebuilt only when the query or the list changes by equality. Example: with indices [0, 3],
    // titles ["A", "B"] and 5 records, the result is A with records 0–2 and B with records 3–4.
    val sectionedData = remember(searchQuery.value, filteredData) {
        val sections = mutableListOf<Pair<String, List<ISelectionListRecord>>>()
        val indices = dataService.getSectionIndices()

        if (indices != null) {
            val headers = dataService.getSectionTitles()
            for (i in indices.indices) {
                val start = indices[i]
                // A section ends where the next one starts, and the last section ends at the data
                // size.
                val end = if (i + 1 <= indices.lastIndex)
                    indices[i + 1]
                else
                    filteredData.size

                // The indices come from the service regardless of filtering. For example, with
                // indices [0, 10] and 5 records, the first end becomes 5.
                val safeEnd = end.coerceAtMost(filteredData.size)  // ensure within range
                // A missing title becomes an empty header, and an empty header is not rendered.
                val header = if (i in headers.indices) headers[i] else ""

                // When the "all" option is enabled and there is no query, a section starting at
                // offset 1 gets record 0 placed before it as its own headerless section. Example:
                // indices [1, 4] give ("", [r0]) followed by (title0, r1–r3).
                if (showAllOption && start == 1 && searchQuery.value.isEmpty()) {
                    sections.add(Pair("", listOf(filteredData[0])))
                }
                // Clamping the start to safeEnd keeps subList from receiving start > end. In the
                // [0, 10] example above, the second section becomes an empty list.
                sections.add(Pair(header, filteredData.subList(start.coerceAtMost(safeEnd), safeEnd)))
            }
        } else {
            // Without section indices, all records form one headerless section.
            sections.add(Pair("", filteredData))
        }
        sections
    }

    // A swipe-down or outside tap reports RESULT_CODE 0. The empty dragHandle lambda means no
    // handle is drawn.
    ModalBottomSheet(
        onDismissRequest = {
            intent.putExtra("RESULT_CODE", 0)
            operationPerformedListener.actionPerformed(intent)
        },
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(0.95F),
        containerColor = AppTheme.colors.backgroundPrimary,
        sheetState = sheetState,
        dragHandle = {},
        windowInsets = WindowInsets.systemBars,
        ) {
        // The list takes weight 1 inside this column, so the add-vehicle button stays pinned below
        // it instead of scrolling.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .navigationBarsPadding()
                .fillMaxHeight()
                ) {

                LazyColumn(
                    modifier = Modifier.weight(1F),
                    state = listState
                ){


                    // The title row, with its cancel button, appears only when isValueMissing
                    // reports that screenTitle is present.
                    if(!ValueVerificationHelper.isValueMissing(dataService.screenTitle)) {
                        item {
                            Row(
                                modifier = Modifier
                                    .padding(16.dp, 0.dp, 16.dp, 16.dp)
                                    .fillMaxWidth(),
                                horizontalArrangement = Arrangement.SpaceBetween,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                H3(
                                    text = dataService.screenTitle
                                )
                                // Cancel reports RESULT_CODE 0, the same as dismissing the sheet.
                                TertiaryButton(
                                    buttonText = stringResource(R.string.cancel),
                                    modifier = Modifier,
                                    13,
                                    onClickListener = {
                                        intent.putExtra("RESULT_CODE", 0)
                                        operationPerformedListener.actionPerformed(intent)
                                    }
                                )
                            }
                        }
                    }

                    if (dataService is SavedCarsDataService) {
                        item{
                            Spacer(modifier = Modifier.height(8.dp))
                        }
                }

                    // Each section emits one header item when its title is non-empty, followed by
                    // one item per record.
                    sectionedData.forEach { (header, currentData) ->
                        if (header.isNotEmpty()) {
                            item {
                                Para(
                                    text = header,
                                    modifier = Modifier.padding(16.dp, 0.dp, 16.dp, 8.dp),
                                    color = AppTheme.colors.textSecondary
                                )
                            }
                        }
                        itemsIndexed(currentData) { index, dataItem ->
                            Column(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .clickable  {
                                        // The chosen record goes into the shared Intent before
                                        // RESULT_OK is set and the listener is called.
                                        intent.putExtra("SELECTED_ITEM", dataItem)
                                        intent.putExtra("RESULT_CODE", Activity.RESULT_OK)
                                        operationPerformedListener.actionPerformed(intent)
                                    },
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start
                            ) {
                                Para(
                                    text = dataItem.getLabel(),
                                    modifier = Modifier.padding(16.dp, 8.dp, 16.dp, 8.dp),
                                    color = AppTheme.colors.textPrimary
                                )
                                // Dividers separate rows within a section only, so no divider
                                // follows a section's last row.
                                if (index != currentData.lastIndex)
                                    Divider(color = AppTheme.colors.borderDisabled)
                            }
                        }
                    }

                    // fillParentMaxSize makes the "no results" message fill the list viewport and
                    // centres it there.
                    if (filteredData.isEmpty()) {
                        item {
                            Box(
                                modifier = Modifier.fillParentMaxSize(),
                                contentAlignment = Alignment.Center
                            ) {
                                RegularText(
                                    text = stringResource(R.string.no_results),
                                    color = AppTheme.colors.textPrimary
                                )
                            }
                        }
                    }
            }

                // Placed outside the LazyColumn so the button does not scroll with the list.
                if (dataService is SavedCarsDataService) {

                    PrimaryButton(
                        buttonText = stringResource(R.string.add_another_vehicle_small),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(16.dp, 0.dp, 16.dp, 16.dp),
                        onClickListener = {
                            (dataService as SavedCarsDataService).onClickListener.onClick(View(context))
                        },
                        isEnabled = true
                    )
                }


            }

            // Keyed on listState, so one collector runs for the life of the list. totalItemsCount
            // also counts the title, spacer, header and empty-state items.
            LaunchedEffect(listState) {
                snapshotFlow {
                    val layoutInfo = listState.layoutInfo
                    val lastVisibleItem = layoutInfo.visibleItemsInfo.lastOrNull()
                    // True only when the last laid-out item is the final item. An empty layout
                    // yields false.
                    lastVisibleItem != null && lastVisibleItem.index == layoutInfo.totalItemsCount - 1
                }
                    .distinctUntilChanged()
                    .collect { isAtBottom ->
                        if (isAtBottom && dataService is SavedCarsDataService) {
                            // Load more
                            dataService.getNewPageData()
                        }
                    }
            }
        }
    }
