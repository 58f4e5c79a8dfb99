/*
 * Shared no-op callback for chat top bar slots that take no action.
 */
package com.melvazo.composeComponents.general

private val emptyChatAction2: () -> Unit = {}
