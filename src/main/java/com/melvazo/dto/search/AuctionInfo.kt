/*
 * Holds a listing's auction state and works out the lowest offer a bidder may place next. Each
 * field is mapped for both Gson and Jackson under the same snake_case key. getMinAllowedOffer
 * multiplies the step from getOfferChangeFactor by a count and adds the result to the larger of
 * the highest offer and the starting price. The step is a remote-config percentage of the starting
 * price, rounded to a thousand once it exceeds 1000.
 */
package com.melvazo.dto.search

import com.google.gson.annotations.SerializedName
import com.melvazo.core.analytics.RemoteConfigHelper
import com.melvazo.core.data.PwItemBase
import com.melvazo.core.keys.RCValues
import org.codehaus.jackson.annotate.JsonIgnoreProperties
import org.codehaus.jackson.annotate.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class AuctionInfo : PwItemBase() {
    @SerializedName("default_code")
    @JsonProperty("default_code")
    var defaultCode: String? = null

    @SerializedName("ending_soon_color_code")
    @JsonProperty("ending_soon_color_code")
    var endingSoonColorCode: String? = null

    @SerializedName("highest_offer")
    @JsonProperty("highest_offer")
    var highestOffer: OfferPriceAndColor? = null
        set(value) {
            // Assigning null stores an empty OfferPriceAndColor instead, but the field stays null
            // until its first assignment.
            field = value ?: OfferPriceAndColor()
        }

    @SerializedName("owners_offer")
    @JsonProperty("owners_offer")
    var ownersOffer: OfferPriceAndColor? = null

    @SerializedName("starting_price")
    @JsonProperty("starting_price")
    var startingPrice: OfferPriceAndColor? = null
        set(value) {
            field = value ?: OfferPriceAndColor()
        }

    var id: Int? = 0

    @SerializedName("start_time")
    @JsonProperty("start_time")
    var startTime: Long? = 0

    @SerializedName("end_time")
    @JsonProperty("end_time")
    var endTime: Long? = 0
    // Stored in seconds; read back as milliseconds remaining from now
    get() {
       // The result goes negative once the end time has passed, and a null stored value reads as
       // 0.
       return  when {
            field != null -> {
                 field!! * 1000 - System.currentTimeMillis()
            }
            else -> 0
        }
    }
    @SerializedName("ending_soon_in_minutes")
    @JsonProperty("ending_soon_in_minutes")
    var endingSoonInMinutes: Int? = 0

    fun getMinAllowedOffer(countToChangeBy: Int):Long {
        // Example: with a step of 4000, a count of 2, a highest offer of 260000 and a starting
        // price of 250000, the result is 4000 × 2 + 260000 = 268000. A missing price counts as 0.
        return getOfferChangeFactor(countToChangeBy) * countToChangeBy +
                (if ((highestOffer?.price ?: 0) < (startingPrice?.price ?: 0))
                    startingPrice?.price ?: 0
                else highestOffer?.price ?: 0)
    }

    fun getOfferChangeFactor(countToChangeBy: Int): Long {
        val percentage = (RemoteConfigHelper.getDouble(RCValues.auctionOffersPitchChangPercentage.toString()) / 100)
        // A missing startingPrice or price counts as 0; the fraction comes from remote config as a
        // percentage.
        var pitchToChangeBy = ((startingPrice?.price ?: 0) * percentage).toInt()
        return when {
            // A step of 1000 or less is used as computed, without rounding.
            pitchToChangeBy <= 1000 -> {
                pitchToChangeBy.toLong()
            }
            else -> {
                // Round to the nearest thousand
                var remainingBy = pitchToChangeBy % 1000
                // Example: 250000 at 1.5 percent gives 3750, whose remainder of 750 exceeds 500,
                // so it rounds up to 4000. A remainder of exactly 500 rounds down.
                if (remainingBy > 500)
                    pitchToChangeBy += (1000 - remainingBy)
                else
                    pitchToChangeBy -= remainingBy
                pitchToChangeBy.toLong()
            }
        }
    }

}
