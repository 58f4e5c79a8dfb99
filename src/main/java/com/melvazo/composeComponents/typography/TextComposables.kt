/*
 * Wraps Compose's material Text into a family of styled text composables, one for each typography
 * slot of AppTheme: small, label, regular, large, four headings, paragraph and Dt. Each function
 * passes the caller's text, modifier, color, line limits, overflow and alignment straight through
 * to Text. It takes its style from AppTheme.typography and replaces that style's font size with
 * the size that dpToSp produces from the style's own number. The colour defaults are read from
 * AppTheme.colors, so these functions are meant to be called inside an AppTheme, as the preview at
 * the end does. Only RegularText and Para also forward a text decoration.
 */
package com.melvazo.composeComponents.typography

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp

import com.melvazo.composeComponents.dpToSp
import com.melvazo.composeComponents.themes.AppTheme

/**
 * Composable wrapper for small-text style
 */
@Composable
fun XXSText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = AppTheme.colors.primaryText,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    overflow: TextOverflow = TextOverflow.Clip,
    textAlign: TextAlign = TextAlign.Start
) {
    // Explicit arguments to Text win over the same fields in style, so color replaces the style's
    // colour and fontSize replaces its size. The rest of xxsText, such as weight, family and
    // spacing, still applies. For a style of 12.sp, fontSize.value is the bare 12f, whatever its
    // unit. That number is rewrapped as Dp(12f) and handed to dpToSp, so the original unit is
    // dropped.
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = Dp(AppTheme.typography.xxsText.fontSize.value).dpToSp(),
        maxLines = maxLines,
        minLines = minLines,
        overflow = overflow,
        style = AppTheme.typography.xxsText,
        textAlign = textAlign
    )
}

/**
 * Composable wrapper for label text
 */
@Composable
fun LabelText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = AppTheme.colors.primaryText,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    overflow: TextOverflow = TextOverflow.Clip,
    textAlign: TextAlign = TextAlign.Start
) {
    // The defaults of maxLines Int.MAX_VALUE and minLines 1 mean no line cap and no reserved
    // height. Text rejects a minLines above maxLines, or either value below 1, so a caller who
    // narrows one must keep that order.
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = Dp(AppTheme.typography.labelText.fontSize.value).dpToSp(),
        maxLines = maxLines,
        minLines = minLines,
        overflow = overflow,
        style = AppTheme.typography.labelText,
        textAlign = textAlign
    )
}

/**
 * Composable wrapper for regular text
 */
@Composable
fun RegularText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = AppTheme.colors.primaryText,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    overflow: TextOverflow = TextOverflow.Clip,
    textAlign: TextAlign = TextAlign.Start,
    textDecoration: TextDecoration? = null
) {
    // A null textDecoration leaves whatever decoration regularText already carries; passing one,
    // such as an underline, overrides it.
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = Dp(AppTheme.typography.regularText.fontSize.value).dpToSp(),
        maxLines = maxLines,
        minLines = minLines,
        overflow = overflow,
        style = AppTheme.typography.regularText,
        textAlign = textAlign,
        textDecoration = textDecoration
    )
}

/**
 * Composable wrapper for large text
 */
@Composable
fun LargeText(
    text: String, modifier: Modifier = Modifier, color: Color = AppTheme.colors.primaryText,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    overflow: TextOverflow = TextOverflow.Clip,
    textAlign: TextAlign = TextAlign.Start
) {
    // With overflow left at Clip, text past maxLines is cut off rather than ellipsised. For a
    // trailing ellipsis, pass TextOverflow.Ellipsis together with a finite maxLines.
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = Dp(AppTheme.typography.lgText.fontSize.value).dpToSp(),
        maxLines = maxLines,
        minLines = minLines,
        overflow = overflow,
        style = AppTheme.typography.lgText,
        textAlign = textAlign
    )
}

/**
 * The heading wrappers H1 to H4 follow the same pattern as the body styles and differ only in the
 * typography slot they read.
 */
