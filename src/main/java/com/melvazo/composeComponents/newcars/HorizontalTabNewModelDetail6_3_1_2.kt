/*
 * Opens the insurance package company plan screen through NavigationMediator when invoked. Car
 * information, model year and price come from the shared widget's element at call time, or null
 * when it is null. The selected input comes from viewModel.insuranceWidgetInputDTO, which
 * HorizontalTabNewModelDetail6_3_1_4 sets from a list position.
 */
package com.melvazo.composeComponents.newcars

import com.melvazo.composeComponents.newcars.activities.NewCarsActivity
import com.melvazo.composeComponents.newcars.viewmodel.BottomSheetViewModel
import com.melvazo.dto.insurance.CarInsuranceWidgetDTO
import com.melvazo.methods.NavigationMediator
import kotlin.jvm.internal.Ref

// Lambda: 6_3_1_2
@Suppress("NOTHING_TO_INLINE")
class HorizontalTabNewModelDetail6_3_1_2(
    private val context: NewCarsActivity,
    private val insuranceWidgetDTO: Ref.ObjectRef<CarInsuranceWidgetDTO?>,
    private val viewModel: BottomSheetViewModel
) : Function0<Unit> {
    override fun invoke() {
        NavigationMediator.navigateToCarInsurancePackageCompanyPlan(
            context,
            "From - NewCarDetail",
            insuranceWidgetDTO.element?.selectedCarInformation(),
            insuranceWidgetDTO.element?.selectedModelYear(),
            insuranceWidgetDTO.element?.actualPrice,
            viewModel.insuranceWidgetInputDTO.value,
            "From - NewCarDetail",
            null,
            null,
            null
        )
    }
}
