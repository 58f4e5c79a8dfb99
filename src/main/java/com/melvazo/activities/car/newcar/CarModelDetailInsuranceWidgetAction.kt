/*
 * Zero-argument callback holding one activity and one model detail DTO. Invoking it calls
 * itemClicked with null first and the DTO's carInsuranceCompanyList, read at call time.
 */
package com.melvazo.activities.car.newcar

import com.melvazo.dto.newcar.NewCarModelDetailDTO
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class CarModelDetailInsuranceWidgetAction(
    private val activity: CarModelDetailActivity,
    private val newCarModelDetailDTO: NewCarModelDetailDTO
) : Lambda<Unit?>(0), Function0<Unit?> {
    override fun invoke() {
        activity.itemClicked(null, newCarModelDetailDTO.carInsuranceCompanyList)
    }
}
