/*
 * Fills the selection bottom sheet's lazy list from a data service, pre-grouped sections and the
 * flat record list, choosing each optional row by flags and by the service's type. The extension
 * function wraps the flat list in a Ref.ObjectRef and runs the builder on its receiving scope in
 * one call. Section rows and the empty-state row both read that wrapped list, so whether sections
 * draw anything depends on it rather than on the sections list.
 */
package com.melvazo.composeComponents.general

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melvazo.R
import com.melvazo.activities.savedcars.SavedCarsDataService
import com.melvazo.core.components.buttons.PrimaryButton
import com.melvazo.core.helpers.ValueVerificationHelper
import com.melvazo.core.theme.AppColors
import com.melvazo.interfaces.IOperationPerformedListener
import com.melvazo.interfaces.selection.IDataService
import com.melvazo.interfaces.selection.ISelectionListRecord
import kotlin.jvm.internal.Ref

/**
 * Builds the rows of the selection sheet's lazy list. Order of rows is title, saved-cars header,
 * search, one row per section, the add-vehicle button row, then the empty-state row.
 */
internal class SelectionBottomSheetListContent(
    private val dataService: IDataService,
    private val showSearch: Boolean,
    private val sections: List<Pair<String, List<ISelectionListRecord>>>,
    private val data: Ref.ObjectRef<List<*>>,
    private val canCancel: Boolean,
    private val intent: Intent,
    private val operationPerformedListener: IOperationPerformedListener,
    private val colors: AppColors,
    private val searchQuery: MutableState<String>,
    private val context: Context
) : Function1<LazyListScope, Unit> {
    /**
     * Each listScope call appends a row, so moving these blocks reorders the sheet.
     */
    override operator fun invoke(listScope: LazyListScope) {
        // canCancel reaches only this title row, so when the title is judged missing the flag has
        // no effect on the sheet.
        if (!ValueVerificationHelper.isValueMissing(dataService.getScreenTitle())) {
            listScope.item {
                with(SelectionBottomSheetItem(
                    dataService,
                    canCancel,
                    intent,
                    operationPerformedListener
                )) { Content() }
            }
        }

        // The saved-cars header row, and the add-vehicle button row after the sections, appear only
        // for SavedCarsDataService.
        if (dataService is SavedCarsDataService) {
            listScope.item(content = SelectionBottomSheetHeader)
        }

        if (showSearch) {
            // The row gets the caller's searchQuery state object itself, so the caller and the
            // field share one state.
            listScope.item(content = SearchFieldItem(colors, searchQuery))
        }

        // No key is given, so rows are keyed by position; first is the section title, second its
        // records.
        listScope.items(sections) { section ->
            if (!data.element.isEmpty()) {
                // With an empty flat list each section row still exists but draws nothing, e.g.
                // two sections and no data give two blank rows plus the empty-state row.
                Box(
                    modifier = Modifier.padding(
                        start = 16.dp,
                        top = 0.dp,
                        end = 16.dp,
                        bottom = 16.dp,
                    ),
                    contentAlignment = Alignment.TopStart
                ) {
                    // Every section gets its own click listener built from the same intent and
                    // listener, so all record clicks report through one result intent.
                    SelectionBottomSheetSection(
                        data = section.second,
                        sectionTitle = section.first,
                        onItemClick = SelectionItemClickListener(
                            intent,
                            operationPerformedListener
                        )
                    )
                }
            }

        }

        // The add-vehicle button is a single row after the sections, shown even with no sections.
        if (dataService is SavedCarsDataService) {
            listScope.item {
                // stringResource needs composition, so the label is read inside the item lambda
                // rather than in invoke.
                val addAnotherVehicle = stringResource(R.string.add_another_vehicle_small)
                // The button is always enabled and its click goes to ClearSearchClickAction with
                // the service and context.
                PrimaryButton(
                    text = addAnotherVehicle,
                    modifier = Modifier.padding(
                        start = 16.dp,
                        top = 0.dp,
                        end = 16.dp,
                        bottom = 16.dp,
                    ),
                    enabled = true,
                    onClick = ClearSearchClickAction(
                        dataService,
                        context
                    )
                )
            }
        }

        // The safe call with == true makes a null element count as not empty, so no empty-state
        // row is added for it.
        if (data.element?.isEmpty() == true) {
            listScope.item(content = NoResultsItem(colors))
        }
    }

}

/**
 * The selection sheet's list rows (see [SelectionBottomSheetListContent]), added to this lazy list.
 */
internal fun LazyListScope.selectionBottomSheetItems(
    dataService: IDataService,
    showSearch: Boolean,
    sectionedData: List<Pair<String, List<ISelectionListRecord>>>,
    data: List<ISelectionListRecord>,
    canCancel: Boolean,
    selectionResultIntent: Intent,
    pressedListener: IOperationPerformedListener,
    colors: AppColors,
    searchValue: MutableState<String>,
    context: Context
) = SelectionBottomSheetListContent(
    dataService, showSearch, sectionedData, Ref.ObjectRef<List<*>>().apply { element = data },
    canCancel, selectionResultIntent, pressedListener, colors, searchValue, context
).invoke(this)
