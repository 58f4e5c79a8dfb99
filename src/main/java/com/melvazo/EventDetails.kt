/*
 * Immutable holder for an event's category, action and label strings.
 */
package com.melvazo

data class EventDetails(val category: String, val action: String, val label: String)
