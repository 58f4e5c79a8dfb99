/*
 * Immutable credit entry with a required light drawable, an optional dark drawable, a value and a
 * name.
 */
package com.melvazo.dto.dealers

data class ThemedCredit(
    val lightDrawable: Int,
    val darkDrawable: Int?,
    val value: Int,
    val name: String,
)
