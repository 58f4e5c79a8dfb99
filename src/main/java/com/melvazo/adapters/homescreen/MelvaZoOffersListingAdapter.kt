/*
 * Lists used-car search records in a RecyclerView, binding each one through
 * MelvaZoOfferListingsViewHolder.updateUi with the given context. The adapter itself is the click
 * listener for every row. onClick asks the RecyclerView passed in for the clicked view's adapter
 * position and forwards that position to the OnItemSelectListener. For this to work, that
 * RecyclerView must be the one this adapter is attached to.
 */
package com.melvazo.adapters.homescreen

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.nostra13.universalimageloader.core.DisplayImageOptions
import com.nostra13.universalimageloader.core.ImageLoader
import com.melvazo.R
import com.melvazo.dto.UsedCarSearchRecord
import com.melvazo.interfaces.OnItemSelectListener
import com.melvazo.utils.ImageUtils
import com.melvazo.viewholder.homescreen.MelvaZoOfferListingsViewHolder

class MelvaZoOffersListingAdapter(
    private val adResults: List<UsedCarSearchRecord>,
    private val onItemSelectListener: OnItemSelectListener,
    private val recyclerView: RecyclerView,
    private val context: Context
) : RecyclerView.Adapter<MelvaZoOfferListingsViewHolder>(), View.OnClickListener {
    private val mImageLoader: ImageLoader
    private val mImageOptions: DisplayImageOptions
    private val mContext: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MelvaZoOfferListingsViewHolder {
        // Inflated with no parent, so the layout params on the XML root are not applied.
        @SuppressLint("InflateParams") val v = LayoutInflater.from(parent.context).inflate(
            R.layout.layout_auction_ads_slider_item,
            null
        )
        val holder = MelvaZoOfferListingsViewHolder(v)
        // A single listener serves all rows, and the row is identified at click time instead of
        // being captured at bind. This keeps positions current after items shift.
        holder.itemView.setOnClickListener(this)
        return holder
    }

    override fun onBindViewHolder(holder: MelvaZoOfferListingsViewHolder, position: Int) {
        holder.updateUi(adResults[position], context)
    }

    override fun getItemCount(): Int {
        return adResults.size
    }

    override fun onClick(v: View) {
        // For a view that is not currently a laid-out child, getChildAdapterPosition returns
        // RecyclerView.NO_POSITION (-1), and that value is forwarded unchanged.
        onItemSelectListener.onItemClicked(recyclerView.getChildAdapterPosition(v))
    }

    init {
        mImageLoader = ImageLoader.getInstance()
        mImageOptions = ImageUtils.getDisplayImageOptionsObj()
        mContext = context
    }
}
