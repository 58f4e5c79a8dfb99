/*
 * Pairs a description string with a drawable image for one displayed entry.
 */
package com.melvazo.dto.auctionsheet

import android.graphics.drawable.Drawable

data class HowAuctionSheetWorksItem(val description: String,
                                    val image: Drawable)
