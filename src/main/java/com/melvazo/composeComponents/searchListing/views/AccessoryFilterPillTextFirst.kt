/*
 * Composable wrapper that draws PillText from a QuickFilterModel's label and isFilterApplied
 * values, reading both afresh each time it is invoked.
 */
package com.melvazo.composeComponents.searchListing.views

import androidx.compose.runtime.Composable
import com.melvazo.composeComponents.searchListing.models.QuickFilterModel
import com.melvazo.core.components.formFields.PillText

class AccessoryFilterPillTextFirst(private val item: QuickFilterModel) {
    @Composable
    operator fun invoke() {
        PillText(item.label.value,item.isFilterApplied.value)
    }
}
