/*
 * Composable wrapper that passes the current label and isFilterApplied values of its
 * QuickFilterModel to PillText, the same as AccessoryFilterPillTextFirst.
 */
package com.melvazo.composeComponents.searchListing.views

import androidx.compose.runtime.Composable
import com.melvazo.composeComponents.searchListing.models.QuickFilterModel
import com.melvazo.core.components.formFields.PillText

class AccessoryFilterPillTextSecond(private val item: QuickFilterModel) {
    @Composable
    operator fun invoke() {
        PillText(item.label.value,item.isFilterApplied.value)
    }
}
