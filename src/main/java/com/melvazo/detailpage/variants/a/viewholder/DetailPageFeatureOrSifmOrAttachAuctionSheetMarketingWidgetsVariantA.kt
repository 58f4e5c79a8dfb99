/*
 * Decides which of three promotion cards appear on an ad's detail page (feature ad, sell-it-for-me
 * and attach auction sheet) and shows or hides the separators between them. Everything runs once
 * from init. Each showOrHide method checks its shouldShow rule against adDetail, binds the card
 * through a widget or holder class when visible, and sets its separator from the other rules. The
 * sell-it-for-me and auction-sheet rules cast adDetail to UsedCarSearchRecord only after isCarAd
 * passes.
 */
package com.melvazo.detailpage.variants.a.viewholder

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.melvazo.R
import com.melvazo.dto.AdResult
import com.melvazo.dto.UsedCarSearchRecord
import com.melvazo.modules.search.FeatureAdMarketingWidget
import com.melvazo.modules.search.SifmMarketingWidget
import com.melvazo.utils.SearchActivitiesUtil
import com.melvazo.utils.UserAuthentication

class DetailPageFeatureOrSifmOrAttachAuctionSheetMarketingWidgetsVariantA(
    var context: Context,
    var adDetail: AdResult,
    var view: View,
    var featureBtnOnClickListener: View.OnClickListener,
    var sifmClickListener: View.OnClickListener,
    var auctionSheetClickListener: View.OnClickListener
) : RecyclerView.ViewHolder(view) {

    var layoutSifmContainer: View
    var layoutFeatureAdMarketing: View
    var attachAuctionSheetMessageSep: View
    var featureWidgetSep: View
    var layoutAttachAuctionSheet: View

    init {
        layoutAttachAuctionSheet = view.findViewById(R.id.layout_attach_auction_sheet)
        attachAuctionSheetMessageSep = view.findViewById(R.id.attach_auction_sheet_message_separator)
        layoutSifmContainer = view.findViewById(R.id.layout_sifm_widget_container)
        featureWidgetSep = view.findViewById(R.id.feature_ad_and_sifm_marketing_widgets_separator)
        layoutFeatureAdMarketing = view.findViewById(R.id.layout_feature_ad_marketing)
        initUI()
    }

    /**
     * Feature runs before sell-it-for-me, so the latter's setting of featureWidgetSep is the final
     * one; the auction-sheet step sets only its own separator.
     */
    fun initUI() {
        showOrHideFeatureAdWidget()
        showOrHideSifmWidget()
        showOrHideAttachAuctionSheet()
    }
        fun showOrHideAttachAuctionSheet() {
            if (shouldShowAttachAuctionSheet()) {
                layoutAttachAuctionSheet.visibility = View.VISIBLE
                // Built only for its init, which fills and wires the card inside
                // layoutAttachAuctionSheet; the holder object itself is discarded.
                DetailPageAuctionSheetMarketingWidgetVariantA(layoutAttachAuctionSheet, auctionSheetClickListener)
                // The auction-sheet separator shows only when another card is also visible, e.g.
                // an imported, unverified car that is also sell-it-for-me eligible.
                if (shouldShowSellItForMe() || shouldShowFeatureAdBtn()) {
                    attachAuctionSheetMessageSep.visibility = View.VISIBLE
                } else {
                    attachAuctionSheetMessageSep.visibility = View.GONE
                }
            } else {
                attachAuctionSheetMessageSep.visibility = View.GONE
                layoutAttachAuctionSheet.visibility = View.GONE
            }
        }


    fun showOrHideSifmWidget() {
        if (shouldShowSellItForMe()) {
            layoutSifmContainer.visibility = View.VISIBLE
            SifmMarketingWidget(layoutSifmContainer)
                .updateUI(
                    R.string.sifm_promotion_widget_title_home,
                    R.string.try_sifm_option_text1,
                    R.string.try_sifm_option_text2,
                    R.string.try_sifm_option_text3,
                    sifmClickListener
                )
            // The separator between the feature and sell-it-for-me cards needs both cards visible.
            if (shouldShowFeatureAdBtn()) {
                featureWidgetSep.visibility = View.VISIBLE
            } else {
                featureWidgetSep.visibility = View.GONE
            }
        } else {
            layoutSifmContainer.visibility = View.GONE
            featureWidgetSep.visibility = View.GONE
        }
    }

    fun getFeatureWidgetTitle(): Int {
        // Ads over their limit get a different title resource than ads that can still be featured.
        return if (adDetail.isExceededLimit) {
            R.string.feature_ad_marketing_widget_exceeded_limit_title
        } else {
            R.string.feature_ad_promotion_widget_title
        }
    }

    /**
     * Show or Hide the FeatureAd Widget
     */
    fun showOrHideFeatureAdWidget() {
        if (shouldShowFeatureAdBtn()) {
            layoutFeatureAdMarketing.visibility = View.VISIBLE
            val widget = FeatureAdMarketingWidget(layoutFeatureAdMarketing)
            widget.updateUI(
                    getFeatureWidgetTitle(),
                    R.string.btn_feature_my_ad_text,
                    featureBtnOnClickListener
                )
            widget.updateImage(getImageResource())
        } else {
            layoutFeatureAdMarketing.visibility = View.GONE
            // showOrHideSifmWidget runs after this and sets the same separator again; with the
            // feature card hidden, both leave it gone.
            featureWidgetSep.visibility = View.GONE
        }
    }

    /**
     * Business function for FeatureAd Widget visibility
     */
    fun shouldShowFeatureAdBtn(): Boolean {
        // All six checks must hold: an active, unfeatured ad with no pending feature request, a
        // signed-in user who owns it, and not a parts ad.
        return adDetail.isAdActive
                && !adDetail!!.isFeatured
                && !adDetail!!.hasFeaturedRequest()
                && UserAuthentication.isUserLoggedIn()
                && !SearchActivitiesUtil.isPartsAd(adDetail)
                && adDetail!!.isLoggedInUserAd
    }

    /**
     * Business function to show or hide attach auction sheet
     */
    fun shouldShowAttachAuctionSheet(): Boolean {
        // && short-circuits, so the casts run only for car ads; a car ad that is not a
        // UsedCarSearchRecord would still throw ClassCastException.
        return (SearchActivitiesUtil.isCarAd(adDetail)
                && adDetail!!.isLoggedInUserAd() && (adDetail as UsedCarSearchRecord).isCarImported
                && !(adDetail as UsedCarSearchRecord).isAuctionSheetVerified)
    }

    /**
     * Business function to show or hide or SellItForMe Widget
     */
    fun shouldShowSellItForMe(): Boolean {
        // Shown for car ads that are eligible, not already sell-it-for-me ads, and not removed.
        return (SearchActivitiesUtil.isCarAd(adDetail)
                && !(adDetail as UsedCarSearchRecord).isSellItForMeAd
                && (adDetail as UsedCarSearchRecord).isSellItForMeEligible
                && !(adDetail as UsedCarSearchRecord).isAdRemoved)
    }

    fun getImageResource(): Int {
        return  R.drawable.ic_feature_this_ad_linking_image
    }
}
