/*
 * Shows a bottom sheet with edit and delete actions for a shipping address. onCreateView inflates
 * the layout, initUI then finds the close icon and both action containers, and setListeners wires
 * them. The close icon dismisses the sheet, while edit and delete taps both go to the one
 * caller-supplied listener, which must tell them apart by the clicked view.
 */
package com.melvazo.checkout.bottomsheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.melvazo.R
import com.melvazo.fragments.search.RoundedBottomSheetFragment

class ShippingAddressActionSheet(clickListener: View.OnClickListener) : RoundedBottomSheetFragment() {
    /**
     * The no-argument constructor supplies a listener that does nothing.
     */
    constructor() : this(View.OnClickListener { })

    var listener: View.OnClickListener? = clickListener
    private lateinit var layoutView: View
    var ivClose: ImageView? = null
    var deleteContainer: View? = null
    var editContainer: View? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        layoutView = inflater.inflate(R.layout.layout_shipping_address_action_bottomsheet, null)
        initUI()
        return layoutView
    }

    fun initUI() {
        ivClose = layoutView.findViewById(R.id.ic_close)
        deleteContainer = layoutView.findViewById(R.id.delete_address_container)
        editContainer = layoutView.findViewById(R.id.edit_address_container)
        setListeners()
    }
    fun setListeners() {
        ivClose?.setOnClickListener {
            dismiss()
        }
        editContainer!!.setOnClickListener(listener)
        deleteContainer!!.setOnClickListener(listener)
    }
}
