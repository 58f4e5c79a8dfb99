/*
 * Binds the seller block of an ad's detail page: owner name, member-since text, dealer address and
 * timings, avatar or dealer logo, a verification icon, and links to the seller's profile and to
 * reporting the ad. The init block looks up every view once and wires the report link. updateUI
 * then stores the ad and sets each view from its adOwnerDetail, switching on showInforForDealer
 * between a dealer layout and a private-seller layout. The click handlers read the stored ad when
 * clicked, so they act on the ad updateUI last received. navigateToAdOwnerPublicProfile and
 * showUserProfileAndAds build the SellerProfileActivity intent and start it.
 */
package com.melvazo.detailpage.variants.a.viewholder

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.facebook.drawee.view.SimpleDraweeView
import com.nostra13.universalimageloader.core.DisplayImageOptions
import com.nostra13.universalimageloader.core.ImageLoader
import com.melvazo.R
import com.melvazo.core.analytics.EventParamKeys
import com.melvazo.core.analytics.EventParamValues
import com.melvazo.core.helpers.ValueVerificationHelper
import com.melvazo.core.keys.GlobalConstants
import com.melvazo.dto.AdResult
import com.melvazo.enums.AdType
import com.melvazo.listings.sellerProfileListing.SellerProfileActivity
import com.melvazo.methods.NavigationMediator
import com.melvazo.modules.VerifiedUserModuleRenderer
import com.melvazo.utils.ImageLoadingModule
import com.melvazo.utils.ImageUtils
import com.melvazo.utils.LocaleManager

