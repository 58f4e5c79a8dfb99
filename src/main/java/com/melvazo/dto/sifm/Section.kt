/*
 * A heading above an ordered list of titled points.
 */
package com.melvazo.dto.sifm

data class Section(val heading: String, val data: List<SectionPoint>)
