/*
 * Shows a safety-tips bottom sheet whose continue button runs a click listener supplied by the
 * host activity and then closes the sheet. onCreateView casts the activity to
 * SafetyTipsBottomSheetParameters to get both that listener and a tracking category. A host that
 * does not implement the interface makes that cast throw ClassCastException.
 */
package com.melvazo.modules.bottomsheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.melvazo.R
import com.melvazo.fragments.search.RoundedBottomSheetFragment
import com.melvazo.interfaces.bottomsheets.SafetyTipsBottomSheetParameters

class SafetyTipsBottomSheet(): RoundedBottomSheetFragment() {
    lateinit var layoutView: View
    var continueClickListener: View.OnClickListener? = null
    var categoryToTrackEvent: String? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        layoutView = inflater.inflate(R.layout.layout_safety_tips_bottom_sheet, null);

        categoryToTrackEvent = (activity as SafetyTipsBottomSheetParameters).getCategoryToTrackEvent()
        continueClickListener = (activity as SafetyTipsBottomSheetParameters).getContinueClickListener()

        // Dismiss is requested when either value is null, but the button binding below still runs
        // and the view is still returned.
        if(categoryToTrackEvent == null || continueClickListener == null){
            dismiss()
        }

        layoutView.findViewById<View>(R.id.btn_continue).setOnClickListener {
            trackContinueEvent()

            //calling the interface func to perform right operation
            continueClickListener!!.onClick(it)
            dismiss()
        }

        return layoutView
    }

    fun trackContinueEvent(){
    }
}
