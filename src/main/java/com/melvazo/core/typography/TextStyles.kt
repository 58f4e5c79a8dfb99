/*
 * Holds the app's shared Compose text styles as read-only properties on one object. Every property
 * is a custom getter, so each read builds a new TextStyle or SpanStyle and a new FontFamily, and
 * nothing is cached between reads. All styles but one use the lato font resource. Sizes are in sp,
 * so they follow the user's font scale.
 */
package com.melvazo.core.typography

import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.melvazo.core.R

/**
 * Each read returns a new instance, so calling copy on a result cannot change what later reads
 * return.
 */
object TextStyles {

     /**
      * W400 equals FontWeight.Normal, so this, verySmallText and extraSmallText differ only in
      * size: 14, 12 and 10 sp.
      */
     val smallText: TextStyle
        get() = TextStyle(
            fontSize =  14.sp,
            fontWeight = FontWeight.W400,
            fontFamily = FontFamily(Font(R.font.lato))
        )

    /**
     * The family holds one Font built at the default weight, so this bold style relies on
     * Compose's font matching and synthesis from that single lato file.
     */
    val smallTextBold: TextStyle
        get() = TextStyle(
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = FontFamily(Font(R.font.lato))
        )

    val verySmallText: TextStyle
        get() = TextStyle(
            fontSize =  12.sp,
            fontWeight = FontWeight.W400,
            fontFamily = FontFamily(Font(R.font.lato))
        )

    val extraSmallText: TextStyle
        get() = TextStyle(
            fontSize =  10.sp,
            fontWeight = FontWeight.W400,
            fontFamily = FontFamily(Font(R.font.lato))
        )


    /**
     * widgetItemTitle, cardTitle and textViewBesideImage build identical values (16 sp, W700,
     * lato). They are separate properties, so changing one leaves the others as they are.
     */
    val widgetItemTitle: TextStyle
        get() = TextStyle(
            fontSize = 16.sp, fontWeight = FontWeight.W700, fontFamily = FontFamily(
                Font(
                    R.font.lato
                )
            )
        )

    val cardTitle: TextStyle
        get() = TextStyle(
            fontSize = 16.sp, fontWeight = FontWeight.W700, fontFamily = FontFamily(
                Font(
                    R.font.lato
                )
            )
        )

    val textViewBesideImage: TextStyle
        get() = TextStyle(
            fontSize = 16.sp, fontWeight = FontWeight.W700, fontFamily = FontFamily(
                Font(
                    R.font.lato
                )
            )
        )

    /**
     * No fontWeight is set here. When this style is merged over another, that style's weight is
     * kept; used alone, it falls back to the normal weight.
     */
    val cardSubtext: TextStyle
        get() = TextStyle(
            fontSize = 16.sp,
            fontFamily = FontFamily(
                Font(
                    R.font.lato
                )
            ),
        )

    val cardCarName: TextStyle
        get() = TextStyle(
            fontSize = 14.sp,
            fontFamily = FontFamily(
                Font(
                    R.font.lato
                )
            ),
        )

    val cardBody: TextStyle
        get() = TextStyle(
            fontSize = 16.sp,
            fontFamily = FontFamily(
                Font(
                    R.font.lato
                )
            ),
        )

    /**
     * headings and headingtext are identical, 18 sp bold. Likewise, para and subText are both 14
     * sp normal.
     */
    val headings: TextStyle
        get() = TextStyle(
            fontSize = 18.sp,
            fontFamily = FontFamily(
                Font(
                    R.font.lato
                )
            ),
            fontWeight = FontWeight.Bold
        )

    val tertiaryButtonText: TextStyle
        get() = TextStyle(
            fontSize = 12.sp,
            fontFamily = FontFamily(
                Font(
                    R.font.lato
                )
            ),
            fontWeight = FontWeight.Normal,
        )

    val chipText: TextStyle
        get() = TextStyle(
            fontSize = 13.sp,
            fontFamily = FontFamily(
                Font(
                    R.font.lato
                )
            ),
            fontWeight = FontWeight.Normal,
        )

    val para: TextStyle
        get() = TextStyle(
            fontSize = 14.sp,
            fontFamily = FontFamily(
                Font(
                    R.font.lato
                )
            ),
            fontWeight = FontWeight.Normal,
        )

    val h3: TextStyle
        get() = TextStyle(
            fontSize = 16.sp,
            fontFamily = FontFamily(
                Font(
                    R.font.lato
                )
            ),
            fontWeight = FontWeight.Bold
        )

    val subText: TextStyle
        get() = TextStyle(
            fontSize = 14.sp,
            fontFamily = FontFamily(
                Font(
                    R.font.lato
                )
            ),
            fontWeight = FontWeight.Normal,
        )

    val headingtext: TextStyle
        get() = TextStyle(
            fontSize = 18.sp,
            fontFamily = FontFamily(
                Font(
                    R.font.lato
                )
            ),
            fontWeight = FontWeight.Bold
        )

    /**
     * The only style built on the alatsi font resource rather than lato.
     */
    val autoStoreH1: TextStyle
        get() = TextStyle(
            fontSize = 16.sp,
            fontFamily = FontFamily(
                Font(
                    R.font.alatsi
                )
            ),
            fontWeight = FontWeight.Bold
        )

    /**
     * Leaves fontWeight unset, so the weight comes from whatever style it is merged with.
     */
    val secondaryText: TextStyle
        get() = TextStyle(
            fontSize = 12.sp,
            fontFamily = FontFamily(
                Font(
                    R.font.lato
                )
            ),
        )

    val extraSmallTextPrimary: TextStyle
        get() = TextStyle(
            fontSize = 10.sp, fontWeight = FontWeight.W400, fontFamily = FontFamily(
                Font(
                    R.font.lato
                )
            )
        )

    /**
     * SpanStyle carries only character-level attributes. This and spannableMediumText style ranges
     * inside an AnnotatedString, for example through withStyle in buildAnnotatedString.
     */
    val spannableSmallText: SpanStyle
        get() = SpanStyle(
            fontSize = 10.sp, fontWeight = FontWeight.W400, fontFamily = FontFamily(
                Font(
                    R.font.lato
                )
            )
        )

    val spannableMediumText: SpanStyle
        get() = SpanStyle(
            fontSize = 14.sp, fontWeight = FontWeight.W400, fontFamily = FontFamily(
                Font(
                    R.font.lato
                )
            )
        )

    val fieldNamesLeadForm: TextStyle
        get() = TextStyle(
            fontSize = 16.sp,
            fontFamily = FontFamily(
                Font(
                    R.font.lato
                )
            ),
            fontWeight = FontWeight.Bold
        )

    /**
     * Built as a TextStyle despite the spannable prefix, so it applies to a whole Text call rather
     * than to a span. At 24 sp it is the largest size in this object.
     */
    val spannableRatingText: TextStyle
        get() = TextStyle(
            fontSize = 24.sp, fontWeight = FontWeight.W400, fontFamily = FontFamily(
                Font(
                    R.font.lato
                )
            )
        )


    /**
     * Sets font, normal weight and a 16 sp line height but no fontSize. The size comes from the
     * style it is merged with, or from the default.
     */
    val latoBase: TextStyle
        get() = TextStyle(fontFamily = FontFamily(Font(R.font.lato)), fontWeight = FontWeight.W400, lineHeight = 16.sp)

}
