/*
 * Shows manual auction sheets as rows with a chassis image and a date, and lets one row be the
 * selected one. The selection lives in each DTO's isSelected flag inside the caller's own list, so
 * the caller sees every change. updateSelectedAuctionSheet is the single path for changing the
 * selection: the constructor calls it for index 0, and a row tap calls it for the tapped position.
 * Each time it rebinds all rows and passes the chosen DTO to the ItemClickListener.
 */
package com.melvazo.adapters.auction

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.facebook.drawee.view.SimpleDraweeView
import com.melvazo.R
import com.melvazo.core.helpers.ValueVerificationHelper
import com.melvazo.dto.auctionsheet.ManualAuctionSheetInfoDTO

class ManualAuctionSheetsAdapterVariantA(
    context: Context, manualAuctionSheetInfoDTOList: MutableList<out ManualAuctionSheetInfoDTO>,
    mClickListener: ItemClickListener,
) : RecyclerView.Adapter<ManualAuctionSheetsAdapterVariantA.AuctionSheetViewHolder>() {
    private val mClickListener: ItemClickListener
    private val mInflater: LayoutInflater
    private val mData: MutableList<out ManualAuctionSheetInfoDTO>?

    init {
        this.mClickListener = mClickListener
        this.mInflater = LayoutInflater.from(context)
        mData = manualAuctionSheetInfoDTOList
        // This runs last because the call reads mData and mClickListener. With a non-empty list,
        // the listener receives the first sheet before the constructor returns. With an empty
        // list, nothing happens.
        selectFirstAuctionSheet()
    }

    // Select first auction sheet automatically on initialize adapter
    fun selectFirstAuctionSheet() {
        updateSelectedAuctionSheet(0)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AuctionSheetViewHolder {
        val view = mInflater.inflate(R.layout.layout_manual_auction_sheet_item, parent, false)
        return AuctionSheetViewHolder(view)
    }

    override fun onBindViewHolder(holder: AuctionSheetViewHolder, position: Int) {
        val dataItem = mData!![position]
        // Clears the image when the URL is missing, so a recycled row does not keep
        // another sheet's picture.
        if (!ValueVerificationHelper.isValueMissing(dataItem.chassisImage)) {
            holder.auctionSheetImage.setImageURI(Uri.parse(dataItem.chassisImage))
        } else {
            holder.auctionSheetImage.setImageURI(null as Uri?)
        }
        holder.auctionSheetDate.text = dataItem.date
        // Both branches set visibility, so a recycled row never keeps a highlight from an earlier
        // sheet.
        if (dataItem.isSelected) {
            holder.selectedView.visibility = View.VISIBLE
            holder.ivSelected.visibility = View.VISIBLE
        } else {
            holder.selectedView.visibility = View.GONE
            holder.ivSelected.visibility = View.GONE
        }
    }

    override fun getItemCount(): Int {
        return mData?.size ?: 0
    }

    fun updateSelectedAuctionSheet(position: Int) {
        // A position at or past the end does nothing. For example, with 3 sheets, position 3
        // leaves the flags unchanged and does not call the listener.
        if (mData != null && mData.size > position) {
            // Clearing every other flag keeps the selection single. For example, position 1 of 3
            // gives flags [false, true, false].
            for (i in mData.indices) {
                if (i == position) {
                    mData[i].isSelected = true
                } else {
                    mData[i].isSelected = false
                }
            }
            // Update Recycler View
            notifyDataSetChanged()
            // Update Auction Sheet
            mClickListener.onItemClick(mData[position])
        }
    }

    inner class AuctionSheetViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
        View.OnClickListener {
        val auctionSheetImage: SimpleDraweeView
        val auctionSheetDate: TextView
        val selectedView: View
        val ivSelected: ImageView

        init {
            auctionSheetImage = itemView.findViewById(R.id.iv_auction_sheet_image)
            auctionSheetDate = itemView.findViewById(R.id.tv_auction_sheet_date)
            selectedView = itemView.findViewById(R.id.selected_view)
            ivSelected = itemView.findViewById(R.id.iv_selected)
            itemView.setOnClickListener(this)
        }

        override fun onClick(view: View) {
            // While a layout is pending, absoluteAdapterPosition can be RecyclerView.NO_POSITION
            // (-1). The check ignores such taps and any position beyond the list.
            val position = absoluteAdapterPosition
            if (position >= 0 && mData != null && position < mData.size) {
                updateSelectedAuctionSheet(position)
            }
        }
    }

    /**
     * Being a fun interface lets callers pass a lambda. It is called again even when the tapped
     * row is already selected.
     */
    fun interface ItemClickListener {
        fun onItemClick(manualAuctionSheetInfoDTO: ManualAuctionSheetInfoDTO)
    }
}
