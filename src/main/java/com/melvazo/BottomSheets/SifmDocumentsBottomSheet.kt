/*
 * Shows a dismissible bottom sheet of required documents, built from a JSON string read from
 * remote config under one key. onCreateView inflates the binding, then initUI attaches two list
 * adapters and the close handlers, then initNonUI parses the JSON with Gson and passes it to
 * updateView. updateView fills the headings and pushes each section's data into its adapter, so it
 * depends on the adapters that initUI installs first.
 */
package com.melvazo.BottomSheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.gson.Gson
import com.melvazo.adapters.sifm.SifmDocumentsAdapter
import com.melvazo.core.analytics.RemoteConfigHelper
import com.melvazo.databinding.LayoutSifmDocumentsBottomSheetBinding
import com.melvazo.dto.sifm.SifmDocuments
import com.melvazo.fragments.search.RoundedBottomSheetFragment

class SifmDocumentsBottomSheet : RoundedBottomSheetFragment() {

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException, so updateView only works once the view exists.
     */
    lateinit var _binding: LayoutSifmDocumentsBottomSheetBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = LayoutSifmDocumentsBottomSheetBinding.inflate(inflater, container, false)
        initUI()
        initNonUI()
        return _binding.root
    }

    fun initNonUI() {
        val sifmDocumentsResponse = RemoteConfigHelper.getString("sifmRequiredDocuments")
        val sifmDocumentsDTO = Gson().fromJson(sifmDocumentsResponse, SifmDocuments::class.java)
        // When Gson produces no object, binding is skipped and the layout keeps its default text
        // and empty lists.
        if (sifmDocumentsDTO!= null){
            updateView(sifmDocumentsDTO)
        }
    }

    fun updateView(sifmDocuments: SifmDocuments) {
        // Any exception while binding, such as a failed adapter cast, is printed, and the
        // assignments after it are skipped.
        try {
            _binding.apply {

                tvHeading.text = sifmDocuments.heading
                tvTitle.text = sifmDocuments.description
                tvNoteText.text = sifmDocuments.note
                tvHeadingFirstSection.text = sifmDocuments.first_section.heading
                tvHeadingSecondSection.text = sifmDocuments.second_section.heading

                (rvPointsFirstSection.adapter as SifmDocumentsAdapter).updateData(sifmDocuments.first_section.data)
                (rvPointsSecondSection.adapter as SifmDocumentsAdapter).updateData(sifmDocuments.second_section.data)

            }
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    fun initUI() {
        _binding.apply {

            rvPointsFirstSection.initLinearRecyclerView()
            // The two adapters differ only in the boolean flag: true for the first section, false
            // for the second.
            rvPointsFirstSection.adapter = SifmDocumentsAdapter(context, true)

            rvPointsSecondSection.initLinearRecyclerView()
            rvPointsSecondSection.adapter = SifmDocumentsAdapter(context, false)
        }
        setListeners()
    }

    fun setListeners(){
        _binding.apply {
            icClose.setOnClickListener {
                dismiss()
            }

            btnNext.setOnClickListener {
                dismiss()
            }
        }
    }
}
