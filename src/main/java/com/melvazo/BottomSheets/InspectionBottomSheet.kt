/*
 * Shows a bottom sheet that summarises the inspection of the used-car record passed in the
 * fragment arguments. onCreateView inflates the layout and builds a CarSureSummaryModule over that
 * view. It then hands the deserialized record to the module, or dismisses the sheet when there are
 * no arguments.
 */
package com.melvazo.BottomSheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.melvazo.R
import com.melvazo.dto.UsedCarSearchRecord
import com.melvazo.fragments.search.RoundedBottomSheetFragment
import com.melvazo.modules.CarSureSummaryModule

class InspectionBottomSheet : RoundedBottomSheetFragment() {

    private lateinit var layoutView : View
    lateinit var icClose : ImageView
    lateinit var adResult : UsedCarSearchRecord
    private var carSureSummaryModule: CarSureSummaryModule? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflated without a parent, so the returned view carries no container layout params.
        layoutView = inflater.inflate(R.layout.layout_inspection_bottom_sheet, null)
        icClose = layoutView.findViewById(R.id.ic_close)
        carSureSummaryModule = CarSureSummaryModule(context, layoutView)
        if(arguments != null)
        {
            // The caller must store a UsedCarSearchRecord under "SERIALIZED_OBJECT"; a missing or
            // other value makes this non-null cast throw.
            adResult = arguments?.getSerializable("SERIALIZED_OBJECT") as UsedCarSearchRecord
            carSureSummaryModule?.updateUIBeta(adResult)
        }else{
            // The view is still built and returned after dismissing.
            dismiss()
        }
        icClose.setOnClickListener { dismiss() }
        return layoutView
    }
}
