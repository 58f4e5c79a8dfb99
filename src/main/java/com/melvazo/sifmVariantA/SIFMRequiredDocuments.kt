/*
 * Immutable holder for a title, a sub-heading and two headed lists of strings.
 */
package com.melvazo.sifmVariantA

data class SIFMRequiredDocuments(
    val title: String,
    val sub_heading: String,
    val section_heading_1: String,
    val section_data_1: List<String>,
    val section_heading_2: String,
    val section_data_2: List<String>
)
