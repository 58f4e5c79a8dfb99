package com.melvazo.composeActivities.savedListing

import com.melvazo.dto.SavedSearchDTO

/** Toggles the selection of the saved search at the given list position. */
class SavedSearchCheckboxUpdater(
    private val vm: SavedListingViewModel,
    private val index: Int
) : (SavedSearchDTO) -> Unit {
    /**
     * The passed item is ignored; selection goes by the stored index, so a reordered list toggles
     * whatever now sits there.
     */
    override fun invoke(item: SavedSearchDTO) {
        val dto = vm.savedSearchList[index]
        if (dto.isChecked.value) {
            // A null id throws here.
            vm.removeSearchSelection(dto.id!!)
        } else {
            vm.addSearchSelection(dto.id!!)
        }
        dto.isChecked.value = !dto.isChecked.value
    }
}
