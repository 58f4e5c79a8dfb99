package com.melvazo.composeActivities.home

import android.content.Context
import com.melvazo.R
import com.melvazo.dto.AdResult
import com.melvazo.dto.Picture
import com.melvazo.utils.Util

/**
 * Wraps an accessory ad for horizontal list display; context is needed to resolve string
 * resources.
 */
class HorizontalAccessoriesWidgetDataHolder(var usedCarSearchRecord: AdResult, var context: Context) {

    /**
     * Returns an empty string, not null, when there are no pictures; otherwise the first picture's
     * medium size.
     */
    fun getImageUrl(): String? {
        val pictures: Array<Picture> = usedCarSearchRecord.pictures;
        val size: Int = pictures.size;
        return if (size == 0) "" else pictures[0].medium;
    }



    fun getTitle(): String? {
        return usedCarSearchRecord.title;
    }


    fun getPrice(): String? {
        val price: String
        // A price containing "Call", exactly "0", or with no digits shows the localized call-for-price text.
        if (usedCarSearchRecord.price.contains("Call") || "0" == usedCarSearchRecord.price
            || usedCarSearchRecord.price.none { it.isDigit() }) {
            price = context.getString(R.string.call_for_price_word_case);
        } else {
            // Strips every non-digit before parsing, e.g. "PKR 1,250,000" becomes 1250000. A price
            // with no digits never reaches this branch.
            price = Util.getPriceInLacsOrProperlyFormatted(
                (usedCarSearchRecord.price.replace("[^\\d]".toRegex(), "").toLong()),
                context
            );
        }

        return price;
    }

}
