/*
 * Holds one offer row that shows the price twice. The first text is the grouped number inside the
 * `pkr_tag_price_calc` string. The second is the number in words in parentheses. `initUI` runs
 * from `init` to find both text views, so `updateUI` can only write into views that already exist.
 */
package com.melvazo.sifmAdStats

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melvazo.R
import com.melvazo.core.utilities.StringUtils
import com.melvazo.utils.Util

class OffersViewHolder(var context: Context, var itemView: View) : RecyclerView.ViewHolder(itemView) {
    var tvPriceWithPKR: TextView? = null
    var tvFormattedPrice: TextView? = null
    var offer: Int? = 0


    init {
        initUI()
    }

    fun updateUI(price: Int){
        // Both text views are nullable, so a row layout missing either id simply leaves that text
        // unset.
        tvPriceWithPKR?.text = context.getString(
            R.string.pkr_tag_price_calc,
            StringUtils.getFormattedNumber(price.toString())
        )
        // The worded form is wrapped in literal parentheses around the result of
        // `Util.convertNumToWord`.
        val formattedPrice: String =
            "(" + Util.convertNumToWord(context, price.toDouble()) + ")"

        tvFormattedPrice?.text = formattedPrice
    }

    fun initUI(){
        tvPriceWithPKR = itemView.findViewById(R.id.tv_price_with_pkr)
        tvFormattedPrice = itemView.findViewById(R.id.tv_price_formatted)
    }


}
