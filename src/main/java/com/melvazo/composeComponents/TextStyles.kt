/*
 * Defines the app's shared text styles as getters on one object, plus a dp-to-sp conversion that
 * uses the current density. Every property is a get() accessor, so each read builds a new
 * TextStyle or SpanStyle with its own FontFamily, and reads any color it names at that moment.
 * Styles that set no color leave it unspecified, so the color comes from whatever the style is
 * merged with or from the text's own color. The plain dpToSp function delegates to the Dp
 * extension, so both share one body.
 */
package com.melvazo.composeComponents

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import com.melvazo.R

/**
 * Every style here uses the lato font except autoStoreH1, which uses alatsi.
 */
object TextStyles {
    val autoStoreH1 get() = TextStyle(
        fontFamily = FontFamily(Font(R.font.alatsi)),
        fontWeight = FontWeight.Bold,
        fontSize = 16.sp,
    )
    /**
     * Sets a 16 sp line height but no font size, so the size comes from the style this is merged
     * with or from the default.
     */
    val latoBase get() = TextStyle(
        fontFamily = FontFamily(Font(R.font.lato)),
        fontWeight = FontWeight.W400,
        lineHeight = 16.sp
    )

    val smallText get() = TextStyle(
        color = primaryText,
        fontFamily = FontFamily(Font(R.font.lato)),
        fontWeight = FontWeight.W400,
        fontSize = 14.sp
    )

    val smallTextBold get() = TextStyle(
        color = primaryText,
        fontFamily = FontFamily(Font(R.font.lato)),
        fontWeight = FontWeight.Bold,
        fontSize = 14.sp
    )

    val verySmallText get() = TextStyle(
        color = primaryText,
        fontFamily = FontFamily(Font(R.font.lato)),
        fontWeight = FontWeight.W400,
        fontSize = 12.sp
    )

    val extraSmallText get() = TextStyle(
        color = primaryButtonFill,
        fontFamily = FontFamily(Font(R.font.lato)),
        fontWeight = FontWeight.W400,
        fontSize = 10.sp
    )

    val fieldNamesLeadForm get() = TextStyle(
        fontFamily = FontFamily(Font(R.font.lato)),
        fontWeight = FontWeight.Bold,
        fontSize = 16.sp,
    )


    val widgetItemTitle get() = TextStyle(
        fontWeight = FontWeight.W700,
        fontFamily = FontFamily(Font(R.font.lato)),
        fontSize = 16.sp,
        color = primaryText
    )

    val cardTitle get() = TextStyle(
        fontWeight = FontWeight.W700,
        fontFamily = FontFamily(Font(R.font.lato)),
        fontSize = 16.sp,
    )

    val textViewBesideImage get() = TextStyle(
        fontWeight = FontWeight.W700,
        fontFamily = FontFamily(Font(R.font.lato)),
        fontSize = 16.sp,
    )

    val cardSubtext get() = TextStyle(
        fontFamily = FontFamily(Font(R.font.lato)),
        fontSize = 16.sp,
    )

    val cardCarName get() = TextStyle(
        fontFamily = FontFamily(Font(R.font.lato)),
        fontSize = 14.sp,
    )

    val cardBody get() = TextStyle(
        fontFamily = FontFamily(Font(R.font.lato)),
        fontSize = 16.sp
    )

    /**
     * headings and headingtext build equal styles, as do cardTitle and textViewBesideImage; each
     * is its own getter, so editing one leaves its twin unchanged.
     */
    val headings get() = TextStyle(
        fontFamily = FontFamily(Font(R.font.lato)),
        fontSize = 18.sp,
        fontWeight = FontWeight.Bold
    )

    val headingtext get() = TextStyle(
        fontFamily = FontFamily(Font(R.font.lato)),
        fontWeight = FontWeight.Bold,
        fontSize = 18.sp
    )
    val tertiaryButtonText get() = TextStyle(
        fontFamily = FontFamily(Font(R.font.lato)),
        fontSize = 12.sp,
        fontWeight = FontWeight.Normal
    )

    val chipText get() = TextStyle(
        fontFamily = FontFamily(Font(R.font.lato)),
        fontSize = 13.sp,
        fontWeight = FontWeight.Normal
    )

    val para get() = TextStyle(
        fontFamily = FontFamily(Font(R.font.lato)),
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal
    )

    val h3 get() = TextStyle(
        fontFamily = FontFamily(Font(R.font.lato)),
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold
    )

    val subText get() = TextStyle(
        fontFamily = FontFamily(Font(R.font.lato)),
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal
    )

    /**
     * The color is fully qualified because a bare secondaryText here would resolve to this
     * property, and the getter would call itself.
     */
    val secondaryText get() = TextStyle(
        fontFamily = FontFamily(Font(R.font.lato)),
        fontSize = 12.sp,
        color = com.melvazo.composeComponents.secondaryText
    )

    /**
     * Same font, weight and 10 sp size as extraSmallText, but colored with primaryText instead of
     * primaryButtonFill.
     */
    val extraSmallTextPrimary get() = TextStyle(
        color = primaryText,
        fontFamily = FontFamily(Font(R.font.lato)),
        fontWeight = FontWeight.W400,
        fontSize = 10.sp
    )

    //Spannable Text Styles

    val spannableSmallText get() = SpanStyle(
        color = primaryButtonFill,
        fontFamily = FontFamily(Font(R.font.lato)),
        fontWeight = FontWeight.W400,
        fontSize = 10.sp
    )

    /**
     * SpanStyle values style ranges inside an AnnotatedString, for example in withStyle blocks,
     * rather than a whole Text.
     */
    val spannableMediumText get() = SpanStyle(
        color = primaryText,
        fontFamily = FontFamily(Font(R.font.lato)),
        fontWeight = FontWeight.W400,
        fontSize = 14.sp
    )

    /**
     * Unlike the two values above, this is a TextStyle, so it styles a whole Text; at 24 sp it is
     * the largest size in this object.
     */
    val spannableRatingText get() = TextStyle(
        color = primaryText,
        fontFamily = FontFamily(Font(R.font.lato)),
        fontWeight = FontWeight.W400,
        fontSize = 24.sp
    )

}

/**
 * Converts the [Dp] value to `Sp`
 */
@Composable
fun Dp.dpToSp(): TextUnit =
    with(LocalDensity.current) {
        // this@dpToSp names the Dp receiver, because inside with(...) a plain this is the Density.
        // toSp undoes the user's font scale: at a linear scale of 1.5, 15.dp becomes 10.sp, which
        // still renders 15 dp tall. The function must be called from a composition because it
        // reads LocalDensity.current.
        this@dpToSp.toSp()
    }

/**
 * Converts a dp size to sp with the current density; the function form of [Dp.dpToSp].
 */
@Composable
@JvmName("dpToSpOf")
fun dpToSp(dp: Dp): TextUnit = dp.dpToSp()
