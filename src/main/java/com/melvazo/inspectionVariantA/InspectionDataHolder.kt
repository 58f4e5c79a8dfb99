/*
 * Holds the details gathered for an inspection booking (buyer, slot, location, car, price and
 * lead) in one mutable, Serializable object, along with the current ad detail.
 */
package com.melvazo.inspectionVariantA

import com.melvazo.dto.CarSureRequestAdDetailAttributesDTO

import java.io.Serializable

/**
 * Every field starts null and is set one at a time by callers, so readers must allow for any field
 * still being unset.
 */
class InspectionDataHolder : Serializable {
    var inspectionCharges: String? = null
    var buyerName: String? = null
    var phoneNum: String? = null
    var inspectionSlot: String? = null
    var inspectionDay: String? = null
    var inspectionMonth: String? = null
    var inspectionDate: String? = null
    var buyerAddress: String? = null
    var buyerCity: String? = null
    /**
     * City and area are each kept twice: once as a display name and once as a separate ID string.
     */
    var buyerCityID: String? = null
    var buyerCityArea: String? = null
    var buyerCityAreaID: String? = null
    var ownerPhoneNum: String? = null
    var make: String? = null
    var model: String? = null
    var version: String? = null
    var year: String? = null
    var price: String? = null

    var currentAdDetail: CarSureRequestAdDetailAttributesDTO? = null

    var leadID: String? = null
}
