package com.melvazo.composeComponents.searchListing

// Save btn onClick util
fun VehicleSearchResultCardOnSaveClick(onSaveClick: () -> Unit): () -> Unit =
    { onSaveClick() }
