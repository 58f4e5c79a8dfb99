/*
 * Shows a confirmation bottom sheet for unregistering. Its unregister button sends action code
 * 4501 to the listener given through setData and closes the sheet, and cancel only closes it.
 * Learn-more navigates with a source string taken from the fragment arguments. onCreateView reads
 * that argument before initUI binds the clicks.
 */
package com.melvazo.modules.bottomsheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.melvazo.R
import com.melvazo.fragments.search.RoundedBottomSheetFragment
import com.melvazo.interfaces.IOperationPerformedListener
import com.melvazo.methods.NavigationMediator

class ConfirmSifmUnregisterBottomSheet : RoundedBottomSheetFragment() {
    lateinit var layoutView: View
    lateinit var operationPerformedListener: IOperationPerformedListener
    /**
     * Taken from the "AD_DETAIL" argument. It stays null when there are no arguments and is passed
     * to NavigationMediator as it is.
     */
    var sourceToTrackEvent : String? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        layoutView = inflater.inflate(R.layout.layout_sifm_unregister_confirmation_bottom_sheet, null);
        if (arguments != null) {
            sourceToTrackEvent = arguments?.getString("AD_DETAIL")
        }
        initUI();
        return layoutView
    }

    fun initUI(){
        layoutView.findViewById<View>(R.id.ic_cancel).setOnClickListener { dismiss() }
        layoutView.findViewById<View>(R.id.btnUnRegisterNow).setOnClickListener {
            operationPerformedListener.actionPerformed(4501)
            dismiss()
        }
        layoutView.findViewById<View>(R.id.learnMoreSIFM).setOnClickListener {
            NavigationMediator.navigateToSellItForMeProduct(context, sourceToTrackEvent)
        }
    }
    /**
     * Must run before the unregister button is tapped, since operationPerformedListener is
     * lateinit.
     */
    fun setData(operationPerformedListener: IOperationPerformedListener) {
        this.operationPerformedListener = operationPerformedListener
    }
}
