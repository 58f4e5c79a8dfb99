package com.melvazo.composeComponents.autostoreAdDetail.widgets

import com.melvazo.composeComponents.bikeDetail.uiState.UsedBikesDetailUiStates

/**
 * Names the widgets use for the detail state of AutoStoreAdDetailViewModel.uiUsedBikesState.
 */
typealias AutoStoreDetailStates = UsedBikesDetailUiStates
typealias AutoStoreAdDetailUpdatedState = UsedBikesDetailUiStates
