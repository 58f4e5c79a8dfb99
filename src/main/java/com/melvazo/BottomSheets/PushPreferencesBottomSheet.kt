package com.melvazo.BottomSheets

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.melvazo.databinding.LayoutPushReminderBottomSheetBinding
import com.melvazo.fragments.search.RoundedBottomSheetFragment

/**
 * Reminder sheet asking the user to turn on push notifications. The enable button hands over to
 * the host's onTryNowPressed; closing the sheet any other way counts as a denied request.
 * The host activity implements PushPreferencesBottomSheetInteractor.
 */
class PushPreferencesBottomSheet : RoundedBottomSheetFragment() {

    private lateinit var binding: LayoutPushReminderBottomSheetBinding

    /**
     * Set once the user pressed the enable button, so the dismissal is not reported as a denial.
     */
    private var tryNowPressed: Boolean = false

    override fun onCreateView(inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = LayoutPushReminderBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tryNowPressed = false
        binding.icClose.setOnClickListener { dismiss() }
        binding.btnEnablePush.setOnClickListener {
            tryNowPressed = true
            dismiss()
            (activity as? PushPreferencesBottomSheetInteractor)?.onTryNowPressed()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        if (!tryNowPressed) {
            (activity as? PushPreferencesBottomSheetInteractor)?.onPermissionRequestDenied()
        }
        super.onDismiss(dialog)
    }
}
