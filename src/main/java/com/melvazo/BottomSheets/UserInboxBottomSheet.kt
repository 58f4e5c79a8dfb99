/*
 * Shows a bottom sheet with three options (mute notifications, block and delete) and reports the
 * chosen option to a listener as an integer code. onCreateView inflates the binding and then calls
 * initUI, which sets the labels and icons and looks up the listener. When the host is
 * HomeScreenActivity, the listener comes from the first UserInboxFragment in the parent fragment
 * manager; otherwise it comes from the activity itself. Click handlers are attached only when a
 * listener was found; if none was found, the sheet dismisses itself.
 */
package com.melvazo.BottomSheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.melvazo.R
import com.melvazo.chat.fragments.UserInboxFragment
import com.melvazo.databinding.LayoutUserInboxBottomSheetBinding
import com.melvazo.fragments.search.RoundedBottomSheetFragment
import com.melvazo.home.activities.HomeScreenActivity
import com.melvazo.interfaces.IOperationPerformedListener
import com.melvazo.interfaces.bottomsheets.UserInboxBottomSheetParameters

class UserInboxBottomSheet() : RoundedBottomSheetFragment() {
    lateinit var _binding: LayoutUserInboxBottomSheetBinding
    var actionPerformedListener: IOperationPerformedListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = LayoutUserInboxBottomSheetBinding.inflate(inflater, container, false)
        // initUI reads _binding, so it must run after the inflate above or the lateinit access
        // throws.
        initUI()
        return _binding.root
    }

    fun initUI(){
        //Setting Labels
        _binding.muteNotification.text.text=getString(R.string.mute_notifications)
        _binding.block.text.text=getString(R.string.block)
        _binding.delete.text.text=getString(R.string.delete)

        //Setting LeftIcons
        _binding.muteNotification.icon.setImageResource(R.drawable.ic_mute_notifications)
        _binding.delete.icon.setImageResource(R.drawable.ic_delete_icon)
        // Only the first UserInboxFragment found is used; if there is none, the listener stays
        // null.
        if(activity is HomeScreenActivity) {
            val fragments = parentFragmentManager.fragments
            for (fragment in fragments) {
                if (fragment is UserInboxFragment) {
                    actionPerformedListener = fragment.getActionPerformedListener()
                    break
                }
            }
        }else{
            // Any host other than HomeScreenActivity must implement
            // UserInboxBottomSheetParameters, because this cast is unchecked and throws otherwise.
            actionPerformedListener=(activity as UserInboxBottomSheetParameters).getActionPerformedListener()
        }
        // Dismissing here means no options are shown without a receiver for the click.
        if(actionPerformedListener==null){
            dismiss()
        }else setListeners()
    }
    fun setListeners(){
        // Each option row exposes its clickable root as muteNotificationContainer. Mute and block
        // send code 2, delete sends 1, and every option closes the sheet after reporting.
        _binding.muteNotification.muteNotificationContainer.setOnClickListener {
            actionPerformedListener?.actionPerformed(2)
            dismiss()
        }
        _binding.block.muteNotificationContainer.setOnClickListener {
            actionPerformedListener?.actionPerformed(2)
            dismiss()
        }
        _binding.delete.muteNotificationContainer.setOnClickListener {
            actionPerformedListener?.actionPerformed(1)
            dismiss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Changes the host activity's window, not the sheet's: the window resizes for the keyboard
        // and the keyboard starts hidden.
        activity?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
        )
    }
}
