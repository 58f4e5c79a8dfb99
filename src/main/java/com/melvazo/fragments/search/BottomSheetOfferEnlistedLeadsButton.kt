/*
 * Shows a bottom sheet of contact buttons for chat, SMS and WhatsApp, and hands their clicks to a
 * listener that the hosting activity supplies. initUI finds the buttons in the inflated layout and
 * asks the activity for that listener; the activity must implement
 * BottomSheetOfferEnlistedLeadsButtonParameters. setListener routes the three contact buttons
 * through onClick, while cancel only closes the sheet.
 */
package com.melvazo.fragments.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.melvazo.R
import com.melvazo.interfaces.bottomsheets.BottomSheetOfferEnlistedLeadsButtonParameters

class BottomSheetOfferEnlistedLeadsButton : RoundedBottomSheetFragment(), View.OnClickListener {

    private var layoutView: View? = null
    private var clickListner: View.OnClickListener? = null
    private var chatBtn: View? = null
    private var smsBtn: View? = null
    private var whatsAppBtn: View? = null
    private var cancelBtn: View? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        layoutView =
            inflater.inflate(
                R.layout.layout_bottom_sticky_variant_offer_enlisted_more_buttons,
                null
            )
        initUI()
        return layoutView
    }

    fun initUI() {
        chatBtn = layoutView?.findViewById(R.id.email_detail_page)
        smsBtn = layoutView?.findViewById(R.id.sms_detail_page)
        whatsAppBtn = layoutView?.findViewById(R.id.whatsapp_detail_page)
        cancelBtn = layoutView?.findViewById(R.id.iv_cancel)
        clickListner = (activity as BottomSheetOfferEnlistedLeadsButtonParameters).getClickListener()

        if (clickListner == null){
            dismiss()
        }

        setListener()
    }


    fun setListener() {
        chatBtn?.setOnClickListener(this)
        smsBtn?.setOnClickListener(this)
        whatsAppBtn?.setOnClickListener(this)
        cancelBtn?.setOnClickListener {
            dismiss()
        }
    }

    /**
     * The sheet closes first, and then the clicked view is passed on unchanged. The activity's
     * listener therefore tells the buttons apart by the view it receives.
     */
    override fun onClick(v: View?) {
        dismiss()
        clickListner!!.onClick(v)
    }
}
