/*
 * Shows a nearly full-height modal bottom sheet listing records from an IDataService in titled
 * sections, and draws each section as a card of clickable rows. On each recomposition
 * SelectionBottomSheet reads either all records or the records matching the search text, splits
 * them into (title, records) pairs using the service's section start indices, and passes them to
 * selectionBottomSheetItems inside a LazyColumn. observeListEnd is launched against the same list
 * state and service. Results go to IOperationPerformedListener in an Intent that carries the
 * request code. SelectionBottomSheetSection renders one pair, adding a spec line for
 * SelectedGenerationInfo records.
 */
package com.melvazo.composeComponents.general

import android.app.Activity
import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.melvazo.core.helpers.ValueVerificationHelper
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.Dt
import com.melvazo.core.typography.Para
import com.melvazo.core.typography.RegularText
import com.melvazo.dto.selection.SelectedGenerationInfo
import com.melvazo.interfaces.IOperationPerformedListener
import com.melvazo.interfaces.selection.IDataService
import com.melvazo.interfaces.selection.ISelectionListRecord

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SelectionBottomSheet(
    requestCode: Int,
    dataService: IDataService,
    operationPerformedListener: IOperationPerformedListener,
    showingVersionSpecs: Boolean,
    showSearch: Boolean = true,
    showAllOption: Boolean = false, // Shows the first record on its own, for selections where an "All" option is a possible candidate
    canCancel: Boolean = true
) {
    val colors = AppTheme.colors
    // Search text kept across recompositions; changing it recomposes the sheet, which switches
    // from getData to getDataMatching.
    val searchValue = remember { mutableStateOf("") }
    // Skipping the partial state makes the sheet open and settle fully expanded only.
    val state = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Not remembered, so a fresh Intent is built on every recomposition; the request code travels
    // with every result sent through it.
    val resultIntent =
        Intent().apply { putExtra("REQUEST_CODE", requestCode) }
    val listState = rememberLazyListState()
    // Rebuilt from scratch on each recomposition; each pair is a section title and the records in
    // that section.
    val sectionedData: MutableList<Pair<String, List<ISelectionListRecord>>> = mutableListOf()
    var selectionData = dataService.getData()
    if (searchValue.value.isNotEmpty()) {
        selectionData = dataService.getDataMatching(searchValue.value)
    }

    selectionData.let { data ->
        dataService.getSectionIndices()?.let { indices ->
            if (indices.size == 1) {
                // With a single index, one section runs from that index to the end; coerceAtMost
                // turns an index past the end into an empty slice. Example: indices [2] on 5
                // records gives records 2 to 4.
                val sectionTitle = dataService.getSectionTitles().getOrElse(0) { "" }
                sectionedData.add(
                    sectionTitle to data.subList(indices[0].coerceAtMost(data.size), data.size)
                )
            } else {
                // Each section runs from its own index up to the next index, and the last runs to
                // the end. Example: indices [1, 4] on 6 records gives [1, 4) and [4, 6).
                for (i in indices.indices) {
                    val section = indices[i]
                    val sectionEnd = indices.getOrElse(i + 1) { data.size }
                    val sectionTitle = dataService.getSectionTitles().getOrElse(i) { "" }

                    // An exception while slicing, such as a start index above the clamped end,
                    // skips only that section and the loop moves on.
                    try {
                        val safeEnd = if (sectionEnd > data.size) data.size else sectionEnd

                        // With the All option on, no search text, and a first section starting at
                        // 1, record 0 is put alone in an untitled section ahead of it. Example:
                        // indices [1, 5] yields "" to [data[0]], then the first title to
                        // data[1..5).
                        if (showAllOption && i == 0 && section == 1 && searchValue.value.isEmpty()) {
                            sectionedData.add("" to listOf(data[0]))
                        }
                        sectionedData.add(
                            sectionTitle to data.subList(section, safeEnd)
                        )
                    } catch (e: Exception) {
                    }
                }
            }
        } ?: run {
            // Without section indices, all records form one untitled section.
            sectionedData.add("" to data)
        }
    }

    val context = LocalContext.current
    // Any dismissal, by back press, outside tap or swipe, marks the result RESULT_CANCELED and
    // sends it to the listener.
    ModalBottomSheet(
        onDismissRequest = {
            // Always trigger operationPerformed on close and onBackPress/onDismiss
            resultIntent.putExtra("RESULT_CODE", Activity.RESULT_CANCELED)
            operationPerformedListener.actionPerformed(resultIntent)
        },
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(0.95f),
        sheetState = state,
        containerColor = colors.backgroundPrimary,
        dragHandle = { BottomSheetDefaults.DragHandle() },
        windowInsets = WindowInsets.systemBars
    ) {
        LazyColumn(modifier = Modifier.navigationBarsPadding(), state = listState) {
            selectionBottomSheetItems(
                dataService = dataService,
                showSearch = showSearch,
                sectionedData = sectionedData,
                data = selectionData,
                canCancel = canCancel,
                selectionResultIntent = resultIntent,
                pressedListener = operationPerformedListener,
                colors = colors,
                searchValue = searchValue,
                context = context
            )
        }

        // Keyed on the remembered list state, so the coroutine is started once and restarted only
        // if that state object changes.
        LaunchedEffect(listState) {
            observeListEnd(listState, dataService)
        }
    }
}

