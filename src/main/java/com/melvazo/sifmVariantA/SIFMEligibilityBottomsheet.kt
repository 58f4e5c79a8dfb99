/*
 * Bottom sheet that shows eligibility criteria read from remote config. onCreateView inflates the
 * layout, binds the views and attaches the list adapter before initNonUI parses the config JSON
 * with Gson and fills in the title, heading and points. The order matters because updateView casts
 * the existing adapter. Both buttons only dismiss the sheet.
 */
package com.melvazo.sifmVariantA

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

class SIFMEligibilityBottomsheet : RoundedBottomSheetFragment() {

    private lateinit var layoutView: View
    lateinit var ivClose: ImageView
    lateinit var tvHeading: TextView
    lateinit var tvTitle: TextView
    lateinit var btnNext: Button
    lateinit var rvPoints: PWRecyclerView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // With a null parent, the root's layout params are not resolved against any container.
        layoutView =
            inflater.inflate(R.layout.layout_eligibility_criteria_bottomsheet, null)
        initUI()
        initNonUI()
        return layoutView
    }

    private fun initNonUI() {
        val eligibilityCriteria = RemoteConfigHelper.getString(
            RCValues.SIFMEligibilityCriteria.toString()
        )
        // Gson yields null for an empty string, and the let below then skips updateView, so the
        // layout's own text stays. Malformed JSON throws instead.
        val eligibility = Gson().fromJson(
            eligibilityCriteria, SifmEligibility::class.java
        )
        eligibility?.let {
            updateView(it)
        }
    }

    private fun updateView(sifmEligibilityCriteria: SifmEligibility) {
        tvTitle.text = sifmEligibilityCriteria.title
        tvHeading.text = sifmEligibilityCriteria.heading
        (rvPoints.adapter as SifmEligibilityAdapter).updateData(sifmEligibilityCriteria.points)
    }

    private fun initUI() {
        ivClose = layoutView.findViewById(R.id.ic_close)
        tvHeading = layoutView.findViewById(R.id.bottomsheet_heading)
        tvTitle = layoutView.findViewById(R.id.bottomsheet_title)
        btnNext = layoutView.findViewById(R.id.btn_dismiss)
        rvPoints = layoutView.findViewById(R.id.rv_points)

        // The adapter has to be a SifmEligibilityAdapter, because updateView casts to that type.
        rvPoints.initLinearRecyclerView()
        rvPoints.adapter = SifmEligibilityAdapter(context)
        setListeners()
    }

    private fun setListeners() {
        ivClose.setOnClickListener { dismiss() }
        btnNext.setOnClickListener { dismiss() }
    }
}
