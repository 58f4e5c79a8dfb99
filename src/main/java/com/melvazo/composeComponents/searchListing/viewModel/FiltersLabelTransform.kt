/*
 * Maps a selected filter to its name as a CharSequence label.
 */
package com.melvazo.composeComponents.searchListing.viewModel

import com.melvazo.dto.selection.SelectedFilterInfo

val FiltersLabelTransform: (SelectedFilterInfo) -> CharSequence = { it.name }
