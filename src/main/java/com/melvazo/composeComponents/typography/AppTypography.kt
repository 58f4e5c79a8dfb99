/*
 * Defines one typed set of Jetpack Compose text styles that screens can read by name instead of
 * building TextStyle values inline. Every entry is a constructor parameter with a default, so a
 * no-argument AppTypography() yields the full set, while named arguments or copy() replace single
 * entries and keep the rest. All entries except alatsiBase use the lato font family. Only the
 * first five set a color, taken from primaryText or primaryButtonFill; the rest leave color
 * unspecified, so it has to come from the call site or a merged style.
 */
package com.melvazo.composeComponents.typography

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.melvazo.composeComponents.primaryButtonFill
import com.melvazo.composeComponents.primaryText

/**
 * As a data class, two instances compare equal when every style matches, and styles built from the
 * same values compare equal too. In Compose, FontWeight.Bold is W700 and Normal is W400, so
 * headings, headingtext and h1 all hold 18 sp, weight 700 lato; likewise h3 and fieldNamesLeadForm
 * both hold 16 sp, weight 700. A default expression runs again on each construction that omits
 * that argument. latoBase and alatsiBase set a 16 sp line height but no font size, so a size must
 * come from elsewhere: latoBase.merge(TextStyle(fontSize = 14.sp)) gives 14 sp, weight 400 lato
 * with a 16 sp line height.
 */
data class AppTypography(
    val smallText: TextStyle = TextStyle(
        color = primaryText,
        fontSize = 14.sp,
        fontWeight = FontWeight.W400,
        fontFamily = lato
    ),
    val smallTextBold: TextStyle = TextStyle(
        color = primaryText,
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = lato
    ),
    val verySmallText: TextStyle = TextStyle(
        color = primaryText,
        fontSize = 12.sp,
        fontWeight = FontWeight.W400,
        fontFamily = lato
    ),
    val extraSmallText: TextStyle = TextStyle(
        color = primaryButtonFill,
        fontSize = 10.sp,
        fontWeight = FontWeight.W400,
        fontFamily = lato
    ),

    val widgetItemTitle: TextStyle = TextStyle(
        color = primaryText,
        fontSize = 16.sp,
        fontWeight = FontWeight.W700,
        fontFamily = lato
    ),
    val cardTitle: TextStyle = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.W700,
        fontFamily = lato
    ),
    val textViewBesideImage: TextStyle = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.W700,
        fontFamily = lato
    ),
    val cardSubtext: TextStyle = TextStyle(
        fontSize = 16.sp,
        fontFamily = lato
    ),
    val cardCarName: TextStyle = TextStyle(
        fontSize = 14.sp,
        fontFamily = lato
    ),
    val cardBody: TextStyle = TextStyle(
        fontSize = 16.sp,
        fontFamily = lato
    ),
    val headings: TextStyle = TextStyle(
        fontSize = 18.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = lato
    ),
    val tertiaryButtonText: TextStyle = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = lato
    ),
    val para: TextStyle = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = lato
    ),
    val h3: TextStyle = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = lato
    ),
    val subText: TextStyle = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = lato
    ),
    val headingtext: TextStyle = TextStyle(
        fontSize = 18.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = lato
    ),
    val fieldNamesLeadForm: TextStyle = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = lato
    ),
    val dt: TextStyle = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = lato
    ),


    val latoBase: TextStyle = TextStyle(
        fontWeight = FontWeight.W400,
        fontFamily = lato,
        lineHeight = 16.sp,
    ),
    val alatsiBase: TextStyle = TextStyle(
        fontWeight = FontWeight.W400,
        fontFamily = alatsi,
        lineHeight = 16.sp,
    ),
    val h1: TextStyle = TextStyle(
        fontSize = 18.sp,
        fontWeight = FontWeight.W700,
        fontFamily = lato,
    ),
    val h2: TextStyle = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.W700,
        fontFamily = lato,
    ),
    val h3New: TextStyle = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.W700,
        fontFamily = lato,
    ),
    val h4: TextStyle = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.W700,
        fontFamily = lato,
    ),
    val lgText: TextStyle = TextStyle(
        fontSize = 18.sp,
        fontWeight = FontWeight.W400,
        fontFamily = lato,
    ),
    val regularText: TextStyle = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.W400,
        fontFamily = lato,
    ),
    val labelText: TextStyle = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.W600,
        fontFamily = lato,
    ),
    val paraNew: TextStyle = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.W400,
        fontFamily = lato,
    ),
    val dtNew: TextStyle = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.W400,
        fontFamily = lato,
    ),
    val xxsText: TextStyle = TextStyle(
        fontSize = 10.sp,
        fontWeight = FontWeight.W400,
        fontFamily = lato,
    ),

)
