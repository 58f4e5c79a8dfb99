/*
 * Holds the texts, bullet list and drawable id for a product info widget.
 */
package com.melvazo.insaurance.Composables

data class PWProductInfoWidgetDataModel(
    val heading: String,
    val subHeading: String,
    val description: List<String>,
    val imageName: Int
)
