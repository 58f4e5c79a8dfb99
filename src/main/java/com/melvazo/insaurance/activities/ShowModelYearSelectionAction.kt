package com.melvazo.insaurance.activities

/**
 * Opens the model-year selection for the given activity.
 */
class ShowModelYearSelectionAction(private val activity: CarInsuranceProductPageActivity) {
    operator fun invoke() {
        showModelYearSelection(activity)
    }
}
