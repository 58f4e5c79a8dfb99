package com.melvazo.activities.detailPages

/**
 * Offer-enlisted ad actions; IPopupMenuActions are the positions of its pop-up menu entries,
 * in menu order, as CarDetailActivity.onPopUpMenuClicked receives them.
 */
interface IADOfferEnlistedParams {
    object IPopupMenuActions {
        const val VIEW_MY_AD = 0
        const val REQUEST_INSPECTION = 1
        const val POPULAR_CALLS_FRAGMENT = 2
        const val EDIT_OFFER_TYPE = 3
        const val REMOVE_OFFER = 4
        const val POS_INTEGRATION = 5
    }
}
