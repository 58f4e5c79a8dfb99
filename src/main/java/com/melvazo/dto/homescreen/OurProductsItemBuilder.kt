/*
 * Data holder for three Int fields and a title-styling flag, with its action named by a String
 * key.
 */
package com.melvazo.dto.homescreen

data class OurProductsItemBuilder(
    val title: Int,
    val logo: Int,
    val description: Int,
    val styledTitle: Boolean = false,
    val listenerKey: String
)
