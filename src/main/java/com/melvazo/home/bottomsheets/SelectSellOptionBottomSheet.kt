/*
 * Bottom sheet offering three sell flows: car, bike and parts. Each flow can be started from its
 * button or from its label. Every choice checks login first. Logged-out users go to the host
 * HomeScreenActivity's login with a flow-specific tag. Logged-in users are routed through
 * NavigationMediator, which receives the event source read from the "GA_EVENT_LABEL" argument. The
 * sheet dismisses itself on every path. Only the car flow records an analytics event before
 * navigating.
 */
package com.melvazo.home.bottomsheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.melvazo.R
import com.melvazo.analytics.trackEvent
import com.melvazo.core.analytics.EventParamKeys
import com.melvazo.core.analytics.EventParamValues
import com.melvazo.core.analytics.Events
import com.melvazo.fragments.search.RoundedBottomSheetFragment
import com.melvazo.home.activities.HomeScreenActivity
import com.melvazo.libs.EnumToStringValueHashMap
import com.melvazo.methods.NavigationMediator
import com.melvazo.utils.UserAuthentication

class SelectSellOptionBottomSheet : RoundedBottomSheetFragment()
{
    // <editor-fold desc="Constants">
    // </editor-fold>

    // <editor-fold desc="data">
    private lateinit var layoutView: View
    /**
     * This stays null unless the sheet is hosted by HomeScreenActivity, in which case the safe
     * calls to showLogin do nothing.
     */
    private var homeScreenActivity: HomeScreenActivity? = null
    /**
     * This is null when there are no arguments or the key is missing, and it is passed to
     * NavigationMediator as-is.
     */
    private var eventSource:String? = null
    // </editor-fold>

    // <editor-fold desc="getters/setters">
    // </editor-fold>

    // <editor-fold desc="Constructors">
    // </editor-fold>

    // <editor-fold desc="Methods">

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        super.onCreateView(inflater, container, savedInstanceState)
        // The layout is inflated with a null parent, so the root's layout params are not resolved
        // against the container.
        layoutView = inflater.inflate(R.layout.layout_sell_options_bottom_sheet, null)
        val activity = activity
        if (activity is HomeScreenActivity)
        {
            homeScreenActivity = activity
        }
        // dismiss is only requested here: the method continues, initUI still runs and the view is
        // still returned.
        if(homeScreenActivity == null)
        {
            dismiss()
        }
        if (arguments != null)
        {
            eventSource = arguments?.getString("GA_EVENT_LABEL")
        }
        initUI()
        return layoutView
    }

    private fun initUI()
    {
        // Each button and its label share one handler, so tapping either starts the same flow.
        layoutView.findViewById<View>(R.id.btn_sell_car).setOnClickListener {
            navigateToCarSell()
        }

        layoutView.findViewById<View>(R.id.lbl_sell_car).setOnClickListener {
            navigateToCarSell()
        }

        layoutView.findViewById<View>(R.id.btn_sell_bike).setOnClickListener {
            navigateToBikeSell()
        }

        layoutView.findViewById<View>(R.id.lbl_sell_bike).setOnClickListener {
            navigateToBikeSell()
        }

        layoutView.findViewById<View>(R.id.btn_sell_parts).setOnClickListener {
            navigateToPartsSell()
        }

        layoutView.findViewById<View>(R.id.lbl_sell_parts).setOnClickListener {
            navigateToPartsSell()
        }

        // The cancel icon only closes the sheet, with no navigation and no tracking.
        layoutView.findViewById<View>(R.id.ic_cancel).setOnClickListener {
            dismiss()
        }
    }

    private fun navigateToCarSell()
    {
        //Here When user try to go for car sell then it will show login if user is not login/Logout
        //If user Loggedin in then it will show the next option
            if(!UserAuthentication.isUserLoggedIn()){
                // The "CarSell" tag tells the login which flow was requested. The sheet closes
                // after login is requested.
                homeScreenActivity?.showLogin("CarSell")
                dismiss()
            }else{
                navigateToCarSellWorker()
            }
    }
    private fun navigateToCarSellWorker(){
        // The event is tracked only for logged-in users, because the logged-out path never reaches
        // this worker, and it is sent before navigation starts.
        trackEventForStartingAd()
        NavigationMediator.proceedToSellCar(context, eventSource)
        dismiss()
    }
    private fun trackEventForStartingAd()
    {
        // The parameters are Category "Car" and SubCategory Used, sent with the
        // SellItForMePrePitching event.
        val params = EnumToStringValueHashMap()
        params.put(
            EventParamKeys.Category,
            "Car"
        )
        params.put(
            EventParamKeys.SubCategory,
            EventParamValues.Used
        )
        trackEvent(Events.SellItForMePrePitching, params)
    }

    private fun navigateToBikeSell()
    {
        if (UserAuthentication.isUserLoggedIn())
        {
            // The bike flow sends no analytics event, unlike the car flow.
            NavigationMediator.proceedToSellBike(context, eventSource)
            dismiss()
        }
        else
        {

            homeScreenActivity?.showLogin("BikeSell")
            dismiss()
        }
    }



    private fun navigateToPartsSell()
    {
        if (UserAuthentication.isUserLoggedIn())
        {
            NavigationMediator.proceedToSellParts(context, eventSource)
            dismiss()
        }
        else
        {
            // The parts flow passes the login tag "AccessorySell".
            homeScreenActivity?.showLogin("AccessorySell")
            dismiss()
        }
    }
    // </editor-fold>

    // <editor-fold desc="Kotlin version">
    // </editor-fold>

    // <editor-fold desc="Version 2.x">
    // </editor-fold>

    // <editor-fold desc="Version 3.x">
    // </editor-fold>

    // <editor-fold desc="Version 4.x">
    // </editor-fold>

    // <editor-fold desc="Version 5.x">
    // </editor-fold>
}
