/*
 * Shows the options for one saved search. The close icon dismisses the sheet, while delete and
 * notification preferences are passed to the caller. The labels and their surrounding containers
 * are all wired to the same listener from the caller, so that listener must tell the actions apart
 * by the clicked view. The sheet stays open after those taps unless the caller dismisses it.
 */
package com.melvazo.BottomSheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.melvazo.databinding.LayoutEditSavedSearchBottomsheetBinding
import com.melvazo.fragments.search.RoundedBottomSheetFragment

class SavedSearchEditBottomSheet (searchID : String, clickListener : View.OnClickListener)
    : RoundedBottomSheetFragment() {
    private lateinit var _binding: LayoutEditSavedSearchBottomsheetBinding

    var searchID : String? = searchID

    var listener : View.OnClickListener? = clickListener

    override fun onCreateView(inflater : LayoutInflater, container : ViewGroup?, savedInstanceState : Bundle?) : View? {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = LayoutEditSavedSearchBottomsheetBinding.inflate(inflater, container, false)
        initUI()
        return _binding.root
    }

    fun initUI() {
        setListeners()
    }

    fun setListeners() {
        _binding.icClose.setOnClickListener{
            this@SavedSearchEditBottomSheet.dismiss()
        }

        _binding.lblDelete.setOnClickListener(listener)

        _binding.lblNotificationPreferences.setOnClickListener(listener)

        _binding.deleteSearchContainer.setOnClickListener(listener)

        _binding.notificationPreferencesContainer.setOnClickListener(listener)

    }
}
