/*
 * Holds five integer review scores for a car, one per rated aspect.
 */
package com.melvazo.composeComponents.newcars.widgets

data class CarReviewDetailDTO(
    val style: Int,
    val comfort: Int,
    val fuelEconomy: Int,
    val performance: Int,
    val valueForMoney: Int
)
