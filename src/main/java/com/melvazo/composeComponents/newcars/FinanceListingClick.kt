/*
 * Handles a tap on the finance listing entry. It first logs an analytics event with the model
 * name, city and price. It then opens the new car finance listing screen, passing two values built
 * from the shared finance input and null for the last two arguments.
 */
package com.melvazo.composeComponents.newcars

import com.melvazo.analytics.trackEventForFinanceListingClicked
import com.melvazo.composeComponents.newcars.activities.NewCarsActivity
import com.melvazo.composeComponents.newcars.viewmodel.NewCarsViewModel
import com.melvazo.core.analytics.EventParamValues
import com.melvazo.dto.carfinance.CarFinanceWidgetDTO
import com.melvazo.methods.NavigationMediator
import com.melvazo.utils.UserAuthentication

import kotlin.jvm.internal.Ref

class FinanceListingClick(
    private val newCarsViewModel: NewCarsViewModel,
    private val context: NewCarsActivity,
    private val financeWidgetInputDTO: Ref.ObjectRef<CarFinanceWidgetDTO?>
): () -> Unit {
    override fun invoke() {
        // The make is not known here, so the None entry is passed for it as for the version, and
        // as its toString.
        trackEventForFinanceListingClicked(
            "new_cars", EventParamValues.None.value, newCarsViewModel.modelName,  EventParamValues.None.value,
            "car_model_page", UserAuthentication.getCity(), EventParamValues.None.toString(), newCarsViewModel.price)

        // Both values are built from the Ref's element at tap time, so they carry the latest bank
        // choice.
        NavigationMediator.navigateToNewCarFinanceListing(context, createCarFinanceWidgetCalculatorEntity(financeWidgetInputDTO), createCarFinanceNewCarDTO(financeWidgetInputDTO), null, null)
    }
}
