/*
 * Wires the product cards of a home screen widget to click listeners. Each card view is looked up
 * by id inside the view passed to initUI. Each card gets its listener from a new
 * CardListenerHomeScreenDTO built on that view's context. Calling initUI again replaces the
 * listeners on the same views.
 */
package com.melvazo.modules.home.ourproducts

import android.view.View

import androidx.compose.runtime.internal.StabilityInferred

import com.melvazo.R
import com.melvazo.dto.CardListenerHomeScreenDTO
import com.melvazo.interfaces.HomeScreenCallBack

@StabilityInferred(parameters = 0)
class OurProductsWidgetVariantA(
    var homeScreenCallBack: HomeScreenCallBack?
) {

    /**
     * Each lookup uses a safe call, so a layout without one of these ids leaves that card without
     * a listener instead of failing.
     */
    fun initUI(ourProductsWidgetView: View) {
        //------------------Card Listeners-----------------------//
        ourProductsWidgetView.findViewById<View>(R.id.view_sifm)?.setOnClickListener(
            CardListenerHomeScreenDTO(ourProductsWidgetView.context).selllItForMeListenerProduct
        )
        ourProductsWidgetView.findViewById<View>(R.id.view_car_inspection)?.setOnClickListener(
            CardListenerHomeScreenDTO(ourProductsWidgetView.context)
                .carInspectionProductPageListenerProduct
        )
        // Unlike the other cards, this listener comes from calling a method on the DTO rather than
        // from reading a property.
        ourProductsWidgetView.findViewById<View>(R.id.view_auction_sheet)?.setOnClickListener(
            CardListenerHomeScreenDTO(ourProductsWidgetView.context)
                .auctionSheetVerificationListenerProduct()
        )
        ourProductsWidgetView.findViewById<View>(R.id.view_car_finance)?.setOnClickListener(
            CardListenerHomeScreenDTO(ourProductsWidgetView.context).carfinanceListener
        )
        ourProductsWidgetView.findViewById<View>(R.id.view_car_insurance)?.setOnClickListener(
            CardListenerHomeScreenDTO(ourProductsWidgetView.context).carInsuranceListener
        )
        ourProductsWidgetView.findViewById<View>(R.id.view_registration)?.setOnClickListener(
            CardListenerHomeScreenDTO(ourProductsWidgetView.context).carRegistrationListener
        )
        ourProductsWidgetView.findViewById<View>(R.id.view_ownership)?.setOnClickListener(
            CardListenerHomeScreenDTO(ourProductsWidgetView.context).carOnwerShipTransferListener
        )
    }
}
