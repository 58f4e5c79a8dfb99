package com.melvazo.composeComponents.searchListing

// Complete card onClick util
fun VehicleSearchResultCardOnCardClick(onCardClick: () -> Unit): () -> Unit =
    { onCardClick() }
