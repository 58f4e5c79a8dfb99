/*
 * Shows the seller block of an accessories ad detail page: the owner's name and picture, a
 * member-since line, verification indicators, and a button that opens the seller's profile. The
 * constructor looks up the views and builds a VerifiedUserModuleRenderer over the verified-user
 * container. updateUI stores the ad and then fills every view from it. The stored ad is later read
 * by the profile button's click handler and by renderVerifiedUserModule, so updateUI must run
 * before the button can be tapped. Dealer ads and individual sellers differ in which name and
 * image are used and in which blocks are visible.
 */
package com.melvazo.detailpage.variants.a.viewholder

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import com.nostra13.universalimageloader.core.DisplayImageOptions
import com.nostra13.universalimageloader.core.ImageLoader
import com.melvazo.R
import com.melvazo.dto.AdResult
import com.melvazo.listings.sellerProfileListing.SellerProfileActivity
import com.melvazo.modules.VerifiedUserModuleRenderer
import com.melvazo.utils.ImageLoadingModule
import com.melvazo.utils.ImageUtils
import com.melvazo.utils.LocaleManager

class AdDetailAccessoriesSellerInfoViewHolder(itemView: View, val context: Context) : RecyclerView.ViewHolder(itemView) {
    var progressbar_img_ad_owner: ProgressBar? = null
    var img_ad_owner_pic_detail_page: SimpleDraweeView? = null
    var ll_user_vification_block: LinearLayout? = null
    var ll_member_since_block: LinearLayout? = null
    var txt_view_car_owner_name: TextView? = null
    var txt_view_lbl_owner_member_since: TextView? = null
    var iv_verified_user: ImageView? = null
    var tvViewSellerProfile: TextView? = null

    /**
     * Written only by updateUI. The click handler dereferences it with !!, so it must be set
     * first.
     */
    var adDetailObject: AdResult? = null
    var options: DisplayImageOptions? = null
    var imageLoader: ImageLoader? = null
    var tv_member_since: TextView? = null

    /**
     * Built once per holder and reused across updateUI calls.
     */
    val verifiedUserModuleRenderer: VerifiedUserModuleRenderer

    init {
        initViews(itemView = itemView)
        verifiedUserModuleRenderer = VerifiedUserModuleRenderer(this.context, itemView.findViewById(R.id.ll_verified_user))
    }

    fun initViews(itemView: View) {
        img_ad_owner_pic_detail_page = itemView.findViewById(R.id.img_ad_owner_pic_detail_page)
        iv_verified_user = itemView.findViewById(R.id.iv_verified_user)
        ll_member_since_block = itemView.findViewById(R.id.ll_member_since_block)
        ll_user_vification_block = itemView.findViewById(R.id.ll_user_vification_block)
        progressbar_img_ad_owner = itemView.findViewById(R.id.progressbar_img_ad_owner)
        tvViewSellerProfile = itemView.findViewById(R.id.tvViewSellerProfile)
        tv_member_since = itemView.findViewById(R.id.tv_member_since)
        txt_view_car_owner_name = itemView.findViewById(R.id.txt_view_car_owner_name)
        txt_view_lbl_owner_member_since = itemView.findViewById(R.id.txt_view_lbl_owner_member_since)
    }

    fun updateUI(adDetailObject: AdResult?) {
        this.adDetailObject = adDetailObject

        this.initUniversalImageDownloaderObjects()
        // This variable first holds the owner's displayed name, not a URL. It is the dealer name
        // when showInforForDealer is true, otherwise the display name. It is null only for a null
        // ad.
        var img_url: String? = if (adDetailObject != null) {
            if (adDetailObject.showInforForDealer())
                adDetailObject.adOwnerDetail.dealerName
            else adDetailObject.adOwnerDetail.displayName
        } else {
            null
        }

        txt_view_car_owner_name!!.text = img_url

        // In English the date is written with a leading space, and the separate label view stays
        // visible beside it.
        if (LocaleManager.isCurrentLanguageEnglish()) {
            if (adDetailObject != null && adDetailObject.adOwnerDetail != null && adDetailObject.adOwnerDetail.memberSince != null)
                txt_view_lbl_owner_member_since!!.text = " " + adDetailObject.adOwnerDetail.memberSince
        } else {
            // Other languages put the date before the translated label in one text view and hide
            // the separate label view; a null date leaves only the label.
            txt_view_lbl_owner_member_since!!.text = (adDetailObject!!.adOwnerDetail.memberSince?.let { it + " " } ?: "") + context.getString(R.string.member_since_text)
            tv_member_since!!.visibility = View.GONE
        }

        // Dealers hide the member-since and verification blocks; individual sellers show both.
        if (adDetailObject!!.showInforForDealer()) {
            ll_member_since_block?.visibility = View.GONE
            ll_user_vification_block!!.visibility = View.GONE

            // The verified icon depends only on sellerVerified and is set the same way in both
            // branches.
            iv_verified_user?.visibility = if (adDetailObject.sellerVerified) View.VISIBLE else View.GONE
        } else {
            ll_member_since_block?.visibility = View.VISIBLE
            ll_user_vification_block!!.visibility = View.VISIBLE

            iv_verified_user?.visibility = if (adDetailObject.sellerVerified) View.VISIBLE else View.GONE
        }

        // The variable is reused for the picture: the dealer logo for dealers, the avatar
        // otherwise.
        img_url = if (adDetailObject.showInforForDealer()) {
            adDetailObject.adOwnerDetail.dealerLogo
        } else {
            adDetailObject.adOwnerDetail.avatar
        }
        this.renderVerifiedUserModule()

        // The progress bar is hidden before loading starts, so it is not shown while the image
        // loads.
        progressbar_img_ad_owner!!.visibility = View.GONE
        ImageLoadingModule.loadImageWithUrlString(img_url, img_ad_owner_pic_detail_page)

        tvViewSellerProfile?.setOnClickListener(clickListenerToShowUserAds)
        if (adDetailObject.isBuyNowAd) {
            tvViewSellerProfile?.text = context.getString(R.string.visit_store)
        } else {
            tvViewSellerProfile?.text = context.getString(R.string.visit_seller)
        }
    }

    /**
     * This getter builds a new listener on each read. It always passes true.
     */
    val clickListenerToShowUserAds: View.OnClickListener
        get() = View.OnClickListener { navigateToAdOwnerPublicProfile(true) }


    fun navigateToAdOwnerPublicProfile(fromAdDetail : Boolean) {
        // A username of "N/A", in any letter case such as "n/a", means there is no profile to
        // open, so nothing happens.
        if (adDetailObject!!.adOwnerDetail.username.equals("N/A", true).not()) {
            // For example, the username abc gives "/accessories-spare-parts/search/-/user_abc",
            // which is handed to SellerProfileActivity under the "url_slug" extra.
            val urlSlug = "/accessories-spare-parts/search/-/user_" + adDetailObject?.adOwnerDetail?.username
            val intent = Intent(context, SellerProfileActivity::class.java).apply {
                putExtra("url_slug", urlSlug)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Skips the update when no ad has been stored yet or the ad has no owner detail.
     */
    fun renderVerifiedUserModule() {
        if (adDetailObject != null && adDetailObject!!.adOwnerDetail != null) {
            verifiedUserModuleRenderer.updateIconStatus(adDetailObject!!.adOwnerDetail)
        }
    }

    /**
     * Called on every updateUI, so both objects are fetched again each time.
     */
    fun initUniversalImageDownloaderObjects() {
        imageLoader = ImageLoader.getInstance()
        options = ImageUtils.getDisplayImageOptionsObj()
    }
}
