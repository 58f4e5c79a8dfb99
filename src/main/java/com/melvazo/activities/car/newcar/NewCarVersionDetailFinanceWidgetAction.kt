/*
 * Zero-argument callback that, each time it is invoked, passes the version activity's current
 * financeWidgetInputDTO to its itemClicked, with null as the second argument.
 */
package com.melvazo.activities.car.newcar

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class NewCarVersionDetailFinanceWidgetAction(private val activity: NewCarVersionDetailActivity) :
    Lambda<Unit?>(0), Function0<Unit?> {
    override fun invoke() {
        activity.itemClicked(activity.financeWidgetInputDTO, null)
    }
}
