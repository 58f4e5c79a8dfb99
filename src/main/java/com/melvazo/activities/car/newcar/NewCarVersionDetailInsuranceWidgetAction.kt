/*
 * Zero-argument callback holding one version activity and one version detail DTO. Invoking it
 * calls itemClicked with null first and the DTO's carInsuranceCompanyList, read at call time.
 */
package com.melvazo.activities.car.newcar

import com.melvazo.dto.NewCarVersionDetailDTO
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class NewCarVersionDetailInsuranceWidgetAction(
    private val activity: NewCarVersionDetailActivity,
    private val newCarVersionDetailDTO: NewCarVersionDetailDTO
) : Lambda<Unit?>(0), Function0<Unit?> {
    override fun invoke() {
        activity.itemClicked(null, newCarVersionDetailDTO.carInsuranceCompanyList)
    }
}
