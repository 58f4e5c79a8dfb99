package com.melvazo.composeComponents.bikeDetail

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.melvazo.composeComponents.bikeDetail.uiState.UsedBikesDetailUiStates
import com.melvazo.composeComponents.bikeDetail.uiState.UsedBikesSimilarUiStates
import com.melvazo.core.components.general.HorizontalListViewDataItem

/*
 * Names the bike detail items use for UsedBikesViewModel's states (uiUsedBikesState holds the
 * detail, usedSimilarState the similar bikes), and readers of their current values.
 */
typealias UsedBikeUiState = UsedBikesDetailUiStates
typealias BikeDetailDataState = UsedBikesDetailUiStates
typealias UsedBikeDetailState = UsedBikesDetailUiStates
typealias SimilarAdsUiState = UsedBikesSimilarUiStates

internal fun useBikeValue(useBikeState: State<UsedBikeUiState>): UsedBikesDetailUiStates = useBikeState.value

internal fun bikeDetailState(useBikeState: State<UsedBikeDetailState>): UsedBikesDetailUiStates = useBikeState.value

/** For holders that keep the detail state untyped; it is always the view model's detail state. */
internal fun usedBikeDetailState(useBikeState: State<*>): UsedBikesDetailUiStates =
    useBikeState.value as UsedBikesDetailUiStates

internal fun similarValue(similarState: State<SimilarAdsUiState>): UsedBikesSimilarUiStates = similarState.value

internal fun rememberedSimilarAdsValue(
    rememberedSimilarAds: MutableState<ArrayList<HorizontalListViewDataItem>?>
): ArrayList<HorizontalListViewDataItem>? = rememberedSimilarAds.value

/** Writing the value recomposes the readers of the remembered similar ads. */
internal fun setRememberedSimilarAds(
    rememberedSimilarAds: MutableState<ArrayList<HorizontalListViewDataItem>?>,
    value: List<HorizontalListViewDataItem>?
) {
    rememberedSimilarAds.value = value?.let { ArrayList(it) }
}
