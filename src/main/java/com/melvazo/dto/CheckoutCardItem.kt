/*
 * One row of a checkout card; isPrice defaults to false.
 */
package com.melvazo.dto

import java.io.Serializable

/**
 * As a data class, equality and copy cover all three fields.
 */
data class CheckoutCardItem(
    var itemName: String,
    var itemDetail: String,
    var isPrice: Boolean = false
) : Serializable
