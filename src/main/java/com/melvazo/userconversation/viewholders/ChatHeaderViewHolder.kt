/*
 * Binds one ad record to a chat header row: price text, an ad unit render handed back to the
 * record, and a thumbnail. `updateUI` is the entry point. It formats the price through
 * `getPriceForSearchRow`, passes this holder to `adRecord.renderAdUnit`, then loads the image. The
 * image is chosen in order: video thumbnail, first picture, then a bundled placeholder.
 */
package com.melvazo.userconversation.viewholders

import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.facebook.common.util.UriUtil
import com.facebook.drawee.view.SimpleDraweeView
import com.melvazo.R
import com.melvazo.dto.AdResult
import com.melvazo.utils.BuildURLConfig
import com.melvazo.utils.ImageLoadingModule

class ChatHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * The views are found with nullable casts, so a layout lacking one yields null here, and that
     * null is passed on as is.
     */
    private var draweeView: SimpleDraweeView?
    private var holderItemView: View
    val txtViewTitle: TextView?
    private var txtViewPrice: TextView?
    private var textViewPriceUnit: TextView?

    init {
        holderItemView = itemView
        draweeView = itemView.findViewById<View>(R.id.my_image_view) as SimpleDraweeView?
        txtViewTitle =
            holderItemView.findViewById<View>(R.id.txtview_ad_title_search_action_item) as TextView?
        txtViewPrice = holderItemView.findViewById<View>(R.id.txtview_ad_price) as TextView?
        textViewPriceUnit = holderItemView.findViewById<View>(R.id.txtview_ad_price_unit) as TextView?
    }

    /**
     * Starts as the constructor's view; `setItemView` replaces only this reference, not
     * `RecyclerView`'s `itemView` or the child views already found.
     */
    fun getItemView(): View {
        return holderItemView
    }

    fun setItemView(itemView: View) {
        holderItemView = itemView
    }

    fun showThumbnailOrVideoIcon(adRecord: AdResult) {
        // A video link wins over pictures: its thumbnail URL is built from the video id.
        if (adRecord.containsVideoLink()) {
            ImageLoadingModule.loadImage(
                draweeView,
                Uri.parse(BuildURLConfig.getYoutubeThumbnailUrl(adRecord.getVideoId()))
            )
        } else {
            showThumbnail(adRecord)
        }
    }

    fun showThumbnail(adRecord: AdResult) {
        if (adRecord.containsPics()) {
            // Only the first picture's thumbnail is loaded, whatever the number of pictures.
            ImageLoadingModule.loadImage(draweeView, Uri.parse(adRecord.getPictures().get(0).thumbnail))
        } else {
            // With no pictures, the placeholder drawable is loaded through a local resource URI
            // whose path is the resource id.
            ImageLoadingModule.loadImage(
                draweeView,
                Uri.Builder().scheme(UriUtil.LOCAL_RESOURCE_SCHEME).path(R.drawable.car_placeholder_fixed.toString())
                    .build()
            )
        }
    }


    fun updateUI(adRecord: AdResult) {
        // The price is set before `renderAdUnit`, and the thumbnail is loaded last.
        adRecord.setPriceText(txtViewPrice, textViewPriceUnit, adRecord.getKlass(), getPriceForSearchRow(adRecord));
        adRecord.renderAdUnit(adRecord, this);
        showThumbnailOrVideoIcon(adRecord);
    }

    fun getPriceForSearchRow(adRecord: AdResult): String {
        var priceDetailText: String = ""
        // For an auction ad the last bid is appended to the empty string, so a bid of 1500 yields
        // "1500"; otherwise the listed price is returned.
        if (adRecord.isShowingAuctionAd()) {
            priceDetailText += adRecord.getLastBidValue()
        } else {
            priceDetailText = adRecord.getPrice()
        }
        return priceDetailText
    }
}