/**
 * Renders one section: a title above a rounded card whose rows each pass their record to
 * onItemClick when tapped.
 */
@Composable
fun SelectionBottomSheetSection(
    data: List<ISelectionListRecord>,
    sectionTitle: String,
    modifier: Modifier = Modifier,
    onItemClick: (ISelectionListRecord) -> Unit
) {
    val colors = AppTheme.colors
    Column(modifier = modifier) {
        // A header appears only when both the title and the records are non-empty, so the untitled
        // All section has none; the card is drawn either way.
        if (sectionTitle.isNotEmpty() && data.isNotEmpty()) {
            RegularText(
                text = sectionTitle,
                modifier = Modifier.padding(
                    start = 16.dp,
                    end = 16.dp,
                    bottom = 8.dp
                ),
                color = colors.textSecondary
            )
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = colors.backgroundSecondary,
                    shape = RoundedCornerShape(20.dp)
                )
        ) {
            data.forEachIndexed { index, record ->
                Column(modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onItemClick(record) }) {
                    Para(
                        text = record.getLabel(),
                        modifier = Modifier.padding(
                            16.dp,
                            8.dp,
                            16.dp, 8.dp
                        ),
                        color = colors.textPrimary
                    )
                    // The spec line applies only to SelectedGenerationInfo records whose capacity,
                    // fuel type and transmission are all non-null and non-empty.
                    if (record is SelectedGenerationInfo && !record.capacity.isNullOrEmpty() && !record.fuelType.isNullOrEmpty() && !record.transmissionType.isNullOrEmpty()
                    ) {
                        // listOfNotNull drops the skipped parts and the rest are joined with " ·
                        // ", e.g. "2000 cc · Automatic · Petrol".
                        val value = listOfNotNull(
                            record.capacity?.let {
                                // Capacity is left out when missing or "0"; the unit is kwh only
                                // when the fuel type is exactly "Electric", otherwise cc.
                                if (!ValueVerificationHelper.isValueMissing(it) && it != "0")
                                    "$it ${if (record.fuelType == "Electric") "kwh" else "cc"}"
                                else
                                    null
                            },
                            record.transmissionType?.let {
                                if (!ValueVerificationHelper.isValueMissing(it)) it else null
                            },
                            record?.fuelType?.let {
                                if (!ValueVerificationHelper.isValueMissing(it)) record.fuelType else null
                            }
                        ).joinToString(" · ")

                        // Forces left-to-right layout so the joined spec line keeps its order
                        // under right-to-left locales.
                        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                            // If all three parts were dropped the string is empty and no line is
                            // drawn.
                            if (value.isNotEmpty()) {
                                Dt(
                                    text = value,
                                    modifier = Modifier.padding(
                                        16.dp,
                                        0.dp,
                                        16.dp,
                                        8.dp
                                    )
                                )
                            }
                        }
                    }
                    // Dividers go only between rows, never after the last one.
                    if (index != data.size - 1)
                        Divider(color = colors.borderDisabled.copy(alpha = 0.5f))

                }
            }
        }
    }
}
