/*
 * Draws a small rounded tag holding an optional tinted icon followed by a text label, plus a
 * preview that shows it as a shipping cost with a truck icon. The caller supplies every color, and
 * enableIcon decides whether the icon is drawn at all.
 */
package com.melvazo.composeComponents

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.melvazo.R
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.dpToSp

/**
 * A null iconId or tintColor is fine while enableIcon is false; with it true, the !! unwraps below
 * throw NullPointerException on a null.
 */
@Composable
fun ShippingTags(
    modifier: Modifier,
    @DrawableRes iconId: Int?,
    text: String,
    textColor: Color,
    backgroundColor: Color,
    tintColor: Color?,
    contentDesc: String?,
    enableIcon: Boolean,
) {
    // Padding comes before background, so the 3dp gap stays outside the colored rounded shape.
    // SpaceBetween only spreads icon and text apart when the modifier makes the row wider than its
    // content.
    Row (modifier = modifier.padding(3.dp).background(color = backgroundColor, shape = RoundedCornerShape(4.dp)), horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically)
    {
        if(enableIcon) {
            // iconId and tintColor must be set whenever the icon is enabled
            Icon(
                painter = painterResource(id = iconId!!),
                contentDescription = contentDesc,
                modifier = Modifier.padding(start = 2.dp),
                tint = tintColor!!
            )
        }
        // The label is drawn in every case, so a disabled icon leaves a text-only tag.
        Text(
            text = text,
            modifier = Modifier.padding(2.dp),
            color = textColor,
            fontSize = 10.dp.dpToSp()
        )
    }
}

@Preview
@Composable
fun Preview() {
    ShippingTags(
        modifier = Modifier,
        iconId = R.drawable.ic_shipping_truck,
        text = "PKR 175",
        textColor = AppTheme.colors.mainWhite,
        backgroundColor = AppTheme.colors.informationPrimary,
        tintColor = AppTheme.colors.mainWhite,
        contentDesc = "shippingCost",
        enableIcon = true
    )
}
