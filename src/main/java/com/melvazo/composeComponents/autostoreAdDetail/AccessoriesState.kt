package com.melvazo.composeComponents.autostoreAdDetail

import com.melvazo.composeComponents.bikeDetail.uiState.UsedBikesDetailUiStates

/**
 * The auto-store ad detail state as held by AutoStoreAdDetailViewModel.uiUsedBikesState.
 */
typealias AccessoriesState = UsedBikesDetailUiStates
