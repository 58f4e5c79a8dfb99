/*
 * Groups five nullable strings into one Serializable object, so it can be put in a Bundle or
 * Intent extra.
 */
package com.melvazo.sifmVariantA

import java.io.Serializable

class AuctionSheetDataHolder :Serializable {
    var leadID: String? = null
    var urlSlug: String? = null
    var price: String? = null
    var usedCarID: String? = null
    var sID: String? = null
}
