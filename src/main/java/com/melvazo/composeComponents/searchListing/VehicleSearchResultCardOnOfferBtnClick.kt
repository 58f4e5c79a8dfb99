package com.melvazo.composeComponents.searchListing

// Offer btn click util
fun VehicleSearchResultCardOnOfferBtnClick(onOfferBtnClick: () -> Unit): () -> Unit =
    { onOfferBtnClick() }
