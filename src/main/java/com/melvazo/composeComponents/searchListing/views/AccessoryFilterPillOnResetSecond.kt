/*
 * Forwards each invocation to the QuickFilterModel's onReset callback, the same way
 * AccessoryFilterPillOnReset does.
 */
package com.melvazo.composeComponents.searchListing.views

import com.melvazo.composeComponents.searchListing.models.QuickFilterModel

class AccessoryFilterPillOnResetSecond(private val item: QuickFilterModel): Function0<Unit> {
    override fun invoke() {
        item.onReset.invoke()
    }
}
