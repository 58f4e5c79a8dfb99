/*
 * Sets up the contact and report links at the foot of an ad detail page. The holder binds the ad
 * in its constructor, so each instance is tied to the AdResult it was built with. setClickListener
 * can be called afterwards to wire the contact link.
 */
package com.melvazo.detailpage.variants.a.viewholder

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melvazo.R
import com.melvazo.dto.AdResult
import com.melvazo.methods.NavigationMediator

class AdDetailAccessoriesContactUsReportViewHolder(var itemView: View, val context: Context, adResult: AdResult) : androidx.recyclerview.widget.RecyclerView.ViewHolder(itemView) {
    var contactUs: TextView? = null
    var needHelp: TextView? = null
    var reportAd: TextView? = null
    var report_this_ad: TextView? = null

    init {
        initView(itemView)
        bindData(adResult)
    }

    fun initView(itemView: View) {
        contactUs = itemView.findViewById(R.id.contactUs)
        needHelp = itemView.findViewById(R.id.needHelp)
        reportAd = itemView.findViewById(R.id.reportAd)
        report_this_ad = itemView.findViewById(R.id.report_this_ad)
    }

    fun setClickListener(clickListener: View.OnClickListener?) {
        contactUs?.setOnClickListener(clickListener)
    }


    /**
     * Contact and help links are only ever switched to VISIBLE here, so for non-buy-now ads they
     * keep the visibility the layout gives them. Report controls are hidden for the logged-in
     * user's own ad.
     */
    fun bindData(adResult: AdResult) {
        if (adResult.isBuyNowAd) {
            contactUs?.visibility = View.VISIBLE
            needHelp?.visibility = View.VISIBLE
        }

        if (adResult.isLoggedInUserAd) {
            reportAd?.visibility = View.GONE
            report_this_ad?.visibility = View.GONE
        } else {
            reportAd?.visibility = View.VISIBLE
            report_this_ad?.visibility = View.VISIBLE
        }

        // Only report_this_ad opens the report screen; reportAd is shown or hidden along with it
        // but gets no listener here.
        report_this_ad?.setOnClickListener {
            NavigationMediator.navigateToReportAdActivity(context, adResult)
        }

    }
}
