/*
 * Holds one ad listing, read from JSON by either Gson or Jackson, which is why several properties
 * carry both annotation kinds to map differing key names. Some Boolean setters turn null into
 * false, and the discount setter ignores null, so these values keep a non-null default when
 * assigned null through the setter. Pictures are filled in lazily: getPictures falls back to a
 * one-element array built from pictureUrl, and getPicturesCount counts through that fallback.
 */
package com.melvazo.dto.productpages

import com.google.gson.annotations.SerializedName
import com.melvazo.core.data.PwItemBase
import com.melvazo.core.helpers.ValueVerificationHelper
import com.melvazo.dto.ExtraInfo
import com.melvazo.dto.Picture
import com.melvazo.dto.PitchUpSell
import com.melvazo.dto.search.AuctionInfo
import com.melvazo.dto.search.OfferDto
import com.melvazo.enums.ActivationType
import org.codehaus.jackson.annotate.JsonIgnoreProperties
import org.codehaus.jackson.annotate.JsonProperty

/**
 * Jackson skips JSON keys that have no matching property instead of failing the whole read.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class AdResultThinVersionDTO : PwItemBase() {

    var adListingId: Int = 0
    var altTitle: String? = null
    var assembly: String? = null
    var auctionGrade: String? = null
    var auctionSheetUrl: String? = null
    var category: String? = null
    var certificationScore: String? = null
    var certifiedSlug: String? = null
    var chassisNo: String? = null
    var city: String? = null
    var description: String? = null
    var engineCapacity: String? = null
    var engineType: String? = null

    /**
     * The JSON key "expiryDays" is bound to expirtyDate for both Gson and Jackson.
     */
    @SerializedName("expiryDays")
    @JsonProperty("expiryDays")
    var expirtyDate: String? = null
    var exteriorColor: String? = null
    var featuredTill: String? = null
    var inspectionRating: String? = null
    var mileage: String? = null
    var modelYear: String? = null

    /**
     * Snake_case keys such as "offer_won_price" need explicit names because the property is
     * camelCase.
     */
    @SerializedName("offer_won_price")
    @JsonProperty("offer_won_price")
    var offerWonPrice: String? = null
    var offers: MutableList<OfferDto>? = null
    var originalPrice: String? = null
    var phone: String? = null
    var pictureUrl: String? = null
    private var pictures: Array<Picture>? = null
    var pitchUpsell: PitchUpSell? = null
    var price: String? = null
    var subcategory: String? = null
    var title: String? = null
    var transmission: String? = null
    var type: String? = null
    var urlSlug: String? = null
    var user: UserProfileDetailThinVersionDTO? = null
    var videoId: String? = null
    var videoLink: String? = null

    /**
     * Assigning null through this setter stores false, so the value stays non-null after such an
     * assignment.
     */
    @JsonProperty("auction_won")
    var auctionWon: Boolean? = false
        set(value) {
            field = value ?: false
        }

    var auction: AuctionInfo? = null
    var violations: MutableList<String>? = null
    /**
     * Null is coerced to false here just as in auctionWon.
     */
    var needReview: Boolean? = false
        set(value) {
            field = value ?: false
        }

    @JsonProperty("paidBump")
    var paidBump: Boolean? = false

    @JsonProperty("sellItForMeAd")
    var sellItForMeAd: Boolean? = false

    @SerializedName("hasFeatureRequest")
    @JsonProperty("hasFeatureRequest")
    var hasFeatureRequested: Boolean? = false

    @SerializedName("buyNow")
    @JsonProperty("buyNow")
    var buyNow: Boolean? = false

    @SerializedName("rich_description")
    @JsonProperty("rich_description")
    var richDescription: String? = null

    @SerializedName("extra_info")
    @JsonProperty("extra_info")
    var extraInfo: ExtraInfo? = null

    /**
     * Reads return false when the stored field is null, while the declared type stays nullable.
     */
    @JsonProperty("isUserAd")
    var isUserAd: Boolean? = false
        get() = field ?: false

    @JsonProperty("isFeatured")
    var isFeatured: Boolean? = false

    @JsonProperty("exceededLimit")
    var exceededLimit: Boolean? = false

    /**
     * A null assignment is ignored and the previous value stays, which is 0f until a real number
     * arrives.
     */
    var discount: Float? = 0f
        set(value) {
            if (value != null) {
                field = value
            }
        }
    var auctionSheetVerified: Boolean? = false

    var visits_scheduled: Int? = 0
    var visits_completed: Int? = 0


    @JsonProperty("activationType")
    var activationType: Int? = ActivationType.NORMAL.value

    @JsonProperty("canBump")
    var canBump: Boolean? = false

    var status: Int? = 0
    var id: Int? = 0

    var viewCount: Int? = 0
    var phoneCount: Int? = 0
    var inquiries: Int? = 0

    var daysTillNextBoost: Int? = 0

    var Offers_count: Int? = 0


    var max_offer: Int? = 0

    var hideControls: Boolean? = false

    /**
     * Both annotations apply to canReactivate despite the blank line, mapping "canBeReActivated";
     * it defaults to true.
     */
    @SerializedName("canBeReActivated")
    @JsonProperty("canBeReActivated")

    var canReactivate: Boolean? = true
    var searchViewCount: Int? = 0

    /**
     * Unlike the Int counters above, this defaults to null, so an absent key is distinguishable
     * from zero.
     */
    @SerializedName("shippingCost")
    @JsonProperty("shippingCost")
     var shippingCostForLanding: Int? = null

    // Without a pictures array, a single picture built from pictureUrl is cached and returned
    fun getPictures(): Array<Picture>? {
        if (pictures == null) {
            // If pictureUrl is missing, pictures stays null and null is returned; the fallback is
            // retried on the next call.
            if (!ValueVerificationHelper.isValueMissing(pictureUrl)) {
                // The built array is cached, so later changes to pictureUrl do not update it.
                pictures = arrayOf(Picture(pictureUrl))
                return pictures
            }
        }
        return pictures
    }

    /**
     * A listing with only pictureUrl counts as 1; a null or empty array gives 0.
     */
    fun getPicturesCount(): Int {
        val pictures = getPictures()
        return if (pictures != null && pictures.size > 0) {
            pictures.size
        } else {
            0
        }
    }


    /**
     * Setting null here lets the next getPictures call rebuild from pictureUrl.
     */
    fun setPictures(pictures: Array<Picture>?) {
        this.pictures = pictures
    }

}
