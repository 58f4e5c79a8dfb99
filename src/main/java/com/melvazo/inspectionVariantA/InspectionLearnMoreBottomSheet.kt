/*
 * Shows a rounded bottom sheet whose title, heading and list of points come from a remote config
 * JSON string parsed into SifmEligibility. onCreateView inflates the layout and then calls initUI,
 * which binds the views, attaches the list adapter and sets the click listeners. After that it
 * calls initNonUI, which fills in the content. Both the close icon and the button dismiss the
 * sheet.
 */
package com.melvazo.inspectionVariantA

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import com.google.gson.Gson
import com.melvazo.R
import com.melvazo.adapters.sifm.SifmEligibilityAdapter
import com.melvazo.core.analytics.RemoteConfigHelper
import com.melvazo.core.keys.RCValues
import com.melvazo.dto.sifm.SifmEligibility
import com.melvazo.fragments.search.RoundedBottomSheetFragment
import com.melvazo.ui.PWRecyclerView

class InspectionLearnMoreBottomSheet : RoundedBottomSheetFragment() {

    private lateinit var layoutView: View
    lateinit var ivClose: ImageView
    lateinit var tvHeading: TextView
    lateinit var tvTitle: TextView
    lateinit var rvPoints: PWRecyclerView
    lateinit var btnNext: Button

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        layoutView = inflater.inflate(R.layout.layout_learn_more_bottomsheet, null)

        // initUI must run first: initNonUI writes to tvTitle, tvHeading and the adapter of
        // rvPoints, and these lateinit views would throw if they were still unassigned.
        initUI()
        initNonUI()

        return layoutView
    }

    fun initNonUI() {
        val rcInspectionReportLearnMore = RemoteConfigHelper.getString(RCValues.inspectionBookSlotInformation.toString())

        val inspectionLearnMore = Gson().fromJson(rcInspectionReportLearnMore, SifmEligibility::class.java)
        // When Gson produces no object, the update is skipped and the sheet keeps the texts from
        // the layout itself.
        if (inspectionLearnMore != null)
            updateView(inspectionLearnMore)
    }

    /**
     * The adapter cast assumes rvPoints still holds the SifmEligibilityAdapter set in initUI, and
     * the parsed points are passed to it unchanged.
     */
    fun updateView(inspectionLearnMore: SifmEligibility) {
        tvTitle.text = inspectionLearnMore.title
        tvHeading.text = inspectionLearnMore.heading

        (rvPoints.adapter as SifmEligibilityAdapter).updateData(inspectionLearnMore.points)
    }

    fun initUI() {
        ivClose = layoutView.findViewById(R.id.ic_close)
        tvHeading = layoutView.findViewById(R.id.bottomsheet_heading)
        tvTitle = layoutView.findViewById(R.id.bottomsheet_title)
        btnNext = layoutView.findViewById(R.id.btn_dismiss)
        rvPoints = layoutView.findViewById(R.id.rv_points)

        rvPoints.initLinearRecyclerView()
        rvPoints.adapter = SifmEligibilityAdapter(context)

        setListeners()
    }

    fun setListeners() {
        ivClose.setOnClickListener { dismiss() }
        btnNext.setOnClickListener { dismiss() }
    }
}
