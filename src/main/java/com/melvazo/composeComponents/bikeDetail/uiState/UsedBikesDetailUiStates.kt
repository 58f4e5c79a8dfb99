/*
 * Mutable state holder for ad details; response is null until assigned.
 */
package com.melvazo.composeComponents.bikeDetail.uiState

import com.melvazo.dto.AdResult

class UsedBikesDetailUiStates(
    var response: AdResult? = null
)
