/*
 * Shared do-nothing callback for places that require an action.
 */
package com.melvazo.composeActivities.savedListing

internal object NoOpAction : () -> Unit {
    override fun invoke() { /* no-op */ }
}
