/*
 * Holds Int image and title values plus a new-tag flag, off by default.
 */
package com.melvazo.composeComponents

data class MelvaZoOfferingsModel(
    val image: Int,
    val title: Int,
    val showNewTag: Boolean = false
)
