/*
 * Holds two composable lambdas as single shared values for the vehicle search result card. lambda1
 * matches the error slot of Coil's SubcomposeAsyncImage. It draws a local drawable stretched into
 * a 128 dp square with 10 dp rounded corners and no content description. lambda2 builds an
 * AuctionInfo with three OfferPriceAndColor prices and renders VehicleSearchResultCard with fixed
 * arguments.
 */
package com.melvazo.composeComponents.searchListing

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope

import com.melvazo.R
import com.melvazo.dto.search.AuctionInfo
import com.melvazo.dto.search.OfferPriceAndColor

/**
 * Both lambdas are created once, when the object is initialised, and reused on every later access.
 * In lambda2 the highest offer is 0, the owner's offer is 4400000 and the starting price is
 * 1300000. The card also gets three empty callbacks and the count 4.
 */
internal object ComposableSingletonsVehicleSearchResultCardKt {
  // Placeholder image shown when the listing image fails to load
  val lambda1: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Error) -> Unit = {
    Image(
        painter = painterResource(R.drawable.noimage),
        contentDescription = null,
        modifier = Modifier.size(128.dp).clip(RoundedCornerShape(10.dp)),
        contentScale = ContentScale.FillBounds
    )
  }

  // Sample card with fixed auction data
  val lambda2: @Composable () -> Unit = {
    val info = AuctionInfo()
    val highestOffer = OfferPriceAndColor()
    highestOffer.price = 0L
    val ownersOffer = OfferPriceAndColor()
    ownersOffer.price = 4400000L
    val startingPrice = OfferPriceAndColor()
    startingPrice.price = 1300000L
    info.highestOffer = highestOffer
    info.ownersOffer = ownersOffer
    info.startingPrice = startingPrice
    VehicleSearchResultCard(
        "Suzuki Wagon RJ Stingray Style",
        "Lahore",
        "2014",
        "11000",
        "Petrol",
        true,
        false,
        "",
        true,
        9.0f,
        true,
        4.5f,
        true,
        {},
        {},
        {},
        4,
        info
    )
  }
}
