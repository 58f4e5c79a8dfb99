/*
 * Provides text composables that each pair one named style from AppTheme.typography with the
 * Material Text, passing through the caller's color, alignment, overflow and line limits. Every
 * wrapper takes its style's font size number, reads it as dp and converts it back to sp through
 * dpToSp. The resulting explicit fontSize overrides the style's own size, while the rest of the
 * style still applies. The effect is that these texts keep the same on-screen size whatever font
 * scale the user has chosen.
 */
package com.melvazo.core.typography

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import com.melvazo.core.theme.AppTheme

/**
 * Converts a Dp to sp using the density in scope, so it must run during composition. Density.toSp
 * divides by fontScale: with fontScale 1.5, 16.dp becomes about 10.67.sp, which Text scales back
 * up to 16 dp on screen.
 */
@Composable
fun dpToSp(dp: Dp): TextUnit = with(LocalDensity.current) {
    dp.toSp()
}

/**
 * A default maxLines of Int.MAX_VALUE means no line limit. Material Text rejects minLines or
 * maxLines below 1 and minLines above maxLines, so a caller who lowers maxLines must keep minLines
 * no greater.
 */
@Composable
fun XLargeText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = AppTheme.colors.textPrimary,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    overflow: TextOverflow = TextOverflow.Clip,
    textAlign: TextAlign = TextAlign.Start
) {
    // Only the numeric part of the style's size survives: an 18.sp style becomes 18.dp and then sp
    // at the current density. Because an explicit fontSize wins over style.fontSize in Text, this
    // cancels the user's font scaling.
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = dpToSp(AppTheme.typography.xLargeText.fontSize.value.dp),
        textAlign = textAlign,
        overflow = overflow,
        maxLines = maxLines,
        minLines = minLines,
        style = AppTheme.typography.xLargeText
    )
}

/**
 * Has the same shape as XLargeText and differs only in which typography entry it reads. The color
 * default is evaluated on each call, so it follows whichever AppTheme values are current.
 */
@Composable
fun H1(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = AppTheme.colors.textPrimary,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    overflow: TextOverflow = TextOverflow.Clip,
    textAlign: TextAlign = TextAlign.Start
) {
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = dpToSp(AppTheme.typography.h1.fontSize.value.dp),
        textAlign = textAlign,
        overflow = overflow,
        maxLines = maxLines,
        minLines = minLines,
        style = AppTheme.typography.h1
    )
}

/**
 * Like H1, but reads the h2 entry for both its size and its style.
 */
@Composable
fun H2(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = AppTheme.colors.textPrimary,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    overflow: TextOverflow = TextOverflow.Clip,
    textAlign: TextAlign = TextAlign.Start
) {
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = dpToSp(AppTheme.typography.h2.fontSize.value.dp),
        textAlign = textAlign,
        overflow = overflow,
        maxLines = maxLines,
        minLines = minLines,
        style = AppTheme.typography.h2
    )
}

/**
 * Like H1, but reads the h3 entry for both its size and its style.
 */
@Composable
fun H3(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = AppTheme.colors.textPrimary,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    overflow: TextOverflow = TextOverflow.Clip,
    textAlign: TextAlign = TextAlign.Start
) {
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = dpToSp(AppTheme.typography.h3.fontSize.value.dp),
        textAlign = textAlign,
        overflow = overflow,
        maxLines = maxLines,
        minLines = minLines,
        style = AppTheme.typography.h3
    )
}

/**
 * Unlike the headings above, H4 also takes a textDecoration. Null leaves the decoration to
 * whatever the h4 style sets.
 */
@Composable
fun H4(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = AppTheme.colors.textPrimary,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    overflow: TextOverflow = TextOverflow.Clip,
    textAlign: TextAlign = TextAlign.Start,
    textDecoration: TextDecoration? = null
) {
    // When textDecoration is non-null, it overrides the decoration in the h4 style, just as the
    // fixed-dp size overrides the style's size.
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = dpToSp(AppTheme.typography.h4.fontSize.value.dp),
        textDecoration = textDecoration,
        textAlign = textAlign,
        overflow = overflow,
        maxLines = maxLines,
        minLines = minLines,
        style = AppTheme.typography.h4
    )
}

/**
 * Like the headings, but reads the largeText entry, with no decoration parameter.
 */
