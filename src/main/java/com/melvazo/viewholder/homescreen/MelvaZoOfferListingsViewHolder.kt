/*
 * Fills a row for a used-car ad: the image from the first picture's medium size, then the title
 * and city, then an offer label and formatted price when the ad has an auction with a positive end
 * time. updateUi does all the binding on each call and passes the image to showImage, which hands
 * it to ImageLoadingModule. simpleDraweeView has no initializer and is assigned in the init block,
 * while the other views are found in their property initializers.
 */
package com.melvazo.viewholder.homescreen

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import com.melvazo.R
import com.melvazo.core.utilities.DebugHelper
import com.melvazo.core.utilities.StringUtils
import com.melvazo.dto.UsedCarSearchRecord
import com.melvazo.utils.ImageLoadingModule

@StabilityInferred(parameters = 0)
class MelvaZoOfferListingsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val tvTitle: TextView = itemView.findViewById(R.id.tv_similar_ad_title)
    val tvPrice: TextView = itemView.findViewById(R.id.txtview_ad_price)
    val tvPriceUnitLacs: TextView = itemView.findViewById(R.id.txtview_ad_price_unit)
    val tvPKRTag: TextView = itemView.findViewById(R.id.txtview_price_currency_search_car_finance)

    var simpleDraweeView: SimpleDraweeView
    val tvCity: TextView = itemView.findViewById(R.id.tv_similar_ad_city)
    val tvCurrentOffer: TextView = itemView.findViewById(R.id.tv_current_offer_value)
    val tvCurrentOfferLabel: TextView = itemView.findViewById(R.id.tv_current_offer_label)

    var showingGreenBg = true
    fun updateUi(adResult: UsedCarSearchRecord, context: Context) {
        DebugHelper.printData("updating Data for ad : ${adResult.title}")
        // Only the first picture is used. With null or empty pictures the icon becomes an empty
        // string, which is not null, so showImage still passes it to the loader.
        val iconResource: String = if (adResult.pictures != null && adResult.pictures.size != 0)
            adResult.pictures.get(0).medium
        else
            ""
        showImage(iconResource)

        tvTitle.text = adResult.title

        tvCity.text = adResult.cityName

        // Null when auctionInfo is null, which sends the row to the branch that clears the offer
        // fields.
        val endTime = adResult.auctionInfo?.endTime

        // The offer fields are filled for a positive endTime and cleared otherwise, so a recycled
        // row never keeps the text from the previously bound ad.
        if (endTime != null && endTime > 0) {
            // No offer made yet, so the starting price is shown instead
            if (adResult.auctionInfo?.highestOffer?.price.toString() == "0") {
                tvCurrentOfferLabel.text = context.getString(R.string.starting_offer)
                // The price is turned into its string form before formatting, so the formatter
                // gets text and not a number.
                tvCurrentOffer.text =
                    StringUtils.getForamttedOfferedPrice(adResult.auctionInfo?.startingPrice?.price.toString())
            } else {
                // Reached for any highest-offer price whose string form is not exactly "0".
                tvCurrentOfferLabel.text = context.getString(R.string.current_offer_label)
                tvCurrentOffer.text =
                    StringUtils.getForamttedOfferedPrice(adResult.auctionInfo?.highestOffer?.price.toString())
            }
        } else {
            tvCurrentOfferLabel.text = ""
            tvCurrentOffer.text = ""
        }

    }

    /**
     * A null picture skips loading and leaves the previous image in place, but updateUi always
     * passes a non-null string.
     */
    fun showImage(pic: String?) {
        if (pic != null) {
            ImageLoadingModule.loadImageWithUrlString(pic, simpleDraweeView)
        }
    }

    companion object {
        val CALL = "Call"
    }

    init {
        simpleDraweeView = itemView.findViewById(R.id.iv_auction_item_main_pic)

    }

}
