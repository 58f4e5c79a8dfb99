/*
 * Shows a bottom sheet with one range slider for a single quick filter, chosen by the "TYPE"
 * argument as mileage, price or year. In onCreateView the host activity supplies, for that type,
 * the starting RangeSelection, the builder that configures the slider and the listener to notify
 * on apply. Each slider move overwrites the shared rangeSelection field. The Apply button later
 * passes whatever that field holds to the apply listener and closes the sheet, so the caller hears
 * nothing unless Apply is pressed.
 */
package com.melvazo.BottomSheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.melvazo.builder.search.RangeWidgetBuilder
import com.melvazo.databinding.LayoutPriceFilterBottomsheetBinding
import com.melvazo.dto.selection.RangeSelection
import com.melvazo.fragments.search.RoundedBottomSheetFragment
import com.melvazo.interfaces.IOperationPerformedListener
import com.melvazo.interfaces.bottomsheets.QuickFilterRangeBottomSheetParameters
import com.melvazo.modules.search.RangeSliderWidget

class QuickFilterRangeBottomSheet : RoundedBottomSheetFragment(), View.OnClickListener {
    /**
     * Filter kind read from the "TYPE" argument; it selects which group of activity getters is
     * used below.
     */
    private var type: String? = null
    /**
     * Current range: it starts as the activity's value, is replaced on each slider change, and is
     * what gets sent when Apply is pressed.
     */
    private var rangeSelection: RangeSelection? = null
    private var applyFiltersListener: IOperationPerformedListener? = null
    private var rangeWidget: RangeSliderWidget? = null
    /**
     * Configures the slider; without it no RangeSliderWidget is created.
     */
    private var rangeWidgetBuilder: RangeWidgetBuilder? = null
    private lateinit var _binding: LayoutPriceFilterBottomsheetBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = LayoutPriceFilterBottomsheetBinding.inflate(inflater, container, false)

        // Wired before the arguments are read, which works because the listener reads
        // applyFiltersListener and rangeSelection only when clicked, after they are assigned
        // below.
        _binding.btnApplyFilters.setOnClickListener(applyBtnCLickListener())

        if (arguments != null) {
            // A missing key yields "", which matches no branch below and falls into the dismissing
            // else case.
            type = requireArguments().getString("TYPE", "")
        } else {
            dismiss()
        }

        // Every branch casts the host activity to QuickFilterRangeBottomSheetParameters, so the
        // sheet must be shown from an activity that implements it, or the cast throws
        // ClassCastException.
        when (type) {
            "MILEAGE" -> {
                rangeSelection =
                    (activity as QuickFilterRangeBottomSheetParameters).getRangeSelectionMileage()
                applyFiltersListener =
                    (activity as QuickFilterRangeBottomSheetParameters).getApplyFiltersListenerMileage()
                rangeWidgetBuilder =
                    (activity as QuickFilterRangeBottomSheetParameters).getRangeWidgetBuilderMileage()
            }

            "PRICE" -> {
                rangeSelection =
                    (activity as QuickFilterRangeBottomSheetParameters).getRangeSelectionPrice()
                applyFiltersListener =
                    (activity as QuickFilterRangeBottomSheetParameters).getApplyFiltersListenerPrice()
                rangeWidgetBuilder =
                    (activity as QuickFilterRangeBottomSheetParameters).getRangeWidgetBuilderPrice()
            }

            "YEAR" -> {
                rangeSelection =
                    (activity as QuickFilterRangeBottomSheetParameters).getRangeSelectionYear()
                applyFiltersListener =
                    (activity as QuickFilterRangeBottomSheetParameters).getApplyFiltersListenerYear()
                rangeWidgetBuilder =
                    (activity as QuickFilterRangeBottomSheetParameters).getRangeWidgetBuilderYear()
            }

            else -> dismiss()
        }

        // The sheet needs both: the builder to create the slider and the listener to deliver the
        // result.
        if (applyFiltersListener == null || rangeWidgetBuilder == null) {
            dismiss()
        }

        // Creates the slider only when a builder was found; with a null builder, rangeWidget stays
        // null.
        initPriceRangeModule()

        return _binding.root
    }

    override fun onClick(v: View?) {

    }

    private fun applyBtnCLickListener(): View.OnClickListener {
        return View.OnClickListener {
            // listener of the "Apply Filters" Button

            // triggers the callback that performs necessary actions
            applyFiltersListener?.actionPerformed(
                this@QuickFilterRangeBottomSheet.rangeSelection
            )
            // Closes the sheet only after the listener has received the current selection.
            dismiss()
        }
    }

    private fun initPriceRangeModule() {

        // Local copy so the null check smart-casts the mutable property.
        val rangeWidgetBuilder = rangeWidgetBuilder
        if (rangeWidgetBuilder != null) {
            val priceRangeChangeListener = getPriceRangeChangeListener()
            if (priceRangeChangeListener != null) {
                rangeWidget = RangeSliderWidget(
                    _binding.rangeModulePriceFilter.root,
                    rangeWidgetBuilder,
                    priceRangeChangeListener
                )
            }
        }

    }

    private fun getPriceRangeChangeListener(): IOperationPerformedListener? {
        // Each slider change replaces rangeSelection with the reported value; the result must be a
        // RangeSelection, or the cast throws ClassCastException.
        return IOperationPerformedListener { result ->
            this@QuickFilterRangeBottomSheet.rangeSelection = result as RangeSelection
        }
    }
}
