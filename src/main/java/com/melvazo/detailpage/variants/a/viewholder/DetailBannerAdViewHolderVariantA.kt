/*
 * Hosts a Google Ad Manager banner inside a detail-page row. The container is centred once at
 * construction. Each showAd call builds a fresh view for either the MREC or the standard ad unit
 * id, chosen by isMrec, and swaps it in for whatever the container held.
 */
package com.melvazo.detailpage.variants.a.viewholder

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.ads.admanager.AdManagerAdView
import com.melvazo.R
import com.melvazo.dto.AdResult
import com.melvazo.helper.AdCreationHelper

class DetailBannerAdViewHolderVariantA(itemView: View, val context: Context, var isMrec: Boolean, ) :
    RecyclerView.ViewHolder(itemView) {
    private var llAdContainer: LinearLayout = itemView.findViewById(R.id.ll_ad_container)


    init {
        setLlAdContainer(llAdContainer)
    }

    fun setLlAdContainer(llAdContainer: LinearLayout) {
        this.llAdContainer = llAdContainer
        llAdContainer.gravity = Gravity.CENTER
    }

    fun showAd(adResult: AdResult) {
        var bannerAdView: AdManagerAdView? = null
        bannerAdView =
            when{
                isMrec ->{
                    AdCreationHelper.getMRecBanner(
                        context, adResult.detailPageMRecAdUnitId
                    )
                }
                else ->{
                    AdCreationHelper.getBanner(
                        context, adResult.detailPageStandardBannerAdUnitId
                    )
                }
            }
        // Destroys any earlier AdManagerAdView before removing it, so a rebound row does not leave
        // the old ad running; other children are only removed.
        for (i in 0 until llAdContainer.childCount) (llAdContainer.getChildAt(i) as? AdManagerAdView)?.destroy()
        llAdContainer.removeAllViews()
        llAdContainer.addView(bannerAdView)
    }

}