@Composable
fun LargeText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = AppTheme.colors.textPrimary,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    overflow: TextOverflow = TextOverflow.Clip,
    textAlign: TextAlign = TextAlign.Start
) {
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = dpToSp(AppTheme.typography.largeText.fontSize.value.dp),
        textAlign = textAlign,
        overflow = overflow,
        maxLines = maxLines,
        minLines = minLines,
        style = AppTheme.typography.largeText
    )
}

/**
 * Reads the displayText entry; otherwise the same pass-through as XLargeText.
 */
@Composable
fun DisplayText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = AppTheme.colors.textPrimary,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    overflow: TextOverflow = TextOverflow.Clip,
    textAlign: TextAlign = TextAlign.Start
) {
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = dpToSp(AppTheme.typography.displayText.fontSize.value.dp),
        textAlign = textAlign,
        overflow = overflow,
        maxLines = maxLines,
        minLines = minLines,
        style = AppTheme.typography.displayText
    )
}

/**
 * Accepts a textDecoration, such as TextDecoration.Underline, in the same way as H4 and Para.
 */
@Composable
fun RegularText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = AppTheme.colors.textPrimary,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    overflow: TextOverflow = TextOverflow.Clip,
    textAlign: TextAlign = TextAlign.Start,
    textDecoration: TextDecoration? = null
) {
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = dpToSp(AppTheme.typography.regularText.fontSize.value.dp),
        textDecoration = textDecoration,
        textAlign = textAlign,
        overflow = overflow,
        maxLines = maxLines,
        minLines = minLines,
        style = AppTheme.typography.regularText
    )
}

/**
 * Reads the labelText entry; it has no decoration parameter.
 */
@Composable
fun LabelText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = AppTheme.colors.textPrimary,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    overflow: TextOverflow = TextOverflow.Clip,
    textAlign: TextAlign = TextAlign.Start
) {
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = dpToSp(AppTheme.typography.labelText.fontSize.value.dp),
        textAlign = textAlign,
        overflow = overflow,
        maxLines = maxLines,
        minLines = minLines,
        style = AppTheme.typography.labelText
    )
}

/**
 * Reads the para entry and forwards textDecoration, with null deferring to the style.
 */
@Composable
fun Para(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = AppTheme.colors.textPrimary,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    overflow: TextOverflow = TextOverflow.Clip,
    textAlign: TextAlign = TextAlign.Start,
    textDecoration: TextDecoration? = null
) {
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = dpToSp(AppTheme.typography.para.fontSize.value.dp),
        textDecoration = textDecoration,
        textAlign = textAlign,
        overflow = overflow,
        maxLines = maxLines,
        minLines = minLines,
        style = AppTheme.typography.para
    )
}

/**
 * Dt is the only wrapper here whose color defaults to textSecondary rather than textPrimary. An
 * explicit color still replaces it, as in the others.
 */
@Composable
fun Dt(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = AppTheme.colors.textSecondary,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    overflow: TextOverflow = TextOverflow.Clip,
    textAlign: TextAlign = TextAlign.Start,
    textDecoration: TextDecoration? = null
) {
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = dpToSp(AppTheme.typography.dt.fontSize.value.dp),
        textDecoration = textDecoration,
        textAlign = textAlign,
        overflow = overflow,
        maxLines = maxLines,
        minLines = minLines,
        style = AppTheme.typography.dt
    )
}

/**
 * Like the other wrappers, it ignores the system font scale, so raising the system text size does
 * not enlarge this text.
 */
@Composable
fun SmallText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = AppTheme.colors.textPrimary,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    overflow: TextOverflow = TextOverflow.Clip,
    textAlign: TextAlign = TextAlign.Start
) {
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = dpToSp(AppTheme.typography.smallText.fontSize.value.dp),
        textAlign = textAlign,
        overflow = overflow,
        maxLines = maxLines,
        minLines = minLines,
        style = AppTheme.typography.smallText
    )
}

/**
 * A preview with background and full system UI, passing the host's dark-theme flag as AppTheme's
 * first argument.
 */
@Preview(showBackground = true, showSystemUi = true)
@Composable
fun _fontLibraryPreview() {
    AppTheme(isSystemInDarkTheme()) {
    }
}
