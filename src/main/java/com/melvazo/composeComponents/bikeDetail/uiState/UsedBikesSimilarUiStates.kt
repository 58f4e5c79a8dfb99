/*
 * Mutable state holder for similar bikes; the list is null until assigned.
 */
package com.melvazo.composeComponents.bikeDetail.uiState

import com.melvazo.dto.UsedBikeSearchRecord

class UsedBikesSimilarUiStates(
    var similarUsedBikes: List<UsedBikeSearchRecord>? = null
)
