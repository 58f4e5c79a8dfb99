/*
 * Binds a product card in a horizontal slider: picture, title, price, store badge and, for buy-now
 * ads, the free-shipping label, struck-through old price and discount ribbon. Views are found once
 * in the constructor. updateUi then rewrites each of them from the AdResult at the given position,
 * because recycled holders keep the previous item's state. One adapter-supplied listener serves
 * every add-to-cart button, and it tells items apart by the position stored in the button's tag.
 * Spacer views appear only on the first and last cards to pad the row's ends.
 */
package com.melvazo.viewholder

import android.content.Context
import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melvazo.R
import com.melvazo.dto.AdResult
import com.melvazo.utils.ImageLoadingModule
import com.melvazo.utils.Util

class CartHorizontalSliderWidgetViewHolder(
    private val context: Context,
    itemView: View,
    private val adResultList: List<AdResult>,
    private val addToCartClickListener: View.OnClickListener
) : RecyclerView.ViewHolder(itemView) {

    private val tvTitle: TextView

    private val ivBuyNow: View

    private val progressBar: ProgressBar

    private val tvPriceUnitLacs: TextView

    private val tvPrice: TextView

    private val tvPKRTag: TextView

    private val ivEStoreTag: ImageView

    private val btnAddToCart: RelativeLayout

    private val marginStart: View

    private val marginEnd: View

    private val tvOldPrice: TextView

    private val tvOffPercentage: TextView

    private val offRibbon: View

    private val clickListener: View.OnClickListener

    private val tvFreeShipping: TextView

    init {

        tvTitle = itemView.findViewById(R.id.tv_buy_now_ad_title)
        ivBuyNow = itemView.findViewById(R.id.iv_buy_now_ad_pic)

        ivEStoreTag = itemView.findViewById(R.id.iv_estore_icon_buy_now_ads)
        tvPriceUnitLacs = itemView.findViewById(R.id.txtview_ad_price_unit)
        tvPKRTag = itemView.findViewById(R.id.txtview_price_currency_search_car_finance)

        progressBar = itemView.findViewById(R.id.progressbar_buy_now_ads_pic)
        tvPrice = itemView.findViewById(R.id.txtview_ad_price)

        btnAddToCart = itemView.findViewById(R.id.btn_add_to_cart)

        marginStart = itemView.findViewById(R.id.marginStart)
        marginEnd = itemView.findViewById(R.id.marginEnd)
        tvOldPrice = itemView.findViewById(R.id.tv_old_price_buy_now_card)
        tvOffPercentage = itemView.findViewById(R.id.tv_percentage_off_autoshop)
        offRibbon = itemView.findViewById(R.id.percentage_off_container)
        tvFreeShipping = itemView.findViewById(R.id.txt_view_free_shipping)
        this.clickListener = addToCartClickListener

        setListeners()
    }

    /**
     * Make views interactive
     */
    private fun setListeners() {
        btnAddToCart.setOnClickListener(addToCartClickListener)
    }

    fun updateUi(position: Int) {
        val adResult = adResultList[position]
        showImage(adResult)
        setTitle(adResult)
        setPrice(adResult)
        setEStoreTag(adResult)
        // The tag is reset on every bind so the shared listener reads the current position, not
        // the one from before recycling.
        btnAddToCart.tag = position
        if (adResult.isBuyNowAd) {
            tvFreeShipping.visibility = if (adResult.shippingIsFree()) View.VISIBLE else View.INVISIBLE
            tvOldPrice.visibility = if (adResult.containsOldPrice()) View.VISIBLE else View.GONE
            tvOldPrice.text = adResult.getOldPriceLabel()
            offRibbon.visibility = if (adResult.containsOldPrice()) View.VISIBLE else View.GONE
            // The strike-through flag is ORed in so that other paint flags already on the text
            // view stay set.
            if (adResult.containsOldPrice()) tvOldPrice.paintFlags = tvOldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            tvOffPercentage.text = adResult.getDiscountLabel()
        } else {
            tvFreeShipping.visibility = View.INVISIBLE
            tvOldPrice.visibility = View.GONE
            offRibbon.visibility = View.GONE
        }
        marginStart.visibility = if (position == 0) View.VISIBLE else View.GONE
        // With five items, only position 4 shows the end spacer. A single-item list shows both
        // spacers on its one card.
        marginEnd.visibility = if (adResultList.size - 1 == position) View.VISIBLE else View.GONE
    }

    private fun setEStoreTag(adResult: AdResult) {
        if (adResult.isBuyNowAd) {
            ivEStoreTag.visibility = View.VISIBLE
        } else {
            ivEStoreTag.visibility = View.GONE
        }
    }

    private fun setTitle(adResult: AdResult) {
        tvTitle.text = adResult.title
    }

    private fun showImage(adResult: AdResult) {
        val cvPicturesArray = adResult.pictures
        var medium = ""
        if (cvPicturesArray != null && cvPicturesArray.isNotEmpty()) {
            // Only the medium size of the first picture is used.
            val picture = cvPicturesArray[0]
            medium = picture!!.medium
        }
        // The progress bar is hidden at once, before the image load starts.
        progressBar.visibility = View.GONE
        ImageLoadingModule.loadImageWithUrlString(medium, ivBuyNow)
    }

    private fun setPrice(adResult: AdResult) {
        // Both labels start hidden, so only the numeric branch can show the currency tag. The lacs
        // unit view is handed to the formatter below.
        tvPKRTag.visibility = View.GONE
        tvPriceUnitLacs.visibility = View.GONE
        // A price that contains "Call" (case-sensitive) or is exactly "0" shows the call-for-price
        // text. Any other price is treated as a number.
        if (!adResult.price!!.contains(CALL) && "0" != adResult.price) {
            tvPKRTag.visibility = View.VISIBLE
            // Every non-digit is removed, so "PKR 1,250,000" becomes "1250000" before it is parsed
            // and formatted.
            val priceString = adResult.price!!.replace("[^\\d]".toRegex(), "")
            tvPrice.text = Util.getPriceInLacsOrProperlyFormatted(priceString.toLong(), tvPriceUnitLacs)
        } else {
            tvPrice.text = context.getString(R.string.call_for_price_word_case)
        }
    }

    companion object {
        /**
         * Marker that setPrice looks for inside the price string.
         */
        const val CALL = "Call"
    }
}
