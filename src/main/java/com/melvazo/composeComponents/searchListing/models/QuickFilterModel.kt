/*
 * Holds a quick filter's observable label and applied flag, with its click and reset callbacks.
 */
package com.melvazo.composeComponents.searchListing.models

import androidx.compose.runtime.MutableState

class QuickFilterModel(
    var label: MutableState<String>,
    val onClick: () -> Unit,
    var isFilterApplied: MutableState<Boolean>,
    val onReset: () -> Unit
)
