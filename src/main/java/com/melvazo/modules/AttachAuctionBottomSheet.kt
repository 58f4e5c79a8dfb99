/*
 * A bottom sheet for entering a chassis number to fetch an auction sheet. onCreateView inflates
 * the dialog layout and initUI wires it: the cancel icon dismisses, the get-auction-sheet button
 * forwards its click to the listener supplied through setData, and a text watcher enables that
 * button only while the field holds text. The caller reads the entry with getChassisNumber inside
 * its listener, and dismiss clears the field for the next showing.
 */
package com.melvazo.modules

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.melvazo.R
import com.melvazo.fragments.search.RoundedBottomSheetFragment

class AttachAuctionBottomSheet : RoundedBottomSheetFragment() {

    var onClickListener: View.OnClickListener? = null
    lateinit var layoutView: View
    lateinit var btnGetAuctionSheet:View
    var etChassisNumber:EditText? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater,container,savedInstanceState)
        layoutView = inflater.inflate(R.layout.layout_auction_attach_auction_sheet_dialog,null)
        initUI()
        return layoutView
    }

    fun initUI(){
        layoutView.findViewById<View>(R.id.iv_cancel).setOnClickListener {
            dismiss()
        }
        // Must be assigned before the watcher is added below, because onTextChanged writes to this
        // lateinit property.
        btnGetAuctionSheet = layoutView.findViewById<View>(R.id.btn_get_auction_sheet)
        btnGetAuctionSheet.setOnClickListener {
            onClickListener?.onClick(it)
        }
        etChassisNumber = layoutView.findViewById<EditText>(R.id.et_chassis_no)
        etChassisNumber?.addTextChangedListener(getTextChangeListener())

    }


    fun getTextChangeListener(): TextWatcher{
        return object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Enables the button only while the field has text: typing "A" gives length 1 and
                // enables it, and deleting back to length 0 disables it.
                btnGetAuctionSheet.isEnabled =  !(s?.isEmpty())!!
            }

            override fun afterTextChanged(s: Editable?) {

            }
        }
    }
    fun getChassisNumber():String{
        // The template turns the field's text into a String; if the field was never found, the
        // result is the literal text "null".
        return "${etChassisNumber?.text}"
    }


    override fun dismiss() {
        super.dismiss()
        // Clearing the text also fires the watcher, so the button is disabled again the next time
        // the sheet opens.
        etChassisNumber?.setText("")
    }

    fun setData(onClickListener: View.OnClickListener){
        this.onClickListener = onClickListener
    }
}
