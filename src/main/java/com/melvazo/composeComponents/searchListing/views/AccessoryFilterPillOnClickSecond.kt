/*
 * Forwards each invocation to the QuickFilterModel's onClick callback, the same way
 * AccessoryFilterPillOnClick does.
 */
package com.melvazo.composeComponents.searchListing.views

import com.melvazo.composeComponents.searchListing.models.QuickFilterModel

class AccessoryFilterPillOnClickSecond(private val item: QuickFilterModel): Function0<Unit> {
    override fun invoke() {
        item.onClick.invoke()
    }
}
