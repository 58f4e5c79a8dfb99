/*
 * Checks the car selection and the market value field, then either opens the user-info sheet or
 * marks the car info as failed and scrolls to the top. Car info counts as complete only when make,
 * model, model year and variant are all non-null. The market value field is read through a shared
 * reference on each call.
 */
package com.melvazo.insaurance.activities

import kotlinx.coroutines.launch

class SubmitValidationAction(
    private val activity: CarInsuranceProductPageActivity,
    private val marketValueVM: kotlin.jvm.internal.Ref.ObjectRef<com.melvazo.core.components.formFields.TextFieldViewModel>,
    private val coroutineScope: kotlinx.coroutines.CoroutineScope,
    private val scrollState: androidx.compose.foundation.ScrollState
) {
    operator fun invoke() {
        // Validate car info first
        val carInfoValid = activity.viewModel.makeInfo != null &&
                 activity.viewModel.modelInfo != null &&
                 activity.viewModel.modelYear != null &&
                 activity.viewModel.variantInfo != null

        // Validate market value
        val marketValueValid = marketValueVM.element.validate()

        if (carInfoValid && marketValueValid) {
            activity.viewModel.carInfoVM.validationSuccess()
            if (marketValueValid) {
                // Proceed to user info screen
                activity.showUserInfoBottomSheet.value = true
            }
        } else {
            // If only the market value fails, this branch does nothing more: it shows no car info
            // error and does not scroll.
            if (!carInfoValid) {
                // Show validation error for car info
                activity.viewModel.carInfoVM.validationFailed()
                // Scroll to top
                coroutineScope.launch {
                    scrollState.animateScrollTo(0)
                }
            }
        }
    }
}
