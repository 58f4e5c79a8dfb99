/*
 * Checks the car selection and then the market value field. It either marks success and opens the
 * user-info sheet, or marks the car info as failed and scrolls to the top. The field's validate
 * runs on every call, before either check can return early.
 */
package com.melvazo.insaurance.activities

import kotlinx.coroutines.launch

class ValidateAndSubmitAction(
    private val activity: CarInsuranceProductPageActivity,
    private val marketValueVM: kotlin.jvm.internal.Ref.ObjectRef<com.melvazo.core.components.formFields.TextFieldViewModel>,
    private val coroutineScope: kotlinx.coroutines.CoroutineScope,
    private val scrollState: androidx.compose.foundation.ScrollState
) {
    operator fun invoke() {
        // Validate car info
        val carInfoValid = activity.viewModel.makeInfo != null &&
                           activity.viewModel.modelInfo != null &&
                           activity.viewModel.modelYear != null &&
                           activity.viewModel.variantInfo != null

        // Validate market value
        val validationResult = marketValueVM.element.validate()

        if (!carInfoValid) {
            activity.viewModel.carInfoVM.validationFailed()
            // The scroll is launched in a coroutine, so invoke returns before the scroll finishes.
            coroutineScope.launch {
                scrollState.animateScrollTo(0)
            }
            return
        }

        // This point is reached only when the car info is complete. A failed market value then
        // takes the same failure and scroll path.
        if (!validationResult) {
            activity.viewModel.carInfoVM.validationFailed()
            coroutineScope.launch {
                scrollState.animateScrollTo(0)
            }
            return
        }

        // All valid - show success
        activity.viewModel.carInfoVM.validationSuccess()
        activity.showUserInfoBottomSheet.value = true
    }
}
