/*
 * Shows the return-policy row of an accessories ad detail page. It has a link that opens the
 * return-policy detail screen, plus an estimated-delivery value and its title that appear only
 * when the ad carries that value. Views and the context are captured once in the constructor, so
 * bindData can be called again for each ad the holder is reused for.
 */
package com.melvazo.detailpage.variants.a.viewholder

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melvazo.R
import com.melvazo.core.helpers.ValueVerificationHelper
import com.melvazo.dto.AdResult
import com.melvazo.methods.NavigationMediator

class AdDetailAccessoriesReturnPolicyViewHolder(itemView: View, context: Context) : RecyclerView.ViewHolder(itemView) {
    var read_more: TextView? = null
    var estimated_delivery: TextView? = null
    var estimated_delivery_title: TextView? = null
    lateinit var activityContext: Context

    init {
        initViews(itemView, context)
    }

    fun initViews(itemView: View, context: Context) {
        this.activityContext = context
        estimated_delivery = itemView.findViewById(R.id.estimated_delivery)
        estimated_delivery_title = itemView.findViewById(R.id.estimated_delivery_title)
        read_more = itemView.findViewById(R.id.read_more_return_policy)
    }

    @SuppressLint("SetTextI18n")
    fun bindData(adResult: AdResult) {
        // The listener navigates with the context captured at construction, not with the item
        // view's own context.
        read_more?.setOnClickListener {
            NavigationMediator.navigateToReturnPolicyDetail(activityContext)
        }

        // The value and its title are shown or hidden together, and both branches set visibility.
        // A reused holder that showed a delivery time for one ad therefore hides it for an ad
        // without one.
        if (!ValueVerificationHelper.isValueMissing(adResult.expectedTimeToDeliver)) {
            estimated_delivery?.visibility = View.VISIBLE
            estimated_delivery_title?.visibility = View.VISIBLE
            estimated_delivery?.text = adResult.expectedTimeToDeliver
        } else {
            estimated_delivery?.visibility = View.GONE
            estimated_delivery_title?.visibility = View.GONE
        }

    }

}
