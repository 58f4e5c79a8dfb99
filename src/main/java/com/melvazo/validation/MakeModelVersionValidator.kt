/*
 * Checks that the car information has a make, model and version name, ignoring the passed text. It
 * records which one is missing so that getMessage returns the matching alert.
 */
package com.melvazo.validation

import android.content.Context
import com.melvazo.R
import com.melvazo.core.helpers.ValueVerificationHelper
import com.melvazo.dto.search.CarAdInformation
import com.evtenex.android.common.libs.validator.AbstractValidator

class MakeModelVersionValidator(var context: Context, var carInformation: CarAdInformation?) : AbstractValidator(
    context
) {

    private var errorMsg = R.string.not_empty_alert

    override fun isValid(value: String?): Boolean {

        // Each name stays empty when carInformation or that part is null, so a null part counts as
        // missing.
        var make = ""
        var model = ""
        var version = ""

        if ((carInformation != null) and (carInformation?.make != null)) {
            make = carInformation?.make?.name!!
        }

        if ((carInformation != null) and (carInformation?.model != null)) {
            model = carInformation?.model?.name!!
        }

        if ((carInformation != null) and (carInformation?.version != null)) {
            version = carInformation?.version?.name!!
        }

        // The checks run make, then model, then version. If both make and version are absent, only
        // the make alert is set.
        if (ValueVerificationHelper.isValueMissing(make)) {
            errorMsg = R.string.alert_make
            return false
        }

        if (ValueVerificationHelper.isValueMissing(model)) {
            errorMsg = R.string.alert_model
            return false
        }

        if (ValueVerificationHelper.isValueMissing(version)) {
            errorMsg = R.string.alert_version
            return false
        }

        return true
    }

    override fun getMessage(): String {
        return context.getString(errorMsg)
    }
}
