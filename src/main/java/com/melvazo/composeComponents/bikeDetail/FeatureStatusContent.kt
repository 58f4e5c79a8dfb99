/*
 * Picks one status banner for an ad detail list item from an integer action code, as a class that
 * implements the composable item function type. The code is fixed when the object is built. The
 * featured-till value is read from the shared state only when that banner composes.
 */
package com.melvazo.composeComponents.bikeDetail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.melvazo.composeComponents.autostoreAdDetail.FeatureRequestSent
import com.melvazo.composeComponents.autostoreAdDetail.FeaturedTill
import com.melvazo.composeComponents.autostoreAdDetail.LimitExceed
import com.melvazo.composeComponents.autostoreAdDetail.PendingAd
import com.melvazo.composeComponents.autostoreAdDetail.VerfifyNumber
import com.melvazo.detailpage.variants.a.adapters.AdDetailMainContentAdapterVariantA

class FeatureStatusContent(private val adStatusBasedAction: Int, private val useBikeState: State<BikeDetailDataState>): @Composable (LazyItemScope) -> Unit{
    @Composable
    override fun invoke(p1: LazyItemScope) {
        val state = useBikeState
        // A code that matches none of the five constants renders nothing, because this when has no
        // else branch.
        when(adStatusBasedAction){
            AdDetailMainContentAdapterVariantA.AD_PENDING_FIX_UI ->{
                PendingAd()
            }
            AdDetailMainContentAdapterVariantA.VERIFY_NUMBER_ERROR_VIEW ->{
                VerfifyNumber()
            }
            AdDetailMainContentAdapterVariantA.LIMIT_EXCEED_VIEW ->{
                LimitExceed()
            }
            AdDetailMainContentAdapterVariantA.FEATURED_TILL_VIEW ->{
                // Only this branch reads the state. The `!!` throws if the response or its
                // featuredTill is null.
                FeaturedTill(state.value.response?.featuredTill!!)
            }
            AdDetailMainContentAdapterVariantA.FEATURE_REQUEST_SENT ->{
                FeatureRequestSent()
            }
        }
    }
}
