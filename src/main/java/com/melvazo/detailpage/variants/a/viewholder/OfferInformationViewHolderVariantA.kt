/*
 * Fills the row for the current user's own offer on an ad: the formatted price, a message saying
 * whether it is still the highest, and a matching icon. Everything is set once in the constructor
 * from adDetail.auctionInfo, and ownersCurrentOfferIsHighest decides both the message and the
 * icon.
 */
package com.melvazo.detailpage.variants.a.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melvazo.R
import com.melvazo.businessbounderies.IOBoundry
import com.melvazo.core.utilities.StringUtils
import com.melvazo.dto.UsedCarSearchRecord

class OfferInformationViewHolderVariantA(
    itemView: View,
    var adDetail: UsedCarSearchRecord,
    var refreshDetailCallback: IOBoundry,
    val reviseOfferClickListener: View.OnClickListener,

    ) : RecyclerView.ViewHolder(itemView) {
    lateinit var yourOfferLabel: TextView
    private lateinit var offerPriceTextView: TextView
    private lateinit var offerPriceLable: TextView
    private lateinit var offerStatus: TextView
    private lateinit var offerStatusIcon: ImageView

    init {

        offerPriceTextView = itemView.findViewById(R.id.yourOfferPrice)
        offerPriceLable = itemView.findViewById(R.id.yourOfferLabel)
        // yourOfferLabel is a public second reference to the same label view.
        yourOfferLabel = offerPriceLable
        offerStatus = itemView.findViewById(R.id.yourOfferStatus)
        offerStatusIcon = itemView.findViewById(R.id.yourOfferStatusIcon)


        // With no owner's offer, the price shows a dash and the icon is hidden, while the status
        // text keeps whatever the layout holds.
        if (adDetail.auctionInfo?.ownersOffer != null) {
            offerPriceTextView.text =
                StringUtils.getForamttedOfferedPrice(adDetail?.auctionInfo!!.ownersOffer!!.price.toString())
            val status =
                if (ownersCurrentOfferIsHighest()) R.string.highest_offer_msg else R.string.offer_no_long_heighest_msg
            offerStatus.setText(status)

            offerStatusIcon.visibility = View.VISIBLE

            offerStatusIcon.setImageResource(if (ownersCurrentOfferIsHighest()) R.drawable.ic_tick_winning else R.drawable.ic_exclamation_mark)

        } else {
            offerPriceTextView.setText("-")
            offerStatusIcon.visibility = View.GONE
        }
    }

    /**
     * Uses >=, so a tie counts as highest: 500000 against 500000 gives the tick. Both prices must
     * be present, because the !! operators throw when either is null.
     */
    fun ownersCurrentOfferIsHighest(): Boolean {
        return adDetail.auctionInfo?.ownersOffer?.price!! >= adDetail.auctionInfo!!.highestOffer?.price!!
    }


}
