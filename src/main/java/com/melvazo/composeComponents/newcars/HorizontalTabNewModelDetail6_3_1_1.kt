/*
 * Opens the car insurance listing screen through NavigationMediator when invoked, tagged "From -
 * NewCarDetail". Car information, model year and actual price are read from the shared widget at
 * call time, and a null widget sends all three as null.
 */
package com.melvazo.composeComponents.newcars

import com.melvazo.composeComponents.newcars.activities.NewCarsActivity
import com.melvazo.dto.insurance.CarInsuranceWidgetDTO
import com.melvazo.methods.NavigationMediator
import kotlin.jvm.internal.Ref

// Lambda: 6_3_1_1
class HorizontalTabNewModelDetail6_3_1_1(
    private val context: NewCarsActivity,
    private val insuranceWidgetDTO: Ref.ObjectRef<CarInsuranceWidgetDTO?>
) : Function0<Unit> {
    override fun invoke() {
        NavigationMediator.navigateToCarInsuranceListingScreen(
            context,
            "From - NewCarDetail",
            insuranceWidgetDTO.element?.selectedCarInformation(),
            insuranceWidgetDTO.element?.selectedModelYear(),
            insuranceWidgetDTO.element?.actualPrice,
            null,
            null,
            null
        )
    }
}
