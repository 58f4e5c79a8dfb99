/*
 * Value holder for one compared item; only source is mutable and has a default.
 */
package com.melvazo.composeComponents.carComparison

import androidx.compose.runtime.Stable

@Stable
data class CarComparisonItemData(
    val title: String?, val url: String?, val mediumPicture1: String?, val mediumPicture2: String?,
    var source: String = "",
)
