/*
 * Pairs a title with a description for one included-item entry.
 */
package com.melvazo.dto.inspection

data class WhatsIncludedItem(val title: String, val description: String)
