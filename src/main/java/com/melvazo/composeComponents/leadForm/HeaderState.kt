/*
 * Carries the header's screen index, names and description; the timer is off, showing "00" minutes
 * and seconds, by default.
 */
package com.melvazo.composeComponents.leadForm

data class HeaderState(
  val currentScreen: Int,
  val screens: List<String>,
  val screenDescription: String,
  val showTimer: Boolean = false,
  val mins: String = "00",
  val secs: String = "00",
)
