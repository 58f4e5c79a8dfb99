/*
 * Eligibility block with a heading, a title and an ordered list of point strings.
 */
package com.melvazo.dto.sifm

data class SifmEligibility(val heading: String, val title: String, val points: List<String>)
