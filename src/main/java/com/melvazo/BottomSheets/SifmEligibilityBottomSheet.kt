/*
 * Shows a dismissible bottom sheet of eligibility points parsed from a remote-config JSON string.
 * onCreateView inflates the binding, and initUI installs the list adapter and close handlers.
 * initNonUI then parses the JSON with Gson and passes it to updateView, which sets the title,
 * heading and points.
 */
package com.melvazo.BottomSheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.gson.Gson
import com.melvazo.adapters.sifm.SifmEligibilityAdapter
import com.melvazo.core.analytics.RemoteConfigHelper
import com.melvazo.databinding.LayoutSifmEligibilityBottomSheetBinding
import com.melvazo.dto.sifm.SifmEligibility
import com.melvazo.fragments.search.RoundedBottomSheetFragment

class SifmEligibilityBottomSheet : RoundedBottomSheetFragment() {

    lateinit var _binding: LayoutSifmEligibilityBottomSheetBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = LayoutSifmEligibilityBottomSheetBinding.inflate(inflater, container, false)
        // initUI must run first, because updateView casts rvPoints.adapter, which is still null
        // until then. Unlike the documents sheet, there is no try here, so a failed cast escapes
        // onCreateView.
        initUI()
        initNonUI()
        return _binding.root
    }

    fun initNonUI() {
        val sifmEligibilityResponse = RemoteConfigHelper.getString("sifmEligibilityCriteria")
        val sifmEligibilityCriteria = Gson().fromJson(sifmEligibilityResponse, SifmEligibility::class.java)
        // A null result from Gson leaves the sheet with its layout defaults.
        if (sifmEligibilityCriteria != null){
            updateView(sifmEligibilityCriteria)
        }
    }

    fun updateView(sifmEligibilityCriteria: SifmEligibility) {
        _binding.apply {
            tvTitle.text = sifmEligibilityCriteria.title
            tvHeading.text = sifmEligibilityCriteria.heading
            (rvPoints.adapter as SifmEligibilityAdapter).updateData(sifmEligibilityCriteria.points)
        }
    }

    fun initUI() {
        _binding.apply {

            rvPoints.initLinearRecyclerView()
            rvPoints.adapter = SifmEligibilityAdapter(context)

        }
        setListeners()
    }

    fun setListeners(){
        _binding.apply {
            // Both the close icon and the next button only dismiss the sheet.
            icClose.setOnClickListener {
                dismiss()
            }

            btnNext.setOnClickListener {
                dismiss()
            }
        }
    }
}
