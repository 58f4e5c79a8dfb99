/*
 * Sets the row's offer value text once, at construction, to adDetail.offerWonPrice run through the
 * offered-price formatter; the row does nothing else.
 */
package com.melvazo.detailpage.variants.a.viewholder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melvazo.R
import com.melvazo.core.utilities.StringUtils
import com.melvazo.dto.UsedCarSearchRecord

class OfferWonViewHolderVariantA(
    itemView: View,
    var adDetail: UsedCarSearchRecord,

    ) : RecyclerView.ViewHolder(itemView) {


    init {
        val offerPriceTextView: TextView = itemView.findViewById(R.id.yourOfferValue)
        offerPriceTextView.setText(StringUtils.getForamttedOfferedPrice(adDetail.offerWonPrice))
    }


}
