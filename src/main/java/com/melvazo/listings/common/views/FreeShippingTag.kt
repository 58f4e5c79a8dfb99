/*
 * Renders a free-shipping badge: a truck icon followed by a localised "free" label in white, both
 * inside one rounded, success-coloured row. Previews show the badge under light and dark night
 * modes, with the theme taken from the system setting.
 */
package com.melvazo.listings.common.views

import android.content.res.Configuration.UI_MODE_NIGHT_NO
import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.melvazo.R
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.SmallText

@Composable
fun FreeShippingTag() {
    val shape = RoundedCornerShape(AppTheme.cornerRadius.small)
    val modifier =
        Modifier.background(
            color = AppTheme.colors.successPrimary, shape = shape,
        )
    // The background sits on the Row rather than on each child, so a single rounded shape encloses
    // both the icon and the text. Vertical centring lines the icon up with the text baseline area.
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        Image(
            painter = painterResource(id = R.drawable.ic_shipping_truck),
            contentDescription = null,
            modifier = Modifier.padding(horizontal = 2.dp),
        )
        SmallText(
            stringResource(R.string.lbl_free),
            modifier = Modifier.padding(top = 2.dp, end = 2.dp, bottom = 2.dp),
            color = AppTheme.colors.mainWhite
        )
    }
}

@Preview(name = "Light Theme", uiMode = UI_MODE_NIGHT_NO)
@Preview(name = "Dark Theme", uiMode = UI_MODE_NIGHT_YES)
@Composable
fun _previewFreeShipping() {
    // The theme follows the system dark setting, so each preview's uiMode picks the matching
    // colours.
    AppTheme(isSystemInDarkTheme()) {
        FreeShippingTag()
    }
}
