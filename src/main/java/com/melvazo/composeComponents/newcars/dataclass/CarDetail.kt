/*
 * Groups insurance packages, a finance widget result and display fields such as name, price and
 * ratings; every field is nullable.
 */
package com.melvazo.composeComponents.newcars.dataclass

import com.melvazo.dto.carfinance.listing.CarFinanceWidgetResultDTO
import com.melvazo.insaurance.dto.InsurancePackageDTO

/**
 * Price, mileage and engine figures are kept as strings, and no parsing or formatting happens in
 * this class.
 */
data class CarDetail(
    val insuranceList: List<InsurancePackageDTO>?,
    val carFinanceWidgetDetail: CarFinanceWidgetResultDTO?,
    val isActive: Boolean?,
    val name: String?,
    val price: String?,
    val reviewRating: Int?,
    val reviewCount: Int?,
    val mileage: String?,
    val transmission: String?,
    val engineType: String?,
    val engineCapacity: String?,
    val showGetOnRoadPrice: Boolean?,
    val showGetUsedCars: Boolean?
)
