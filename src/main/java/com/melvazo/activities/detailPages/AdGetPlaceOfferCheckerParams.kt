package com.melvazo.activities.detailPages

/**
 * The ad an offer is placed on (CarDetailActivity.getPlaceOfferCallData / requestPlaceOffer).
 */
data class AdGetPlaceOfferCheckerParams(val adId: Int)
