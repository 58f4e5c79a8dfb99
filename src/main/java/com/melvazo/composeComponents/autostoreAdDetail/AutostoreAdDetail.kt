/*
 * Builds the Compose UI for an accessory ad's detail page. AutostoreDetail stacks sections in a
 * Column, each shown only when its field has a value or a listing condition holds, with a 4dp
 * spacer after each. ProductFeedback emits customer reviews, a banner ad and trust badges straight
 * into whatever layout calls it, since it has no container of its own.
 */
package com.melvazo.composeComponents.autostoreAdDetail

import android.os.Build
import androidx.annotation.RequiresApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.android.gms.ads.AdSize
import com.melvazo.core.components.general.LazyMobileAdsWidget as MobileAdsWidget
import com.melvazo.dto.AccessoryAdListing
import com.melvazo.dto.Picture
import com.melvazo.dto.UsedAccessorySearchResult
import com.melvazo.dto.accessories.ReviewsAndRatingsDTO
import com.melvazo.helper.ValueVerificationHelper
import com.melvazo.utils.AdUnitIds
import java.util.ArrayList

@RequiresApi(Build.VERSION_CODES.N)
@Composable
fun AutostoreDetail(
    adDetail: AccessoryAdListing,
    rating: ReviewsAndRatingsDTO,
    showUserProfileAndAds: (String) -> Unit,
    imageOnclick: (Int, Array<Picture?>) -> Unit

) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        val pictures = adDetail.adListing.pictures


        // All sections sit inside this check, so a listing with a missing title renders an empty
        // Column.
        if (!ValueVerificationHelper.isValueMissing(adDetail.adListing.title)) {
            // The title section needs the used-accessory subtype, so other listing types show no
            // title even when one is present.
            if(adDetail.adListing is UsedAccessorySearchResult){
                AutostoreAdDetailTitle(adDetail.adListing as UsedAccessorySearchResult, rating)
                Spacer(modifier = Modifier.height(4.dp))
            }

            if (!adDetail.adListing.canReactivate && adDetail.adListing.isLoggedInUserAd && (adDetail.adListing.status == 4 || adDetail.adListing.status == 5) && !adDetail.adListing.isAdPending && (!adDetail.adListing.isAdActive)) {
            }


            if (!ValueVerificationHelper.isValueMissing(adDetail.adListing.richDescription)) {
                AboutThisItem(adDetail.adListing.richDescription)
                Spacer(modifier = Modifier.height(4.dp))
            }


            if (!ValueVerificationHelper.isValueMissing(adDetail.adListing.sellerComments)) {
                SellerComments(
                    adDetail.adListing.sellerComments,
                    isBuyNowAd = adDetail.adListing.isBuyNowAd
                )
                Spacer(modifier = Modifier.height(4.dp))
            }

            // Seller details are hidden on the user's own ad; the is-check also smart-casts
            // adListing so it can be passed as the subtype.
            if (!adDetail.adListing.isLoggedInUserAd && adDetail.adListing is UsedAccessorySearchResult) {

                SellerDetail(
                    adDetail.adListing,
                    showUserProfileAndAds,
                )
                Spacer(modifier = Modifier.height(4.dp))
            }



            // Shipping and return terms apply only to buy-now listings.
            if (adDetail.adListing.isBuyNowAd) {
                ShippingAndReturnPolicy(adDetail.adListing)
                Spacer(modifier = Modifier.height(4.dp))

            }
        }
    }
}


/**
 * Reading reviews.value lets the reviews section recompose when the caller replaces the state's
 * value.
 */
@Composable
fun ProductFeedback(
    reviews: MutableState<ReviewsAndRatingsDTO>,
    adId: Int,
    onCLick: (Int, ArrayList<String>) -> Unit
) {


    CustomerReviews(reviews.value, adId, onCLick)

    Spacer(modifier = Modifier.height(4.dp))

    // The banner sits between the reviews and the trust badges.
    MobileAdsWidget(AdSize.BANNER, AdUnitIds.MELVAZO_HOMEPAGE_USEDBIKE_TOP_BANNER)

    Spacer(modifier = Modifier.height(4.dp))


    TrustFactorBadges()

    Spacer(modifier = Modifier.height(4.dp))

}
