/*
 * Shows contact options for a seller, and all four action buttons report to one caller-supplied
 * click listener. The WhatsApp button is hidden when the flag is false, and the cancel icon only
 * dismisses. Both constructor values are applied in initUI, which runs once the binding is
 * inflated.
 */
package com.melvazo.BottomSheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.melvazo.databinding.LayoutContactSellerBottomsheetBinding
import com.melvazo.fragments.search.RoundedBottomSheetFragment
import com.melvazo.utils.gone

class ContactSellerBottomSheet(showWhatsApp: Boolean, clickListener: View.OnClickListener) :
    RoundedBottomSheetFragment() {

    var listener: View.OnClickListener? = clickListener
    var whatsAppEnabled: Boolean = showWhatsApp

    lateinit var _binding : LayoutContactSellerBottomsheetBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View? {

        super.onCreateView(inflater, container, savedInstanceState)


        _binding = LayoutContactSellerBottomsheetBinding.inflate(inflater, container, false)

        // initUI reads _binding, so it must run after inflation.
        initUI()

        return _binding.root
    }

    fun initUI() {

        if(!whatsAppEnabled) {
            _binding.whatsappBtn.gone()
        }

        setListeners()
    }

    fun setListeners() {

        _binding.icCancel.setOnClickListener {
            dismiss()
        }

        // The listener receives the clicked view, which is how it can tell the buttons apart.
        _binding.callBtn.setOnClickListener(listener)
        _binding.chatBtn.setOnClickListener(listener)
        _binding.smsBtn.setOnClickListener(listener)
        _binding.whatsappBtn.setOnClickListener(listener)
    }

}
