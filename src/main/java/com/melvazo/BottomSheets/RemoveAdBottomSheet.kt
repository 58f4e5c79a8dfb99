/*
 * Offers a choice sheet whose three answer rows all forward to the one click listener given at
 * construction, while a cancel row just closes it. The sheet also closes itself whenever the
 * fragment pauses, so it never stays open across the screen going to the background.
 */
package com.melvazo.BottomSheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.melvazo.databinding.LayoutRemoveAdBottomsheetBinding
import com.melvazo.fragments.search.RoundedBottomSheetFragment

class RemoveAdBottomSheet : RoundedBottomSheetFragment {

    lateinit var binding: LayoutRemoveAdBottomsheetBinding
    private var clickListener: View.OnClickListener? = null

    /**
     * The listener is kept for setListeners, which attaches it once the view is inflated.
     */
    constructor(clickListener: View.OnClickListener?) {
        this.clickListener = clickListener
        if (clickListener == null) {
            dismiss()
        }
    }

    override fun onPause() {
        super.onPause()
        dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        binding = LayoutRemoveAdBottomsheetBinding.inflate(inflater, container, false)
        setListeners()

        return binding.root
    }

    /**
     * sets onClickListeners for the Layout
     */
    private fun setListeners() {

        // The same listener receives all three rows, so it has to tell them apart by the clicked
        // View.
        binding.tvSoldByMelvaZo.setOnClickListener(clickListener)
        binding.tvSoldViaOther.setOnClickListener(clickListener)
        binding.tvNotSelling.setOnClickListener(clickListener)
        // Cancel never reaches the caller's listener; it only dismisses.
        binding.tvCancel.setOnClickListener { dismiss() }
    }
}
