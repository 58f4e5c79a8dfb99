/*
 * Data holder for three Int fields and a title-styling flag, with a no-argument click callback.
 */
package com.melvazo.dto.homescreen

data class MelvaZoProductsItemBuilder(
    val title: Int,
    val logo: Int,
    val description: Int,
    val styledTitle: Boolean = false,
    val clickAction : (() -> Unit)
)
