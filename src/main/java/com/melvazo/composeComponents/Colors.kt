/*
 * Defines the app's palette as top-level Compose Color constants. Each value is a packed ARGB long
 * whose top byte is alpha. Several names hold the same value, so one can be recolored without
 * touching the others.
 */
package com.melvazo.composeComponents

import androidx.compose.ui.graphics.Color

val primaryButtonFill = Color(0xff1877F2)
val white = Color(0xffffffff)
val disabledPrimaryButtonFill = Color(0xff878787)
val secondaryButtonFill = Color(0xffffffff)
val disableSecondaryButtonFill = Color(0xffffffff)
val generalCard = Color(0xffffffff)
val tertiaryText = Color(0xff1877F2)
val secondaryText = Color(0xff595959)
val buttonStroke = Color(0xff1877F2)
val grey = Color(0xff878787)
val textFieldsLabels = Color(0xff223C7A)
val errorRed = Color(0xffD70007)
val appBackground = Color(0xfff8f8f8)
val green = Color(0xff50C878)
val divider = Color(0xffefefef)
val primaryText = Color(0xff373737)

val header = Color(0xff223C7A)

/**
 * Alpha byte 0x9c is 156 of 255, about 61% opaque white, so whatever lies behind it stays partly
 * visible.
 */
val dialogBackgroundColor = Color(0x9cffffff)

val yellow = Color(0xffffd700)
val shippingTagAutoStore = Color(0xffe7f1ff)
val shippingTagIcon = Color(0xff233d7a)
val freeShippingTagAutoStore = Color(0xff37b34a)
val discountTagAutoStore = Color(0xffff5a5f)
