/*
 * Handles a tap on the finance plan detail. It scans the featured banks of the shared finance
 * input, and for each bank flagged as selected it logs an analytics event and opens the plan
 * detail screen. That screen gets the input's url, a source label and that bank's slug.
 * BankTabSelected sets this flag on the same list.
 */
package com.melvazo.composeComponents.newcars

import com.melvazo.analytics.trackEventForFinancePlanDetailClicked
import com.melvazo.composeComponents.newcars.activities.NewCarsActivity
import com.melvazo.composeComponents.newcars.viewmodel.NewCarsViewModel
import com.melvazo.core.analytics.EventParamValues
import com.melvazo.dto.carfinance.CarFinanceWidgetDTO
import com.melvazo.methods.NavigationMediator
import com.melvazo.utils.UserAuthentication

import kotlin.jvm.internal.Ref

class FinancePlanDetailClick(
    private val financeWidgetInputDTO: Ref.ObjectRef<CarFinanceWidgetDTO?>,
    private val newCarsViewModel: NewCarsViewModel,
    private val context: NewCarsActivity
): () -> Unit {
    override fun invoke() {
        // This throws if the Ref, its input data or the bank list is null; an empty list does
        // nothing.
        financeWidgetInputDTO.element?.financeWidgetInputData?.featuredBanks?.indices!!.forEach {
            if (financeWidgetInputDTO.element?.financeWidgetInputData!!.featuredBanks[it].isSelected)
            {
                trackEventForFinancePlanDetailClicked(
                    "new_cars",  EventParamValues.None.value, newCarsViewModel.modelName, EventParamValues.None.value,
                    "car_model_page", UserAuthentication.getCity(), EventParamValues.None.toString(), newCarsViewModel.price)
                NavigationMediator.navigateToNewCarFinanceDetailScreen(
                    context,
                    financeWidgetInputDTO.element?.financeWidgetInputData!!.url,
                    createCarFinanceNewCarDTO(financeWidgetInputDTO),("From - NewCarDetail"),
                    financeWidgetInputDTO.element?.financeWidgetInputData!!.featuredBanks[it].slug,
                    null, null, null
                )
            }
        }
    }
}
