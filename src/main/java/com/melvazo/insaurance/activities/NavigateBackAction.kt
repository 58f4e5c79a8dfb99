/*
 * Exposes the activity's back-navigation handling as a callable that takes no arguments.
 */
package com.melvazo.insaurance.activities

class NavigateBackAction(private val activity: CarInsuranceProductPageActivity) {
    operator fun invoke() {
        activity.handleBackNavigation()
    }
}
