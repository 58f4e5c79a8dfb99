/*
 * Shows a card offering to post a new ad. The card is hidden on construction, and updateUI shows
 * it when the ad cannot be reactivated. Its button broadcasts an ad-detail change and then opens
 * the sell flow, with a type code chosen by the ad's concrete class.
 */
package com.melvazo.detailpage.variants.a.viewholder

import android.os.Bundle
import android.view.View
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.melvazo.R
import com.melvazo.dto.AdResult
import com.melvazo.dto.UsedAccessorySearchResult
import com.melvazo.dto.UsedBikeSearchRecord
import com.melvazo.dto.UsedCarSearchRecord
import com.melvazo.listeners.observer.ChangeEvents
import com.melvazo.listeners.observer.EventsListeners
import com.melvazo.listeners.observer.ListenerCategory

class ReactivateAdCardViewHolder(itemView: View)  : RecyclerView.ViewHolder(itemView) {
    private var reactiveCard: CardView = itemView.findViewById(R.id.reactivateCard)
    private var btnPostAds : MaterialButton ? = itemView.findViewById(R.id.btnPostAd)

    init {
        // updateUI only ever switches this card to VISIBLE, never back to GONE.
        reactiveCard.visibility = View.GONE
    }

    fun updateUI(adResult: AdResult) {


        if (!adResult.canReactivate) {

            reactiveCard.visibility = View.VISIBLE
        }

        // The listener is replaced on each call, so a click uses the latest adResult; if the
        // layout has no button, this is skipped.
        btnPostAds?.setOnClickListener {
            navigateToPostAd(adResult)
        }
    }

    fun navigateToPostAd(adResult: AdResult){

        // The broadcast fires before the type checks, so it happens even when adResult matches
        // none of the three classes and no navigation follows.
        EventsListeners.getInstance().broadCastEvent(ListenerCategory.MY_ADS_OBJECT_UPDATED, ChangeEvents.AD_DETAIL_OBJECT_CHANGED, Bundle())
        // A car record opens the flow with 1, a bike record with 2 and an accessory result with 3,
        // each with an empty second argument and "ad_detail" as source.
        if(adResult is UsedCarSearchRecord){
            com.melvazo.methods.NavigationMediator.openSellIntent(itemView.context, 1, "", "ad_detail")
        }else if(adResult is UsedBikeSearchRecord){
            com.melvazo.methods.NavigationMediator.openSellIntent(itemView.context, 2, "", "ad_detail")
        }else if(adResult is UsedAccessorySearchResult){
         com.melvazo.methods.NavigationMediator.openSellIntent(itemView.context, 3, "", "ad_detail")
        }
    }
}
