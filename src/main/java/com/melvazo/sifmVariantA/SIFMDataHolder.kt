/*
 * Mutable, serializable holder for values gathered across the flow: the car and its price, the
 * inspection slot and date parts, and the buyer's contact and location details. Every field starts
 * as null until it is set.
 */
package com.melvazo.sifmVariantA

import com.melvazo.dto.UsedCarSearchRecord

import java.io.Serializable

class SIFMDataHolder : Serializable {
    var year: String? = null
    var make: String? = null
    var model: String? = null
    var version: String? = null
    var price: String? = null
    var inspectionCharges: String? = null
    var inspectionSlot: String? = null
    var buyerName: String? = null
    var buyerCity: String? = null
    var buyerCityID: String? = null
    var buyerCityAreaID: String? = null
    var buyerCityArea: String? = null
    var buyerAddress: String? = null
    var phoneNum: String? = null
    var inspectionDate: String? = null
    var inspectionMonth: String? = null
    var inspectionDay: String? = null
    var leadID: String? = null
    /**
     * Java serialization needs this field's type to be serializable too, or writing a non-null
     * value fails.
     */
    var currentAdDetail: UsedCarSearchRecord? = null
}
