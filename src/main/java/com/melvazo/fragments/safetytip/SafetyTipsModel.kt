/*
 * Holds one safety tip: its header, body text, drawable resource id and button text.
 */
package com.melvazo.fragments.safetytip

data class SafetyTipsModel(val safetyTextHeader: String,
                           val safetyText: String,
                           val safetyImage: Int,
                           val safetyButtonText: String)
