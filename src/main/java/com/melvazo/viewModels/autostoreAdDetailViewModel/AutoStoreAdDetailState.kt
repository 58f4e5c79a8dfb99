package com.melvazo.viewModels.autostoreAdDetailViewModel

import com.melvazo.composeComponents.bikeDetail.uiState.UsedBikesDetailUiStates

/**
 * The detail state the auto-store widgets read: the view model's uiUsedBikesState holds it
 * (response is the loaded ad, null until loaded).
 */
typealias AutoStoreAdDetailState = UsedBikesDetailUiStates
