package com.melvazo.composeComponents.newcars

import androidx.compose.runtime.State
import com.melvazo.composeComponents.newcars.uiState.CarModelDetailUiStates

/*
 * The model page's pieces name the screen state (NewCarsViewModel.uiNewCarState, a
 * CarModelDetailUiStates) by these names and read it through these accessors.
 */
typealias UiNewCarState = CarModelDetailUiStates
typealias UiCarState = CarModelDetailUiStates
typealias HorizontalTabNewModelDetailState = CarModelDetailUiStates

/** Current model page state held by [state]. */
fun uiState(state: State<UiNewCarState>): UiNewCarState = state.value

/** Current model page state held by [state], as the tab pieces read it. */
fun horizontalTabNewModelDetailState(state: State<HorizontalTabNewModelDetailState>): HorizontalTabNewModelDetailState = state.value

/** Current value of a collected screen state. */
fun <T> State<T>.uiStateOf(): T = value
