/*
 * Holds one car review entry's display fields and the callback to run when it is clicked.
 */
package com.melvazo.composeComponents.horizontalListView

import androidx.compose.runtime.Stable

/**
 * Generated equality also compares onClickAction, and lambdas compare by reference.
 */
@Stable
data class CarReviewItem(
    val title: String,
    val rating: Float,
    val reviewCount: Int,
    val imageUrl: String,
    val tag: String? = null,
    var onClickAction: () -> Unit,
)
