/*
 * A single title-and-description pair listed within a Section's data.
 */
package com.melvazo.dto.sifm

data class SectionPoint(val title: String, val description: String)
