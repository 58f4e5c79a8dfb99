/*
 * Shows a bottom sheet asking to confirm deleting a shipping address. The layout is inflated in
 * onCreateView, then initUI finds the close icon and both buttons and setListeners wires them.
 * Close and cancel only dismiss, and the delete button runs the supplied listener.
 */
package com.melvazo.checkout.bottomsheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.melvazo.R
import com.melvazo.fragments.search.RoundedBottomSheetFragment

class ShippingAddressDeleteConfirmationSheet(clickListener: View.OnClickListener): RoundedBottomSheetFragment() {
    /**
     * The property initializer runs first with the empty listener, then this body replaces it, so
     * a sheet built without a caller listener just dismisses when delete is tapped.
     */
    constructor() : this(View.OnClickListener { }) {
        listener = View.OnClickListener { dismiss() }
    }
    var listener: View.OnClickListener? = clickListener
    private lateinit var layoutView: View
    var ivClose: ImageView? = null
    var deleteBtn: View? = null
    var cancelBtn: View? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        layoutView = inflater.inflate(R.layout.layout_shipping_delete_confirmation_bottomsheet, null)
        initUI()
        return layoutView
    }

    fun initUI() {
        ivClose = layoutView.findViewById(R.id.ic_close)
        cancelBtn = layoutView.findViewById(R.id.cancelBtn)
        deleteBtn = layoutView.findViewById(R.id.deleteBtn)
        setListeners()
    }
    fun setListeners() {
        ivClose?.setOnClickListener {
            dismiss()
        }
        cancelBtn?.setOnClickListener {
            dismiss()
        }
        deleteBtn!!.setOnClickListener(listener)
    }
}
