/*
 * A layout-position listener that lazily loads and caches the similar-ads list for a bike ad. When
 * the item first appears within its parent's height and nothing is cached, it asks the view model
 * to fetch similar ads once, guarded by a request flag. It then maps whatever similar bikes the
 * state currently holds into horizontal-list items and stores them in the remembered state. Later
 * callbacks repeat the mapping until the cached list becomes non-null.
 */
package com.melvazo.composeComponents.bikeDetail

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInParent
import com.melvazo.composeComponents.bikeDetail.viewmodel.UsedBikesViewModel
import com.melvazo.core.components.general.HorizontalListViewDataItem
import com.melvazo.utils.Util

class SimilarAdsCoordinatesListener(
    private val usedBikesViewModel: UsedBikesViewModel,
    private val rememberedSimilarAds: MutableState<ArrayList<HorizontalListViewDataItem>?>,
    private val useBikeState: State<UsedBikeUiState>,
    private val similarState: State<SimilarAdsUiState>,
    private val context: Context
) : (LayoutCoordinates) -> Unit {

    override fun invoke(coordinates: LayoutCoordinates) {
        // If there is no parent, the height is 0, so only an item with a negative top passes the
        // check below.
        val parentHeight = coordinates.parentLayoutCoordinates?.size?.height ?: 0

        // This acts as a visibility test. For example, with a parent 1200 px tall, an item top of
        // 900 proceeds and a top of 1500 is skipped.
        if (coordinates.boundsInParent().top < parentHeight && rememberedSimilarAdsValue(rememberedSimilarAds) == null) {
            useBikeValue(useBikeState).response?.adId?.let { adId ->
                if (!usedBikesViewModel.similarAdsRequested()) {
                    usedBikesViewModel.setSimilarAdsRequested(true)
                    usedBikesViewModel.fetchSimilarAds(adId)
                }

                // This maps the similar bikes the state holds now, which may still be null before
                // the fetch completes. A missing price becomes "0". "Call for price" is matched
                // case-insensitively and kept as it is. Any other price must parse as a Long and
                // is shown with the currency prefix.
                val similarAds = similarValue(similarState).similarUsedBikes?.map { bike ->
                    val price = bike.price ?: "0"
                    HorizontalListViewDataItem(
                        title = bike.title ?: "",
                        price =
                            if (price.equals("Call for price", true))
                                price
                            else
                                "${Util.getCurrency(context)} ${Util.getPriceInLacsOrProperlyFormatted(
                                    (bike.price ?: "0").toLong(),
                                    context
                                )}",
                        image = if(bike.pictures.isNotEmpty()) bike.pictures[0].medium else "",
                        firstDescription = bike.cityName,
                        secondDescription = "${bike.modelYear} | ${bike.mileage} | ${bike.engineType}",
                        slug = bike.urlSlug,
                        isFeatured = bike.isFeatured
                    )
                }

                // Storing a non-null list ends later processing. Storing null leaves the listener
                // ready to map again on the next callback.
                setRememberedSimilarAds(rememberedSimilarAds, similarAds)
            }
        }
    }
}
