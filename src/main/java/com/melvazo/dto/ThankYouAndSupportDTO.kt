/*
 * Holds nine required, non-null strings; the snake_case property names carry no serialization
 * annotations.
 */
package com.melvazo.dto

data class ThankYouAndSupportDTO(
    val title: String,
    val heading: String,
    val body: String,
    val account_details_heading: String,
    val account_number: String,
    val iban: String,
    val bank_name: String,
    val account_title: String,
    val cta_text: String
)
