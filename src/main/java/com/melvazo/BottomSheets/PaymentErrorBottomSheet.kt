/*
 * Shows a payment error message in a rounded bottom sheet and passes the user's choice back to the
 * hosting activity. onCreateView inflates the layout and fetches the listener from the activity.
 * It then calls initUI, which fills in the message and calls setListeners. The close icon and
 * cancel button both lead to the payment status screen, try again asks for another payment
 * attempt, and each of the three controls dismisses the sheet afterwards.
 */
package com.melvazo.BottomSheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.melvazo.databinding.LayoutPaymentErrorBottomSheetBinding
import com.melvazo.fragments.search.RoundedBottomSheetFragment
import com.melvazo.interfaces.ErrorBottomSheetOperationPerformedListener
import com.melvazo.interfaces.bottomsheets.PaymentErrorBottomSheetParameters

class PaymentErrorBottomSheet : RoundedBottomSheetFragment() {
    private lateinit var _binding: LayoutPaymentErrorBottomSheetBinding

    private var actionPerformedListener: ErrorBottomSheetOperationPerformedListener? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = LayoutPaymentErrorBottomSheetBinding.inflate(inflater, container, false)
        // The hosting activity must implement PaymentErrorBottomSheetParameters, because this cast
        // throws if it does not.
        actionPerformedListener =
            (activity as PaymentErrorBottomSheetParameters).getActionPerformedListener()

        if (actionPerformedListener == null) {
            dismiss()
        }
        initUI()
        return _binding.root
    }


    fun initUI() {
        if ((activity as PaymentErrorBottomSheetParameters).getErrorMessage() == null) {
            dismiss()
        }
        _binding.tvErrorMessaage.text =
            (activity as PaymentErrorBottomSheetParameters).getErrorMessage()
        setListeners()
    }

    fun setListeners() {
        // Because of the safe call, a null listener only skips the redirect, and the sheet is
        // still dismissed.
        _binding.icClose.setOnClickListener {
            actionPerformedListener?.redirectToPaymentStatusScreen()
            dismiss()
        }

        _binding.btnCancel.setOnClickListener {
            actionPerformedListener?.redirectToPaymentStatusScreen()
            dismiss()
        }

        _binding.btnTryAgain.setOnClickListener {
            actionPerformedListener?.tryAgainForPayment()
            dismiss()
        }

    }
}
