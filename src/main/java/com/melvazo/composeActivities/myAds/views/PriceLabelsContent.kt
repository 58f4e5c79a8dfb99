/*
 * Emits two text items into a FlowRow for a discounted accessory ad. The first is the currency
 * prefix and the formatted original price. The second is a small red rounded badge with the
 * discount label and the uppercased "off" string. Context supplies the currency.
 */
package com.melvazo.composeActivities.myAds.views

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.melvazo.R
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.Dt
import com.melvazo.core.utilities.StringUtils
import com.melvazo.dto.AdResult
import com.melvazo.dto.UsedAccessorySearchResult
import com.melvazo.utils.Util
import java.util.Locale

/**
 * adData must be a UsedAccessorySearchResult; both casts below throw for any other AdResult type.
 */
class PriceLabelsContent(
    private val context: Context,
    private val adData: AdResult
) {
    @Composable
    operator fun FlowRowScope.invoke() {
        // Original price struck through, followed by the discount badge
        Dt(
            text = Util.getCurrency(context) + " " + StringUtils.getFormattedNumber((adData as UsedAccessorySearchResult).originalPrice),
            textDecoration = TextDecoration.LineThrough
        )
        // A null discountLabel becomes an empty string, leaving a leading space before the "off"
        // text. Locale.ROOT keeps the uppercasing independent of the device locale. The horizontal
        // padding is applied inside the red background, so the color extends 3dp past each side of
        // the text.
        Dt(
            text = (adData as UsedAccessorySearchResult).discountLabel.orEmpty().plus(" ").plus(stringResource(R.string.lbl_off).uppercase(Locale.ROOT)),
            color = AppTheme.colors.mainWhite,
            modifier = Modifier
                .background(
                    AppTheme.colors.errorPrimary,
                    RoundedCornerShape(2.dp)
                )
                .padding(vertical = 0.dp, horizontal = 3.dp),
        )
    }
}
