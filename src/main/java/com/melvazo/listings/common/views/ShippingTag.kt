/*
 * Draws a small rounded pill holding a shipping-truck icon followed by a price string. Both are
 * tinted with the theme's primary text colour over the information-secondary background. A preview
 * shows the pill in light and dark modes.
 */
package com.melvazo.listings.common.views

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.melvazo.R
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.SmallText

@Composable
fun ShippingTag(
    price: String
) {
    // The same shape is given to background, so the fill is drawn with rounded corners.
    val corners = RoundedCornerShape(AppTheme.cornerRadius.small)
    Row(modifier = Modifier.background(AppTheme.colors.informationSecondary, shape = corners),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start) {
        // With contentDescription null, the icon is decorative and only the price text is
        // announced.
        Image(painterResource(R.drawable.ic_shipping_truck), contentDescription = null,
            modifier = Modifier.padding(horizontal = 2.dp, vertical = 0.dp),
            colorFilter = ColorFilter.tint(AppTheme.colors.textPrimary))
        // Zero start padding places the text right after the icon's 2 dp horizontal padding.
        SmallText(price, modifier = Modifier.padding(start = 0.dp, top = 2.dp, end = 2.dp, bottom = 2.dp),  color = AppTheme.colors.textPrimary)
    }
}

@Preview(name = "Light Theme", uiMode = Configuration.UI_MODE_NIGHT_NO)
@Preview(name = "Dark Theme", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun _previewShippingTag() {
    // The theme follows each preview's uiMode through isSystemInDarkTheme.
    AppTheme(isSystemInDarkTheme()) {
        ShippingTag( "$20")
    }
}
