/*
 * Singleton no-op callback that AccessoryPillBarItemContent passes as RoundPWPill's last handler.
 */
package com.melvazo.composeComponents.searchListing.views

object AccessoryPillBarEmptyLambda: Function0<Unit> {
    override fun invoke() {
    }
}
