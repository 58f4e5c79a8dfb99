/*
 * Gson model of a product page built on PwItem. It nests HowItWorks and Faqs, and it reuses
 * WhyCarRegistration for five different keys, from why_car_registration through
 * how_partner_workshop.
 */
package com.melvazo.dto.carregistrationproduct

import com.google.gson.annotations.SerializedName
import com.melvazo.core.data.PwItem

class ProductPageCarRegistrationDTO : PwItem() {
    @SerializedName("h2")
    var h2: String? = null

    @SerializedName("subType")
    var subType: Int? = 0

    @SerializedName("description")
    var description: String? = null

    @SerializedName("how_it_works")
    var howItWorks: HowItWorks? = null

    @SerializedName("why_car_registration")
    var whyCarRegistration: WhyCarRegistration? = null

    @SerializedName("faqs")
    var faqs: Faqs? = null

    @SerializedName("h1")
    var h1: String? = null


    /**
     * This starts as an empty list, so it stays non-null when the h3 key is absent. Gson sets it
     * to null if the JSON holds null there.
     */
    @SerializedName("h3")
    var h3: ArrayList<String> = ArrayList()

    @SerializedName("why_car_ownership_transfer")
    var whyOnwerShipTransfer: WhyCarRegistration? = null

    @SerializedName("whats_included")
    var whatIncludedPartnerShop: WhyCarRegistration? = null

    @SerializedName("why_choose")
    var whyChoosePartnerWorkShop: WhyCarRegistration? = null

    @SerializedName("how_partner_workshop")
    var howPartnerWorkShop: WhyCarRegistration? = null
}