internal class AdDetailSellerInfoViewHolderVariantA(
    itemView: View,
    private val context: Context
) : RecyclerView.ViewHolder(itemView) {


    private var imageArrowDetail: ImageView? = null

    private var linearLayoutSliderBlockDetailPage: LinearLayout? = null
    private var avatarBlockDetailPage: RelativeLayout? = null
    private var userVerificationBlock: LinearLayout? = null
    private var verifiedUser: View? = null
    private var reportAd: LinearLayout? = null
    private var textViewCarOwnerName: TextView? = null
    private var textViewOwnderMemeberSince: TextView? = null
    private var tvMemberSince: TextView? = null
    private var llMemberSinceBlock: LinearLayout? = null
    private var llDealerAddressAndTiming: LinearLayout? = null
    private var tvDealerShipAddress: TextView? = null
    private var addressContainer: LinearLayout? = null
    private var timmingContainer: LinearLayout? = null
    private var tvDealerShipTiming: TextView? = null
    private var lldealerAddressTiming: LinearLayout? = null
    private var llVerifiedUser: ImageView? = null
    private var progressBarImageOwner: ProgressBar? = null
    private var tvViewSellerProfile: TextView? = null
    private var imageAdOwnerPicDetail: SimpleDraweeView? = null
    private var mIvNavigationArrowSellerInfo: ImageView? = null
    var linearLayoutImagesBlock: LinearLayout? = null

    var imageLoader: ImageLoader? = null
    var options: DisplayImageOptions? = null
    private var adDetailObject: AdResult? = null
    private var mRlAdOwner: RelativeLayout? = null
    private var llUserVerificationModule: LinearLayout? = null
    private val verifiedUserModuleRenderer: VerifiedUserModuleRenderer

    /**
     * Path prefixes for the url_slug extra; a user_ prefix is followed by the owner's username, a
     * ds_ prefix by a dealer slug.
     */
    companion object {
        const val USED_CARS_SEARCH_USER = "/used-cars/search/-/user_"
        const val USED_CARS_SEARCH_DEALER_USER = "/used-cars/search/-/ds_"
        const val USED_BIKES_SEARCH_USER = "/used-bikes/search/-/user_"
        const val USED_BIKES_SEARCH_DEALER_USER = "/used-bikes/search/-/ds_"
        const val ACCESSORIES_SEARCH_USER = "/accessories-spare-parts/search/-/user_"
        const val ACCESSORIES_SEARCH_DEALER_USER = "/accessories-spare-parts/search/-/ds_"
    }

    init {
        imageArrowDetail =
            itemView.findViewById<ImageView>(R.id.img_arrow_detailpage)
        linearLayoutSliderBlockDetailPage =
            itemView.findViewById<LinearLayout>(R.id.linearlayout_slider_block_detailpage)
        avatarBlockDetailPage =
            itemView.findViewById<RelativeLayout>(R.id.avatar_block_detail_page)
        userVerificationBlock =
            itemView.findViewById<LinearLayout>(R.id.ll_user_vification_block)
        verifiedUser = itemView.findViewById(R.id.ll_verified_user)
        reportAd = itemView.findViewById(R.id.report_this_ad)
        textViewCarOwnerName =
            itemView.findViewById(R.id.txt_view_car_owner_name)
        textViewOwnderMemeberSince =
            itemView.findViewById(R.id.txt_view_lbl_owner_member_since)
        tvMemberSince =
            itemView.findViewById(R.id.tv_member_since)
        llMemberSinceBlock =
            itemView.findViewById(R.id.ll_member_since_block)
        llDealerAddressAndTiming =
            itemView.findViewById(R.id.ll_dealer_adress_and_timing)
        tvDealerShipAddress =
            itemView.findViewById(R.id.tv_dealership_adress)
        addressContainer = itemView.findViewById(R.id.addressContainer)
        timmingContainer = itemView.findViewById(R.id.timingsContainer)
        tvDealerShipTiming =
            itemView.findViewById(R.id.tv_dealership_timings)
        // This uses the same id as llDealerAddressAndTiming, so both fields hold one view, and
        // whichever visibility is set last takes effect.
        lldealerAddressTiming =
            itemView.findViewById(R.id.ll_dealer_adress_and_timing)
        llVerifiedUser =
            itemView.findViewById(R.id.iv_verified_user)
        progressBarImageOwner =
            itemView.findViewById(R.id.progressbar_img_ad_owner)
        tvViewSellerProfile =
            itemView.findViewById(R.id.tvViewSellerProfile)
        imageAdOwnerPicDetail =
            itemView.findViewById(R.id.img_ad_owner_pic_detail_page)

        // These setters fill the fields that updateUI later dereferences with !!, so they must run
        // here, before any updateUI call.
        setmIvNavigationArrowSellerInfo(imageArrowDetail)
        linearLayoutImagesBlock = linearLayoutSliderBlockDetailPage
        setmRlAdOwner(avatarBlockDetailPage)
        setLlUserVerificationModule(userVerificationBlock)

        // The renderer is built once around the verified-user view; renderVerifiedUserModule
        // passes it each new owner detail.
        verifiedUserModuleRenderer =
            VerifiedUserModuleRenderer(context, verifiedUser)
        // The ad is read when the link is clicked, not when the listener is set, so the report
        // goes to the ad most recently passed to updateUI, or to null before the first call.
        reportAd!!.setOnClickListener {
            NavigationMediator.navigateToReportAdActivity(
                context,
                adDetailObject
            )
        }
    }

    /**
     * Called on every updateUI; the avatar itself is loaded through ImageLoadingModule, not
     * through these fields.
     */
    fun initUniversalImageDownloaderObjects() {
        imageLoader = ImageLoader.getInstance()
        options = ImageUtils.getDisplayImageOptionsObj()
    }

    /**
     * The whole view is rebound for one ad. Except for the owner-name line, the path from the
     * member-since step onward dereferences the ad with !!, so in practice the ad must be
     * non-null.
     */
    fun updateUI(adDetailObject: AdResult?) {
        this.adDetailObject = adDetailObject

        initUniversalImageDownloaderObjects()
        // Tapping the owner row opens the profile only for a non-null ad that is not the logged-in
        // user's own, is not an auction ad, and only when isDealerApp("CLASSIFIED_PRODUCTION") is
        // false. Otherwise the listener is cleared, so a recycled holder drops the previous one.
        if (adDetailObject != null && !adDetailObject.isLoggedInUserAd && !adDetailObject.isShowingAuctionAd
            && !GlobalConstants.BuildFlavors.isDealerApp("CLASSIFIED_PRODUCTION")
        ) {
            getmRlAdOwner()!!.setOnClickListener(clickListenerToShowUserAds)
        } else {
            getmRlAdOwner()!!.setOnClickListener(null)
        }

        // Dealers show dealerName and others show displayName; a null ad sets null text.
        var owner_name: String? = null
        //Setting Owner Name
        if (adDetailObject != null) {

            if (adDetailObject.showInforForDealer()) {
                owner_name = adDetailObject.adOwnerDetail.dealerName
            } else {
                owner_name = adDetailObject.adOwnerDetail.displayName
            }
        }
        textViewCarOwnerName!!.setText(owner_name)

        var member_since: String? = null
        // In English, a memberSince of "V" becomes " V", and the tvMemberSince label stays
        // visible. In other languages, "V " goes before member_since_text, or the text alone when
        // memberSince is null, and tvMemberSince is hidden.
        if (LocaleManager.isCurrentLanguageEnglish()) {
            if (adDetailObject != null) {
                if (adDetailObject.adOwnerDetail != null && adDetailObject.adOwnerDetail.memberSince != null) {
                    member_since = " " + adDetailObject.adOwnerDetail.memberSince

                    textViewOwnderMemeberSince!!.setText(member_since)
                }
            }
        } else {

            member_since =
                (adDetailObject!!.adOwnerDetail.memberSince?.let { it + " " } ?: "") + context.getString(R.string.member_since_text)
            textViewOwnderMemeberSince!!.setText(member_since)
            tvMemberSince!!.setVisibility(View.GONE)
        }
        //Setting Dealer Address
        if (adDetailObject!!.showInforForDealer()) {

            llMemberSinceBlock!!.setVisibility(View.GONE)
            llUserVerificationModule!!.setVisibility(View.GONE)
            llDealerAddressAndTiming!!.setVisibility(View.VISIBLE)

            // The address and timings each hide their own container when ValueVerificationHelper
            // reports them missing. For example, an address with no timings shows the address,
            // hides the timings container and keeps the block visible; only when both are missing
            // is the block hidden at 311.
            var isDeaderAddressBlockMissing =
                ValueVerificationHelper.isValueMissing(adDetailObject.adOwnerDetail.getDealershipAddress())
            tvDealerShipAddress!!.setText(adDetailObject.adOwnerDetail.getDealershipAddress())
            addressContainer!!.setVisibility(if (isDeaderAddressBlockMissing) View.GONE else View.VISIBLE)

            var isDealerTimmingBlockMissing =
                ValueVerificationHelper.isValueMissing(adDetailObject.adOwnerDetail.getDealershipTimings())
            timmingContainer!!.setVisibility(if (isDealerTimmingBlockMissing) View.GONE else View.VISIBLE)
            tvDealerShipTiming!!.setText(adDetailObject.adOwnerDetail.dealershipTimings)

            lldealerAddressTiming!!.setVisibility(if (isDeaderAddressBlockMissing && isDealerTimmingBlockMissing) View.GONE else View.VISIBLE)

            // The verified-seller icon is shown only in the dealer branch; the private-seller
            // branch leaves it as it was.
            llVerifiedUser!!.setVisibility(if (adDetailObject.isVerifiedSeller()) View.VISIBLE else View.GONE)

        } else {
            // In the private-seller layout, member-since and the verification module show and the
            // dealer block is hidden.
            llMemberSinceBlock!!.setVisibility(View.VISIBLE)
            llUserVerificationModule!!.setVisibility(View.VISIBLE)
            lldealerAddressTiming!!.setVisibility(View.GONE)
        }

        // The thumbnail follows the same dealer switch as the name: the dealer logo for dealers,
        // the avatar otherwise.
        val owner_thumb_url: String?

        if (adDetailObject.showInforForDealer()) {

            owner_thumb_url = adDetailObject.adOwnerDetail.dealerLogo

        } else {

            owner_thumb_url = adDetailObject.adOwnerDetail.avatar
        }

        renderVerifiedUserModule()

        // The progress bar is hidden before the image load starts.
        progressBarImageOwner!!.setVisibility(View.GONE)

        ImageLoadingModule.loadImageWithUrlString(owner_thumb_url, imageAdOwnerPicDetail)

        // The view-seller-profile link always gets the listener, unlike the owner row, which
        // depends on the checks at 258.
        tvViewSellerProfile!!.setOnClickListener(clickListenerToShowUserAds)
    }

    /**
     * Each read of this property returns a new listener, and each one opens the profile with
     * fromAdDetail set to true.
     */
    val clickListenerToShowUserAds: View.OnClickListener
        get() = View.OnClickListener {
            navigateToAdOwnerPublicProfile(true)
        }

    /**
     * Nothing happens when the username is "N/A" in any letter case; the stored ad must be
     * non-null.
     */
    fun navigateToAdOwnerPublicProfile(fromAdDetail: Boolean) {
        if (!adDetailObject!!.adOwnerDetail.username.equals(
                "N/A",
                ignoreCase = true
            )
        ) {
            showUserProfileAndAds(
                adDetailObject!!.urlSlug,
                fromAdDetail
            )
        }
    }

    /**
     * The ad type parsed from urlSlug picks the prefix. For a car owner "u1", url_slug is
     * "/used-cars/search/-/user_u1", or ".../ds_d1" when the dealerSlug is "d1". Bikes and
     * accessories always use the user_ prefix, and any other type builds no intent, so nothing
     * starts.
     */
    fun showUserProfileAndAds(urlSlug: String, fromAdDetail: Boolean) {
        val user_name = adDetailObject!!.adOwnerDetail.username


        var intent: Intent? = null
        val adType = AdType.getAdTypeFromUrlSlug(urlSlug)

        when (adType) {
            AdType.CAR -> {
                intent = Intent(context, SellerProfileActivity::class.java)
                var dealerSlug = USED_CARS_SEARCH_USER + user_name
                if (adDetailObject?.adOwnerDetail?.dealerSlug != null) {
                    dealerSlug = USED_CARS_SEARCH_DEALER_USER + adDetailObject?.adOwnerDetail?.dealerSlug
                }
                intent.putExtra("url_slug", dealerSlug)
            }
            AdType.BIKE -> {
                intent = Intent(context, SellerProfileActivity::class.java)
                val dealerSlug = USED_BIKES_SEARCH_USER + user_name

                intent.putExtra("url_slug", dealerSlug)
            }
            AdType.ACCESSORY -> {
                intent = Intent(context, SellerProfileActivity::class.java)
                val dealerSlug = ACCESSORIES_SEARCH_USER + user_name
                intent.putExtra("url_slug", dealerSlug)
            }
            else -> {
            }
        }

        if (intent != null) {
            intent.putExtra("user_public_profile", adDetailObject!!.adOwnerDetail)
            intent.putExtra("SHOW_DEALER_INFO", adDetailObject!!.showInforForDealer())
            intent.putExtra("user_public_ads", true)
            intent.putExtra(EventParamKeys.Source.toString(), EventParamValues.AdDetailSellerProfileMoreAds.toString())
            // FLAG_ACTIVITY_NEW_TASK lets startActivity work when the context is not an Activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

    /**
     * The icons are updated only when both the ad and its owner detail are non-null; otherwise
     * they keep their previous state.
     */
    fun renderVerifiedUserModule() {
        if (adDetailObject != null && adDetailObject!!.adOwnerDetail != null) {
            verifiedUserModuleRenderer.updateIconStatus(adDetailObject!!.adOwnerDetail)
        }
    }

    fun setLlUserVerificationModule(llUserVerificationModule: LinearLayout?) {
        this.llUserVerificationModule = llUserVerificationModule
    }

    fun getmRlAdOwner(): RelativeLayout? {
        return mRlAdOwner
    }

    fun setmRlAdOwner(mRlAdOwner: RelativeLayout?) {
        this.mRlAdOwner = mRlAdOwner
    }

    fun getmIvNavigationArrowSellerInfo(): ImageView? {
        return mIvNavigationArrowSellerInfo
    }

    fun setmIvNavigationArrowSellerInfo(mIvNavigationArrowSellerInfo: ImageView?) {
        this.mIvNavigationArrowSellerInfo = mIvNavigationArrowSellerInfo
    }

}
