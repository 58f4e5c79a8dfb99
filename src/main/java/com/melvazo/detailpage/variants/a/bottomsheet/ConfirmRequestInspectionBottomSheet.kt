/*
 * Shows a bottom sheet that asks the user to confirm an inspection request. setData has to run
 * before the view is created. initUI reads myAd once to pick the price shown in the subheading and
 * the source name for tracking, and it wires the click handlers that later use the listener, city
 * and year. Tapping register records an inspection-started event, reports action code 4502 to the
 * listener and closes the sheet. Tapping learn more opens a product page.
 */
package com.melvazo.detailpage.variants.a.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.melvazo.R
import com.melvazo.analytics.AnalyticsLiterals.EventParamValues
import com.melvazo.analytics.trackInspectionStartedEvent
import com.melvazo.fragments.search.RoundedBottomSheetFragment
import com.melvazo.helper.remoteconfig.RemoteConfigHelper
import com.melvazo.interfaces.IOperationPerformedListener
import com.melvazo.methods.NavigationMediator
import com.melvazo.utils.RCValues

class ConfirmRequestInspectionBottomSheet : RoundedBottomSheetFragment() {

    lateinit var layoutView: View
    /**
     * Defaults to false, so without setData the subheading uses priceInspectionBasic and the event
     * source is "ad_detail_widget".
     */
    private var myAd: Boolean = false
    lateinit var operationPerformedListener: IOperationPerformedListener
    /**
     * city and year default to "none" and go unchanged into the tracking event.
     */
    private var city: String = "none"
    private var year: String = "none"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        layoutView = inflater.inflate(R.layout.layout_confirm_request_inspection, null)
        initUI()
        return layoutView
    }

    private fun initUI() {
        // The chosen RCValues entry's toString() is the key looked up in remote config, and the
        // value fills the starting_from format string. myAd is read only here, so a setData call
        // after the view exists does not change the price.
        layoutView.findViewById<TextView>(R.id.tv_sub_heading).text =
            getString(
                R.string.starting_from,
                RemoteConfigHelper.getString(
                    (if (myAd) RCValues.sellerInspectionStartingPrice else RCValues.priceInspectionBasic).toString()
                )
            )

        layoutView.findViewById<View>(R.id.ic_cancel).setOnClickListener {
            dismiss()
        }
        layoutView.findViewById<View>(R.id.btnRegisterNow).setOnClickListener {
            if (myAd)
                trackInspectionStartedEvent(context, "my_ad_detail_widget", year, city)
            else
                trackInspectionStartedEvent(context, "ad_detail_widget", year, city)
            // operationPerformedListener is lateinit, so this tap throws
            // UninitializedPropertyAccessException if setData was never called.
            operationPerformedListener.actionPerformed(4502)
            dismiss()
        }
        layoutView.findViewById<View>(R.id.learnMore).setOnClickListener {
            NavigationMediator.navigateToCarSureProductPageAndTrackEvent(
                context,
                "From - Detail Linking",
                EventParamValues.AdDetail.toString()
            )
        }
    }

    fun setData(
        myAd: Boolean,
        operationPerformedListener: IOperationPerformedListener,
        city: String,
        year: String
    ) {
        this.myAd = myAd
        this.operationPerformedListener = operationPerformedListener
        this.city = city
        this.year = year
    }

}
