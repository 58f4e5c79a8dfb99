/*
 * Shows a bottom sheet of required documents. Its title, subheading, two section headings and two
 * point lists come from a remote config string parsed as JSON into SIFMRequiredDocuments.
 * onCreateView inflates the layout, then initUI binds the views and gives each list its own
 * SifmEligibilityAdapter. Only after that does initNonUI fill in the content, because updateView
 * casts those adapters. The close icon and the button both just dismiss the sheet.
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
import com.melvazo.fragments.search.RoundedBottomSheetFragment
import com.melvazo.ui.PWRecyclerView

class SIFMRequiredDocumentsBottomsheet : RoundedBottomSheetFragment() {

    /**
     * Assigned in onCreateView, and every lateinit view below is looked up from it, so initUI must
     * not run before inflation.
     */
    lateinit var layoutView: View

    lateinit var ivClose: ImageView
    lateinit var tvTitle: TextView
    lateinit var tvSubHeading: TextView
    lateinit var tvsectionHeading1: TextView
    lateinit var tvsectionHeading2: TextView
    lateinit var rvPoints1: PWRecyclerView
    lateinit var rvPoints2: PWRecyclerView
    lateinit var btnNext: Button

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // Inflated without a parent, so layout params from the container are not applied to the
        // root view.
        layoutView = inflater.inflate(
            R.layout.layout_required_documents_bottomsheet,
            null
        )

        initUI()
        initNonUI()

        return layoutView
    }

    fun initNonUI(){

        val sourceString =  RemoteConfigHelper.getString(RCValues.SIFMRequiredDocumentsContent.toString())
        // When parsing gives null, updateView is skipped and the layout's own placeholder texts
        // stay visible.
        val sifmDocuments = Gson().fromJson(sourceString, SIFMRequiredDocuments::class.java)

        sifmDocuments?.let {
            updateView(it)
        }

    }

    fun updateView(sifmDocuments: SIFMRequiredDocuments){
        // Any exception, such as a failed adapter cast, is swallowed, so fields set before the
        // failure keep their new values and the rest keep the layout's.
        try {
            tvTitle.text = sifmDocuments.title
            tvSubHeading.text = sifmDocuments.sub_heading
            tvsectionHeading1.text = sifmDocuments.section_heading_1
            tvsectionHeading2.text = sifmDocuments.section_heading_2
            (rvPoints1.adapter as SifmEligibilityAdapter).updateData(sifmDocuments.section_data_1)
            (rvPoints2.adapter as SifmEligibilityAdapter).updateData(sifmDocuments.section_data_2)
        }catch (ex:Exception){}
    }

    fun initUI(){

        ivClose = layoutView.findViewById(R.id.ic_close)
        tvSubHeading = layoutView.findViewById(R.id.bottomsheet_subheading)
        tvTitle = layoutView.findViewById(R.id.bottomsheet_title)
        btnNext = layoutView.findViewById(R.id.btn_dismiss)

        tvsectionHeading1 = layoutView.findViewById(R.id.bottomsheet_subtitle_1)
        rvPoints1 = layoutView.findViewById(R.id.rv_points_1)
        rvPoints1.initLinearRecyclerView()
        // Separate adapter instances let section_data_1 and section_data_2 be updated
        // independently.
        rvPoints1.adapter = SifmEligibilityAdapter(context)

        tvsectionHeading2 = layoutView.findViewById(R.id.bottomsheet_subtitle_2)
        rvPoints2 = layoutView.findViewById(R.id.rv_points_2)
        rvPoints2.initLinearRecyclerView()
        rvPoints2.adapter = SifmEligibilityAdapter(context)

        // set click listeners
        setListeners()
    }

    fun setListeners(){
        ivClose.setOnClickListener(View.OnClickListener{dismiss()})
        btnNext.setOnClickListener(View.OnClickListener{dismiss()})
    }
}
