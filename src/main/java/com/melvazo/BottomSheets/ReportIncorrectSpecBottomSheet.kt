package com.melvazo.BottomSheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.melvazo.activities.car.newcar.NewCarVersionDetailActivity
import com.melvazo.composeComponents.newcars.activities.NewCarsVersionActivity
import com.melvazo.databinding.LayoutReportIncorrectSpecsBottomsheetBinding
import com.melvazo.fragments.search.RoundedBottomSheetFragment

/**
 * Bottom sheet where the user describes incorrect specs or features of a new car version. Submit
 * hands the description to the host (NewCarVersionDetailActivity or NewCarsVersionActivity), which
 * posts the report and dismisses this sheet when the post succeeds. The heading is kept in the saved
 * instance state so it is restored if the system recreates the sheet.
 */
class ReportIncorrectSpecBottomSheet(
    /**
     * Heading shown at the top of the sheet.
     */
    private var reportTitle: String?
) : RoundedBottomSheetFragment() {
    constructor() : this(null)

    private lateinit var binding: LayoutReportIncorrectSpecsBottomsheetBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let { reportTitle = it.getString("reportTitle") }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("reportTitle", reportTitle)
    }

    override fun onCreateView(inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = LayoutReportIncorrectSpecsBottomsheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!reportTitle.isNullOrEmpty()) binding.titleReportSpecs.text = reportTitle
        binding.txtViewErrorHelpText.visibility = View.GONE
        binding.icClose.setOnClickListener { dismiss() }
        binding.btnSubmit.setOnClickListener {
            val description = binding.etReportIncorrectSpec.text.toString().trim()
            if (description.isEmpty()) {
                binding.txtViewErrorHelpText.visibility = View.VISIBLE
            } else {
                binding.txtViewErrorHelpText.visibility = View.GONE
                when (val host = activity) {
                    is NewCarVersionDetailActivity -> host.createAbuseReportForSpecsFeat(description)
                    is NewCarsVersionActivity -> host.createAbuseReportForSpecsFeat(description)
                }
            }
        }
    }
}
