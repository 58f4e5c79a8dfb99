/*
 * Shows a confirmation bottom sheet whose register button sends action code 4500 to a listener and
 * then closes the sheet. onCreateView inflates the layout and calls initUI. initUI wires the
 * cancel, register and learn-more clicks, then fills three text views from a remote-config JSON
 * array. setData must be called before the register button is tapped, because the listener is
 * lateinit.
 */
package com.melvazo.modules.bottomsheets

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.melvazo.R
import com.melvazo.core.analytics.RemoteConfigHelper
import com.melvazo.core.keys.RCValues
import com.melvazo.fragments.search.RoundedBottomSheetFragment
import com.melvazo.interfaces.IOperationPerformedListener
import com.melvazo.methods.NavigationMediator
import org.json.JSONArray

class ConfirmSifmRegisterationBottomSheet : RoundedBottomSheetFragment() {
    /**
     * Set in onCreateView before initUI runs, because every findViewById here reads from it.
     */
    lateinit var layoutView: View
    lateinit var operationPerformedListener: IOperationPerformedListener

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        layoutView = inflater.inflate(R.layout.layout_confirm_sifm_register_bottom_sheet, null);
        initUI();
        return layoutView
    }

    fun initUI(){
        layoutView.findViewById<View>(R.id.ic_cancel).setOnClickListener { dismiss() }
        layoutView.findViewById<View>(R.id.btnRegisterNow).setOnClickListener {
            // Code 4500 reaches the listener before dismiss. The unregister sheet sends 4501 from
            // its own button.
            operationPerformedListener.actionPerformed(4500)
            dismiss()
        }
        layoutView.findViewById<View>(R.id.learnMoreSIFM).setOnClickListener {
            // The source string is fixed here, unlike the unregister sheet, which passes on an
            // argument.
            NavigationMediator.navigateToSellItForMeProduct(context, "From - AdDetail")
        }
        updateTextViewsFromRemoteConfig()
    }
    fun setData(operationPerformedListener: IOperationPerformedListener) {
        this.operationPerformedListener = operationPerformedListener
    }

    fun updateTextViewsFromRemoteConfig() {
        var textArray: JSONArray?
        val tvText1 = layoutView.findViewById<TextView>(R.id.tv_text1)
        val tvText2 = layoutView.findViewById<TextView>(R.id.tv_text2)
        val tvText3 = layoutView.findViewById<TextView>(R.id.tv_text3)

        // The value is read as a JSON array with one entry per text view, in order tv_text1,
        // tv_text2, tv_text3.
        var json_string: String = RemoteConfigHelper.getString(RCValues.registerAdInSellItForMe.toString())
        // An empty value leaves the texts from the layout in place.
        if (!TextUtils.isEmpty(json_string))
            try {
                textArray =  JSONArray(json_string)

                // Bad JSON or fewer than three items ends in the empty catch. Views set before the
                // failing index keep their new text, so a two-item array updates only tv_text1 and
                // tv_text2.
                tvText1.text = textArray.get(0).toString();
                tvText2.text = textArray.get(1).toString();
                tvText3.text = textArray.get(2).toString();
            }catch (e:Exception){

        }

    }
}
