/*
 * Handles back navigation by reading the shared flag at call time. If the screen came from a
 * deeplink, it calls the mediator's home screen navigation; otherwise it only finishes the
 * activity.
 */
package com.melvazo.composeComponents.newcars

import com.melvazo.composeComponents.newcars.activities.NewCarsActivity
import com.melvazo.methods.NavigationMediator

import kotlin.jvm.internal.Ref

class NavigateBackOrFinish(
    private val fromDeeplink: Ref.BooleanRef,
    private val context: NewCarsActivity
): () ->Unit {
    override fun invoke() {
        if (fromDeeplink.element) {
            NavigationMediator.navigateToAppropriateHomeScreenActivityWithClear(
                context
            )
        } else {
            context.finish()
        }
    }
}
