/*
 * Draws a discount label as small white text on a rounded, error-coloured background that follows
 * the app theme's corner radius, and adds a preview that renders the tag in both light and dark
 * night modes.
 */
package com.melvazo.listings.common.views

import android.content.res.Configuration.UI_MODE_NIGHT_NO
import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.SmallText

@Composable
fun AutoStoreDiscountTag(discount: String) {
    val mTextColor = AppTheme.colors.mainWhite
    val shape = RoundedCornerShape(AppTheme.cornerRadius.small)
    val modifier =
        Modifier.background(color = AppTheme.colors.errorPrimary, shape = shape)
    // The padding is chained after the background, so the coloured shape also covers the 2dp inset
    // around the text. Placing it before the background would shrink the colour to the text
    // bounds.
    SmallText(
        discount,
        modifier = modifier.padding(horizontal = 2.dp, vertical = 2.dp),
        color = mTextColor,
    )
}

@Preview(name = "Light Theme", uiMode = UI_MODE_NIGHT_NO)
@Preview(name = "Dark Theme", uiMode = UI_MODE_NIGHT_YES)
@Composable
fun _previewDiscountTag() {
    // The preview passes isSystemInDarkTheme() to AppTheme, so each preview's uiMode selects the
    // matching colour set.
    AppTheme(isSystemInDarkTheme()) {
        AutoStoreDiscountTag("1% off")
    }
}
