/*
 * Composable pill label that casts the record to AccessoryAdInformationForSearch and shows its
 * model name through PillText with the given selection flag; any other record type throws
 * ClassCastException.
 */
package com.melvazo.composeComponents.searchListing.views

import androidx.compose.runtime.Composable
import com.melvazo.core.components.formFields.PillText
import com.melvazo.dto.search.AccessoryAdInformationForSearch
import com.melvazo.interfaces.selection.ISelectionListRecord

class AccessoryPillBarItemLambda(private val item: ISelectionListRecord, private val isSelected: Boolean) {
    @Composable
    operator fun invoke() {
        PillText((item as AccessoryAdInformationForSearch).model.name,isSelected)
    }
}
