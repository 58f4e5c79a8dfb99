/*
 * Fills the header row of a user profile screen from a UserProfileDetail. setHeaderText is the
 * entry point. It writes the name, location, membership and ad-count text, and shows the dealer
 * address and hours only when both are present. It then calls setPicture and setVerification.
 * Wherever a name is shown, dealerName is preferred and displayName is the fallback.
 */
package com.melvazo.viewholder

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.facebook.drawee.view.SimpleDraweeView
import com.melvazo.R
import com.melvazo.dto.UserProfileDetail
import com.melvazo.utils.ImageLoadingModule

import org.apache.http.util.TextUtils

class UserProfileHeadingViewHolder(var itemView: View, var context: Context) : RecyclerView.ViewHolder(itemView) {
    private var userProfileName: TextView = itemView.findViewById(R.id.tv_username_profile)
    private var userLocation: TextView = itemView.findViewById(R.id.tv_user_location)
    private var memberSince: TextView = itemView.findViewById(R.id.tv_member_since_date_label)
    private var adsByUser: TextView = itemView.findViewById(R.id.tv_ads_by_user)
    private var addressLayout : LinearLayout= itemView.findViewById(R.id.ll_dealer_attrs)
    private var dealerAddressText : TextView = itemView.findViewById(R.id.tv_dealer_address)
    private var dealerTimingText : TextView = itemView.findViewById(R.id.tv_dealer_timings)
    private var progressSpinner : ProgressBar = itemView.findViewById(R.id.spinner_profile_screen)
    private val imgUserPic: SimpleDraweeView? = itemView.findViewById(R.id.user_profile_picture_profile_screen)
    private val phoneVerified: ImageView? = itemView.findViewById(R.id.iv_phone_verified)
    private val faceBookVerified: ImageView? = itemView.findViewById(R.id.iv_facebook_verified)
    private val emailVerified: ImageView? = itemView.findViewById(R.id.iv_email_verified)

    fun setHeaderText(userProfileDetail: UserProfileDetail) {
        userProfileName.text = userProfileDetail.dealerName ?: userProfileDetail.displayName
        // Joined as-is, so city "Oslo" and country "Norway" give "Oslo, Norway".
        userLocation.text = userProfileDetail.city + ", " + userProfileDetail.country
        memberSince.text = userProfileDetail.memberSince.toString()
        // Both fields must differ from the literal "N/A"; if either one equals it, the whole
        // address block is hidden.
        if(userProfileDetail.dealershipAddress != "N/A" && userProfileDetail.dealershipTimings != "N/A"){
            dealerAddressText.text = userProfileDetail.dealershipAddress
            dealerTimingText.text = userProfileDetail.dealershipTimings
            addressLayout.visibility = View.VISIBLE
        }else{
            // Hidden here; the branch above makes it visible again when the holder is rebound.
            addressLayout.visibility = View.GONE
        }
        // Uses the same name choice as the title, inserted into the ads_posted_by format string.
        adsByUser.text = context.getString(R.string.ads_posted_by, userProfileDetail.dealerName ?: userProfileDetail.displayName)
        setPicture(userProfileDetail)
        setVerification(userProfileDetail)
    }

    private fun setVerification(userProfileDetail: UserProfileDetail) {
        // A false flag hides the matching badge; a true flag leaves the badge's current visibility
        // unchanged.
        if (!userProfileDetail.isMobileVerified) phoneVerified?.visibility = View.GONE
        if (!userProfileDetail.isEmailVerified) emailVerified?.visibility = View.GONE
        if (!userProfileDetail.isFacebookVerified) faceBookVerified?.visibility = View.GONE
    }

    private fun setPicture(userProfileDetail: UserProfileDetail) {
        // Picks the image URL: a dealer user with a non-empty dealerLogo gets that logo, otherwise
        // a non-empty adOwnerPicture is used, otherwise the empty string is kept.
        var dealerLogo:String?=""
        if(userProfileDetail.isDealerUser && !TextUtils.isEmpty(userProfileDetail.dealerLogo)){
            dealerLogo=userProfileDetail.dealerLogo
        }else if(!TextUtils.isEmpty(userProfileDetail.adOwnerPicture)){
            dealerLogo=userProfileDetail.adOwnerPicture
        }
        // The spinner is hidden before the load call is made, not when the load finishes.
        progressSpinner.visibility=View.GONE
        ImageLoadingModule.loadImageWithUrlString(dealerLogo, imgUserPic)
    }
}
