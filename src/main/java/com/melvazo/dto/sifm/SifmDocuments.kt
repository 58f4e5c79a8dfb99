/*
 * Groups a heading, description and note with exactly two Section blocks.
 */
package com.melvazo.dto.sifm

data class SifmDocuments(
    val heading: String,
    val description: String,
    val note: String,
    val first_section: Section,
    val second_section: Section
)