@Composable
fun H1(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = AppTheme.colors.primaryText,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    overflow: TextOverflow = TextOverflow.Clip,
    textAlign: TextAlign = TextAlign.Start
) {
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = Dp(AppTheme.typography.h1.fontSize.value).dpToSp(),
        maxLines = maxLines,
        minLines = minLines,
        overflow = overflow,
        style = AppTheme.typography.h1,
        textAlign = textAlign
    )
}

@Composable
fun H2(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = AppTheme.colors.primaryText,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    overflow: TextOverflow = TextOverflow.Clip,
    textAlign: TextAlign = TextAlign.Start
) {
    // overflow sits in a different position here, but every argument is named, so the order has no
    // effect.
    Text(
        text = text,
        modifier = modifier,
        color = color,
        overflow = overflow,
        fontSize = Dp(AppTheme.typography.h2.fontSize.value).dpToSp(),
        maxLines = maxLines,
        minLines = minLines,
        style = AppTheme.typography.h2,
        textAlign = textAlign
    )
}

@Composable
fun H3(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = AppTheme.colors.primaryText,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    overflow: TextOverflow = TextOverflow.Clip,
    textAlign: TextAlign = TextAlign.Start
) {
    // h3New drives both the size and the style here.
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = Dp(AppTheme.typography.h3New.fontSize.value).dpToSp(),
        maxLines = maxLines,
        minLines = minLines,
        overflow = overflow,
        style = AppTheme.typography.h3New,
        textAlign = textAlign
    )
}

@Composable
fun H4(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = AppTheme.colors.primaryText,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    overflow: TextOverflow = TextOverflow.Clip,
    textAlign: TextAlign = TextAlign.Start
) {
    // Size and style both come from h4, so a change to h4's fontSize in the theme reaches the
    // screen only through the dpToSp conversion, not directly.
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = Dp(AppTheme.typography.h4.fontSize.value).dpToSp(),
        maxLines = maxLines,
        minLines = minLines,
        overflow = overflow,
        style = AppTheme.typography.h4,
        textAlign = textAlign
    )
}

@Composable
fun Para(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = AppTheme.colors.primaryText,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    overflow: TextOverflow = TextOverflow.Clip,
    textAlign: TextAlign = TextAlign.Start,
    textDecoration: TextDecoration? = null
) {
    // Para forwards textDecoration like RegularText does, but reads paraNew for both size and
    // style.
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = Dp(AppTheme.typography.paraNew.fontSize.value).dpToSp(),
        maxLines = maxLines,
        minLines = minLines,
        overflow = overflow,
        style = AppTheme.typography.paraNew,
        textAlign = textAlign,
        textDecoration = textDecoration
    )
}

/**
 * Dt alone defaults its colour to secondaryText; every other wrapper here defaults to primaryText.
 */
@Composable
fun Dt(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = AppTheme.colors.secondaryText,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    overflow: TextOverflow = TextOverflow.Clip,
    textAlign: TextAlign = TextAlign.Start
) {
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = Dp(AppTheme.typography.dtNew.fontSize.value).dpToSp(),
        maxLines = maxLines,
        minLines = minLines,
        overflow = overflow,
        style = AppTheme.typography.dtNew,
        textAlign = textAlign,
    )
}

/**
 * The preview is rendered with system UI and a background so both sample lines can be checked
 * against the theme.
 */
@Preview(showBackground = true, showSystemUi = true)
@Composable
fun _fontLibraryPreview() {
    // isSystemInDarkTheme() picks the theme from the preview device's setting, so the same preview
    // shows light or dark colours depending on that setting.
    AppTheme(isSystemInDarkTheme()) {
        // The sample strings only describe the style being shown; no code reads them.
        Para(text = "Para Text -- regular text font sp 14")
        Dt("testing dt or description text -- fs:15 sp, color: var(--secondary-text")
    }
}
