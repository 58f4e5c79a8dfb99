/*
 * A single shared no-argument function that does nothing when invoked.
 */
package com.melvazo.composeActivities.myAds.views

object NoOpAction : () -> Unit {
    override fun invoke() {
        // No operation
    }
}
