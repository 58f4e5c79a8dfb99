/*
 * Pairs a bank id with a name; they default to 0 and empty text.
 */
package com.melvazo.dto.carfinance

data class Banks(
    var id: Int? = 0,
    var name: String? = ""
)
