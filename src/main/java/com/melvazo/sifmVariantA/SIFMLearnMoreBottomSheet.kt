/*
 * Bottom sheet that inflates its layout, wires its views, then fills a title, a heading and a list
 * of points from a JSON string read from remote config. The order matters: initUI runs before
 * initNonUI so that updateView can write to the lateinit views and reach the adapter created in
 * initUI. Both the close icon and the button only dismiss the sheet.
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

class SIFMLearnMoreBottomSheet : RoundedBottomSheetFragment() {

    private lateinit var layoutView: View

    lateinit var ivClose: ImageView
    lateinit var tvHeading: TextView
    lateinit var tvTitle: TextView
    lateinit var btnNext: Button
    lateinit var rvPoints: PWRecyclerView


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // With a null parent, the root's layout_* attributes from the XML are not applied.
        layoutView = inflater.inflate(R.layout.layout_learn_more_bottomsheet, null)
        // Must precede initNonUI; reversing them would touch uninitialized lateinit views and
        // throw.
        initUI()
        initNonUI()

        return layoutView

    }

    // Loads the sheet content from remote config; nothing is shown if it can't be parsed
    fun initNonUI() {
        val rcKey = RemoteConfigHelper.getString(RCValues.SIFMLearnMoreContent.toString())
        // Gson returns null for null or empty JSON, so the method returns early and the views keep
        // their layout defaults.
        val gsonObj = Gson().fromJson(rcKey, SifmEligibility::class.java) ?: return
        updateView(gsonObj)
    }

    /**
     * Relies on initUI having set rvPoints.adapter; the cast fails if another adapter type is
     * installed.
     */
    fun updateView(sifmEligibilityCriteria: SifmEligibility) {
        tvTitle.text = sifmEligibilityCriteria.title
        tvHeading.text = sifmEligibilityCriteria.heading
        (rvPoints.adapter as SifmEligibilityAdapter).updateData(sifmEligibilityCriteria.points)
    }

    fun initUI() {
        ivClose = layoutView.findViewById(R.id.ic_close)
        tvHeading = layoutView.findViewById(R.id.bottomsheet_heading)
        tvTitle = layoutView.findViewById(R.id.bottomsheet_title)
        btnNext = layoutView.findViewById(R.id.btn_dismiss)
        rvPoints = layoutView.findViewById(R.id.rv_points)
        rvPoints.initLinearRecyclerView()
        // Must stay a SifmEligibilityAdapter, because updateView casts to that type.
        rvPoints.adapter = SifmEligibilityAdapter(context)

        setListeners()
    }

    fun setListeners() {
        ivClose.setOnClickListener { dismiss() }
        btnNext.setOnClickListener { dismiss() }
    }

}
