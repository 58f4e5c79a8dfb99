/*
 * Supplies an action that does nothing when invoked, for related ads.
 */
package com.melvazo.composeComponents.newcars

internal object RelatedAdsNoOpAction : Function0<Unit> {
    override fun invoke() = Unit
}
