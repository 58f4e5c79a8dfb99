/*
 * Holds the app's Compose text styles in one immutable data class where every property has a
 * default, so calling the constructor with no arguments yields the whole scale. Fourteen of the
 * fifteen styles use the lato family and differ only in weight and size; alatsiBase alone uses
 * alatsi. A caller can replace one style through a named argument or copy() and keep all the
 * others.
 */
package com.melvazo.core.typography

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Heading styles h1 to h4 are W700 and step down from 18 to 12 sp, and the W400 body styles reuse
 * those sizes: displayText 18, regularText 16, para 14, dt 12. The two base styles set no
 * fontSize, so it stays unspecified until merged with another style.
 */
data class AppTypography (
    val latoBase: TextStyle = TextStyle(
        fontFamily = lato,
        fontWeight = FontWeight.W400
    ),

    val alatsiBase: TextStyle = TextStyle(
        fontFamily = alatsi,
        fontWeight = FontWeight.W400
    ),

    val h1: TextStyle = TextStyle(
        fontFamily = lato,
        fontWeight = FontWeight.W700,
        fontSize = 18.sp,
    ),

    val h2: TextStyle = TextStyle(
        fontFamily = lato,
        fontWeight = FontWeight.W700,
        fontSize = 16.sp,
    ),

    val h3: TextStyle = TextStyle(
        fontFamily = lato,
        fontWeight = FontWeight.W700,
        fontSize = 14.sp,
    ),

    val h4: TextStyle = TextStyle(
        fontFamily = lato,
        fontWeight = FontWeight.W700,
        fontSize = 12.sp,
    ),

    val xLargeText: TextStyle = TextStyle(
        fontFamily = lato,
        fontWeight = FontWeight.W700,
        fontSize = 28.sp,
    ),

    val largeText: TextStyle = TextStyle(
        fontFamily = lato,
        fontWeight = FontWeight.W700,
        fontSize = 20.sp,
    ),

    val displayText: TextStyle = TextStyle(
        fontFamily = lato,
        fontWeight = FontWeight.W400,
        fontSize = 18.sp,
    ),

    val regularText: TextStyle = TextStyle(
        fontFamily = lato,
        fontWeight = FontWeight.W400,
        fontSize = 16.sp,
    ),

    val labelText: TextStyle = TextStyle(
        fontFamily = lato,
        fontWeight = FontWeight.W600,
        fontSize = 16.sp,
    ),

    val para: TextStyle = TextStyle(
        fontFamily = lato,
        fontWeight = FontWeight.W400,
        fontSize = 14.sp,
    ),

    val dt: TextStyle = TextStyle(
        fontFamily = lato,
        fontWeight = FontWeight.W400,
        fontSize = 12.sp,
    ),

    val smallText: TextStyle = TextStyle(
        fontFamily = lato,
        fontWeight = FontWeight.W400,
        fontSize = 10.sp,
    ),

)
