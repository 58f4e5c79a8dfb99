package com.melvazo.insaurance.activities

/**
 * Opens the model-year selection for the given activity.
 */
class ShowModelYearSelectionAction(private val activity: CarInsuranceProductPageActivity) {
    operator fun invoke() {
        showModelYearSelection(activity)
    }
}

/**
 * Starts a new car selection from the model year: the car info is cleared first, so no earlier
 * make, model or variant is left over (the same steps as the page's own showModelYearSelection).
 */
fun showModelYearSelection(activity: CarInsuranceProductPageActivity) {
    activity.viewModel.clearCarInfo()
    activity.viewModel.showYearSelectionBottomSheet.value = true
}
