/*
 * Banner description paired with the text held in cta_text; both are non-null.
 */
package com.melvazo.dto.sifm

data class SifmBannerDTO(val description: String, val cta_text: String)
