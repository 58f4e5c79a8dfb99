/*
 * Groups a toolbar's title, back behavior and optional action icon; both callbacks default to
 * doing nothing.
 */
package com.melvazo.composeComponents.leadForm

data class CustomToolBarParams(
  val screenName: String,
  val backEnabled: Boolean,
  val backAction: () -> Unit = {},
  val actionItemIcon: Int?,
  val actionItemClick: () -> Unit = {},
)
