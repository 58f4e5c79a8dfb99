package com.melvazo.composeComponents.newcars

import androidx.compose.runtime.State

import com.melvazo.composeComponents.newcars.viewmodel.NewCarsViewModel

class ShareModelClick(
    private val newCarsViewModel: NewCarsViewModel,
    private val onShareClick: (() -> Unit),
    private val uiNewCarState: State<UiNewCarState>,
): () -> Unit {
    override fun invoke() {
        // A null response or model name is stored as an empty string.
        newCarsViewModel.modelName =
            uiNewCarState.value.response?.modelName?.toString().orEmpty()
        onShareClick()
    }
}
