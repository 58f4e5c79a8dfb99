/*
 * Turns one used car search record into display strings for a horizontal widget. It reads the
 * record on each call and uses the Context only for string resources and price formatting.
 */
package com.melvazo.composeActivities.home

import android.content.Context
import com.melvazo.R
import com.melvazo.dto.Picture
import com.melvazo.dto.UsedCarSearchRecord
import com.melvazo.utils.Util

class HorizontalCarWidgetDataHolder (var usedCarSearchRecord: UsedCarSearchRecord, var context: Context){

    fun getImageUrl(): String? {
        val pictures: Array<Picture> = usedCarSearchRecord.pictures;
        val size: Int = pictures.size;
        // An empty picture array gives an empty string, not null. Otherwise the medium size of the
        // first picture is used.
        return if (size == 0) "" else pictures[0].medium;
    }

    fun getTitle(): String? {
        return usedCarSearchRecord.title;
    }

    fun getPrice(): String? {
        val price: String
        // The result is also null when the digits overflow a Long, and such a price then shows the
        // call-for-price text.
        val amount: Long? = usedCarSearchRecord.price.replace("[^\\d]".toRegex(), "").toLongOrNull()
        // A price such as "00" passes all three checks and reaches the formatter as 0.
        if (usedCarSearchRecord.price.contains("Call") || "0" == usedCarSearchRecord.price || amount == null) {
            price = context.getString(R.string.call_for_price_word_case);
        } else {
            // e.g. "1,250,000" parses to 1250000 before formatting; a price with no digits shows
            // the call-for-price text.
            price = Util.getPriceInLacsOrProperlyFormatted(
                (amount),
                context
            );
        }

        return price;
    }

    fun getModelYear(): String? {
        return usedCarSearchRecord.modelYear;
    }

    fun getMileage(): String? {
        return usedCarSearchRecord.mileage;
    }

    fun getEngineType(): String? {
        return usedCarSearchRecord.engineType;
    }
}
