/*
 * Supplies a quick-filter range bottom sheet with three parallel sets of inputs, one each for
 * price, mileage and year: a RangeWidgetBuilder, the current RangeSelection and an apply listener.
 * Every getter is nullable, so the sheet must handle any of them being absent.
 */
package com.melvazo.interfaces.bottomsheets

import com.melvazo.builder.search.RangeWidgetBuilder
import com.melvazo.dto.selection.RangeSelection
import com.melvazo.interfaces.IOperationPerformedListener

interface QuickFilterRangeBottomSheetParameters {
    fun getRangeWidgetBuilderPrice(): RangeWidgetBuilder?
    fun getRangeWidgetBuilderMileage(): RangeWidgetBuilder?
    fun getRangeWidgetBuilderYear(): RangeWidgetBuilder?
    fun getRangeSelectionPrice(): RangeSelection?
    fun getRangeSelectionMileage(): RangeSelection?
    fun getRangeSelectionYear(): RangeSelection?
    fun getApplyFiltersListenerPrice(): IOperationPerformedListener?
    fun getApplyFiltersListenerMileage(): IOperationPerformedListener?
    fun getApplyFiltersListenerYear(): IOperationPerformedListener?
}
