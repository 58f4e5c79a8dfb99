package com.melvazo.BottomSheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.melvazo.databinding.LayoutPictureTipsBottomsheetBinding
import com.melvazo.fragments.search.RoundedBottomSheetFragment

/**
 * Bottom sheet with tips for taking good pictures; the tips are part of the layout and the close
 * icon dismisses it.
 */
class PictureTipsBottomSheet : RoundedBottomSheetFragment() {

    private lateinit var binding: LayoutPictureTipsBottomsheetBinding

    override fun onCreateView(inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = LayoutPictureTipsBottomsheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.icClose.setOnClickListener { dismiss() }
    }
}
