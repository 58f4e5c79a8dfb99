/*
 * Shared no-op callback for top bar slots that take no action.
 */
package com.melvazo.composeComponents.general

private val emptyAction1: () -> Unit = {}
