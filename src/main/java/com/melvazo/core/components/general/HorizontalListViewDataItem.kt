/*
 * Immutable value holder for one horizontal-list entry: only title is required, every other field
 * defaults to null, false or DETAIL.
 */
package com.melvazo.core.components.general

import androidx.compose.runtime.Stable

/**
 * Compose may skip recomposing an item equal to its previous instance; equality compares all
 * fields, and every property is a read-only val.
 */
@Stable
data class HorizontalListViewDataItem (
    val title : String,
    val price : String? = null,
    val image : String? = null,
    val firstDescription : String? = null,
    val secondDescription : String? = null,
    val thirdDescription : String? = null,
    val rating : Float? = null,
    val slug : String? = null,
    val isCertified : Boolean = false,
    val isFeatured : Boolean = false,
    val discount : String? = null,
    val actualPrice : String? = null,
    val shippingCost : Int? = null,
    val type: HorizontalWidgetType = HorizontalWidgetType.DETAIL,
    val shipping : Int? = null,
    val isDiscounted : Boolean? = false,
    val source : String? = null
)
